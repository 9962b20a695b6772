// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): sends the user's messages into the open session.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.c_2;

public final class MessageService {
    private MessageService() {
    }

    public static void sendMessage(String text) {
        c_2.i().send(text);
    }
}
