/*
 * Sizes and locks the sheet once its dialog is shown. It finds the sheet's container view, then
 * makes it expanded and nearly screen-high, turns off dragging and outside-tap cancelling, and
 * sets a background drawable.
 */
package com.example.flt_qiyu;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ServiceSessionSheet fragment;

    public BottomSheetShowListener(ServiceSessionSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Fragment fragmentDelegate = this.fragment;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
        // If the container view isn't found, the dialog is left as the library built it.
        View bottomSheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheetView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
            // requireContext throws if the fragment is no longer attached when the dialog shows.
            int windowHeight = fragmentDelegate.requireContext().getResources().getDisplayMetrics().heightPixels;
            // The sheet stays 100 pixels short of the screen height, e.g. 2400 becomes 2300. The
            // same value is used for the peek height and the layout height, so the collapsed and
            // expanded sizes match.
            int targetHeight = windowHeight - 100;
            behavior.setPeekHeight(targetHeight);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetView.setBackgroundResource(com.joyfun.umalltoday.R.drawable.bottom_sheet_background);
            ViewGroup.LayoutParams layoutParams = bottomSheetView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = targetHeight;
                bottomSheetView.setLayoutParams(layoutParams);
            }
        }

    }
}
