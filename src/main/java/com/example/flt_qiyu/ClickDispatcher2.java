/*
 * Routes one View click to one of several handlers, chosen by an integer fixed at construction, so
 * a single listener class can serve many different click sites. The constructor stores an index, a
 * target and an argument. onClick switches on the index, casts the target and the argument to the
 * types that branch expects, and calls the matching method. The index must agree with the objects
 * passed in, or the casts throw ClassCastException when the click happens.
 */
package com.example.flt_qiyu;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatMessage;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.ShippingMethodAdapter;

public final class ClickDispatcher2 implements OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 6 select specific cases, and any other value falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public ClickDispatcher2(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        final EventCallback entry1;
        switch (this.caseIndex) {
            case 0:
                // Case 0 dismisses the Dialog before calling the callback's onInterceptEvent, so
                // the dialog is already closed when the callback runs.
                entry1 = (EventCallback) this.argument;
                ((Dialog) this.target).dismiss();
                entry1.onInterceptEvent();
                return;
            case 1:
                // Cases 1 onward pass the clicked view on as the last argument; only case 0
                // ignores it.
                Snackbar.a((Snackbar) this.target, (OnClickListener) this.argument, view);
                return;
            case 2:
                PictureSelectorActivity.j((PictureSelectorActivity) this.target, (PictureCustomDialog) this.argument, view);
                return;
            case 3:
                MsgViewHolderCardFloatMessage.CardFloatButtonItemView.a((MsgViewHolderCardFloatMessage.CardFloatButtonItemView) this.target,
                        (com.qiyukf.unicorn.g.a.d.c_2.b_2) this.argument, view);
                return;
            case 4:
                MsgViewHolderCardFloatMessage.CardFloatProductItemView.a((MsgViewHolderCardFloatMessage.CardFloatProductItemView) this.target,
                        (com.qiyukf.unicorn.g.a.d.c_2.b_2) this.argument, view);
                return;
            case 5:
                com.qiyukf.unicorn.ui.viewholder.b_2.c((com.qiyukf.unicorn.ui.viewholder.b_2) this.target,
                        (com.qiyukf.unicorn.g.a.d.c_2.b_2) this.argument, view);
                return;
            case 6:
                ChallengeActivity.x((ThreeDS2Button) this.target, (ChallengeActivity) this.argument, view);
                return;
            // Any index outside 0 to 6, negatives included, ends up here and is cast for the
            // ShippingMethodAdapter handler.
            default:
                ShippingMethodAdapter.b((ShippingMethodAdapter) this.target, (ShippingMethodAdapter.ShippingMethodViewHolder) this.argument, view);
        }
    }
}
