// Stand-in for the customer-service SDK's session store (com.qiyukf.unicorn, obfuscated name c, not served):
// the sessions opened by service windows, their messages and the unread count.
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    /** The key of the default shop, the only one the stand-in serves. */
    public static final String DEFAULT_KEY = "-1";
    private static final c_2 INSTANCE = new c_2();

    private long nextSessionId = 1;
    private final Map<String, Long> openSessions = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    public int unreadCount;
    /** Service windows on screen; messages arriving while none shows count as unread. */
    public int visibleWindows;

    public static c_2 i() {
        return INSTANCE;
    }

    /** Id of the open session of this key, 0 when none is open. */
    public long d(String sessionKey) {
        Long id = openSessions.get(sessionKey);
        return id == null ? 0L : id;
    }

    /** Opens (or keeps) the session of the key for a window and tells the app staff has connected. */
    public long open(Context context, String sessionKey, ConsultSource source) {
        Long id = openSessions.get(sessionKey);
        if (id == null) {
            id = nextSessionId++;
            openSessions.put(sessionKey, id);
            receive("staff: hello, how can we help?");
            long staffId = source == null ? 0L : source.staffId;
            deliver(SDKEvents.TYPE_CONNECTION_STAFF, new ConnectionStaffResultEntry(200, 0, staffId), context);
        }
        return id;
    }

    public boolean close(String sessionKey, String message) {
        if (openSessions.remove(sessionKey) == null) {
            return false;
        }
        receive("system: " + message);
        return true;
    }

    public void send(String text) {
        messages.add("me: " + text);
    }

    public void receive(String text) {
        messages.add(text);
        if (visibleWindows == 0) {
            setUnread(unreadCount + 1);
        }
    }

    public void setUnread(int count) {
        if (count != unreadCount) {
            unreadCount = count;
            Unicorn.notifyUnreadCount(count);
        }
    }

    public void clear() {
        openSessions.clear();
        messages.clear();
        setUnread(0);
    }

    /** Hands an SDK event to the handler the app's events factory gives for its type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean deliver(int type, Object event, Context context) {
        SDKEvents events = Unicorn.options == null ? null : Unicorn.options.sdkEvents;
        if (events == null || events.eventProcessFactory == null) {
            return false;
        }
        UnicornEventBase handler = events.eventProcessFactory.eventOf(type);
        if (handler == null) {
            return false;
        }
        handler.onEvent(event, context, new EventCallback() {
            @Override public void onProcessEventSuccess(Object result) { }
            @Override public void onPorcessEventError() { }
            @Override public void onInterceptEvent() { }
            @Override public void onNotPorcessEvent() { }
        });
        return true;
    }
}
