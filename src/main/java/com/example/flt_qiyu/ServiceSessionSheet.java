/*
 * Hosts a customer-service chat inside a bottom sheet and reports its closing over a method
 * channel. onCreate reads the title and consult source from the fragment arguments. onViewCreated
 * then builds the service fragment from those values and mounts it in the sheet, so the arguments
 * must be set before the fragment is shown. The dialog keeps the keyboard hidden, gets a show
 * listener, and wires a close icon. When the sheet is dismissed and eventBridge is set, a
 * sessionClosed event is sent.
 */
package com.example.flt_qiyu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.render.DelegatingHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joyfun.umalltoday.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.HashMap;

public class ServiceSessionSheet extends BottomSheetDialogFragment {
    /**
     * Optional; when it is null, dismissal sends no event. Its delegate must be a ChannelHost, or
     * the cast in onDismiss fails.
     */
    public DelegatingHandler eventBridge;
    /**
     * When true, onStart hides the dialog as soon as it starts; hiding is not dismissing, so no
     * sessionClosed event follows.
     */
    public boolean hideOnStart;
    public ConsultSource consultSource;
    public String sessionTitle;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and reach newServiceFragment as null.
        if (this.getArguments() != null) {
            this.sessionTitle = this.getArguments().getString("session_title");
            this.consultSource = (ConsultSource) this.getArguments().getSerializable("source");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps the soft keyboard closed when the sheet opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_host_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout actionLinearLayout = view.findViewById(R.id.ll_action_menu);
        // The layout must contain ll_action_menu, because that container is passed with the title
        // and source.
        ServiceMessageFragment fragment = Unicorn.newServiceFragment(sessionTitle, consultSource, actionLinearLayout);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, null);
        // Commits synchronously, so the chat fragment is attached before the method returns;
        // allowing state loss avoids an IllegalStateException if state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setColorFilter(getResources().getColor(android.R.color.black));
        iv_close.setOnClickListener(new ClickAction(this, 2));
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        DelegatingHandler eventBridge = this.eventBridge;
        if (eventBridge != null) {
            // Notify the Flutter side that the session sheet was closed
            HashMap<String, Object> event = new HashMap<>();
            event.put("type", "sessionClosed");
            event.put("data", new HashMap<>());
            ((ChannelHost) eventBridge.delegate).channel.invokeMethod("customViewOnCatchEvent", event);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, which is why it is
        // checked before hiding.
        if (hideOnStart && getDialog() != null) {
            getDialog().hide();
        }
    }

}
