/*
 * Dispatches a click by a stored index, carrying two payload objects besides the target. onClick
 * casts the handler and entry according to the index and hands them on.
 */
package com.example.flt_qiyu;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

public final class ClickDispatcherWithEntry implements OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object handler;
    public final Object entry;

    /**
     * The target parameter comes before the index, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ClickDispatcherWithEntry(Object target, int caseIndex, Object handler, Object entry) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        final EventCallback handler1;
        final RequestPermissionEventEntry entry2;
        switch (this.caseIndex) {
            // Dismisses the Dialog first, then reports the RequestPermissionEventEntry as
            // successfully processed through the callback.
            case 0:
                handler1 = (EventCallback) this.handler;
                entry2 = (RequestPermissionEventEntry) this.entry;
                ((Dialog) this.target).dismiss();
                handler1.onProcessEventSuccess(entry2);
                return;
            // Every other index treats handler and entry as view-holder data and forwards them,
            // together with the clicked view.
            default:
                com.qiyukf.unicorn.ui.viewholder.b_2.a((com.qiyukf.unicorn.ui.viewholder.b_2) this.target,
                        (com.qiyukf.unicorn.g.a.d.c_2.b_2) this.handler, (com.qiyukf.unicorn.g.a.d.c_2.a_2) this.entry, view);
                return;
        }
    }
}
