/*
 * Wraps a message list and a mode so one object can act both as a listener callback and as a
 * per-message transform. invoke delivers the list to the listener only in mode 1, and transform
 * combines the list with one message through j_2.b.
 */
package com.qiyukf.nimlib.dispatch;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import q7.m0_2;

public final class ForwardingCallback implements com.qiyukf.nimlib.j.d_2.a_2, t7.l_2 {
    public final int mode;
    public final List messages;

    public ForwardingCallback(List messages, int mode) {
        this.mode = mode;
        this.messages = messages;
    }

    @Override
    public void invoke(Object listener) {
        // Mode 2, which the second constructor sets, and any mode other than 1 only call getClass
        // on the listener.
        switch (this.mode) {
            case 1:
                List arg = this.messages;
                ((m0_2) listener).onCues(arg);
                return;
            default:
                ((y7.k_2) listener).getClass();
                return;
        }
    }

    @Override
    public Object transform(Object target) {
        return j_2.b(this.messages, (IMMessage) target);
    }

    // The collector is not used; this form always selects mode 2.
    public ForwardingCallback(y7.a_2 collector, List messages) {
        this.mode = 2;
        this.messages = messages;
    }
}
