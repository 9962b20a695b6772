/*
 * One click listener serves three controls and uses type to decide what its untyped target is cast
 * to. Type 0 expects a MultiHolder, type 1 a View, and anything else a DialogFragment.
 */
package com.example.flt_qiyu;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.holder3.MultiHolder;
import com.qiyukf.unicorn.api.msg.MessageService;
import settings.MessageContent;

/**
 * Clicks in the service window: 0 sends the header's message, 1 closes the header, 2 closes the
 * sheet.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickAction(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                MessageContent content = (MessageContent) ((MultiHolder) target).getValue();
                // Sends msgData when it is set, otherwise the title; String.valueOf gives the text
                // "null" when both are null.
                MessageService.sendMessage(String.valueOf(content.msgData != null ? content.msgData : content.title));
            }
            case 1 -> ((View) target).setVisibility(View.GONE);
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // fragment's state has been saved.
            default -> ((DialogFragment) target).dismissAllowingStateLoss();
        }
    }
}
