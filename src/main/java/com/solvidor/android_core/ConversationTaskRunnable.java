/*
 * When run, forwards the stored api, key and callback to one of two static VGConversationAPIImpl
 * handlers chosen by kind, so one class serves both tasks. All four fields are fixed at
 * construction.
 */
package com.solvidor.android_core;

import kotlin.jvm.functions.Function2;

public final class ConversationTaskRunnable implements Runnable {
    public final int kind;
    public final VGConversationAPIImpl conversationApi;
    public final String key;
    public final Function2 callback;

    public ConversationTaskRunnable(VGConversationAPIImpl conversationApi, String key, Function2 callback, int kind) {
        this.kind = kind;
        this.conversationApi = conversationApi;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 runs runGetConversation. Every other value, negative ones included, runs
        // runGetUser.
        switch (kind) {
            case 0:
                VGConversationAPIImpl.runGetConversation(conversationApi, key, callback);
                break;
            default:
                VGConversationAPIImpl.runGetUser(conversationApi, key, callback);
                break;
        }
    }
}
