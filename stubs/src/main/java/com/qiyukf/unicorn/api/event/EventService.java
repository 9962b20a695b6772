// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): session commands from the app.
package com.qiyukf.unicorn.api.event;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.c_2;

public final class EventService {
    private EventService() {
    }

    /** Ends the open session of this key with the given message; false when none is open. */
    public static boolean closeSession(String sessionKey, String message) {
        return c_2.i().close(Unicorn.context, sessionKey, message);
    }
}
