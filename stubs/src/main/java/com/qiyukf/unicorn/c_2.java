// Stand-in for the customer-service SDK's session store (com.qiyukf.unicorn, obfuscated name c, not served):
// the sessions opened by service windows, their messages and the unread count.
package com.qiyukf.unicorn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import java.util.function.Consumer;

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
    /** Told when a message comes or goes, so a window on screen shows it. */
    public Runnable onChange;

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
        }
        long staffId = source == null ? 0L : source.staffId;
        deliver(SDKEvents.TYPE_CONNECTION_STAFF, new ConnectionStaffResultEntry(200, 0, staffId), context, null);
        return id;
    }

    /** Ends the open session of the key with a system line and tells the app the session closed. */
    public boolean close(Context context, String sessionKey, String message) {
        if (openSessions.remove(sessionKey) == null) {
            return false;
        }
        receive("system: " + message);
        deliver(SDKEvents.TYPE_SESSION_CLOSED, null, context, null);
        return true;
    }

    /** Sends into the open session; the staff answers a second later (unread while no window shows). */
    public void send(String text) {
        messages.add("me: " + text);
        changed();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!openSessions.isEmpty()) {
                receive("staff: received \"" + text + "\"");
            }
        }, 1000);
    }

    public void receive(String text) {
        messages.add(text);
        if (visibleWindows == 0) {
            setUnread(unreadCount + 1);
        }
        changed();
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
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

    /** Hands an SDK event to the handler the app's events factory gives for its type; its answer goes to onAnswer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean deliver(int type, Object event, Context context, Consumer<Object> onAnswer) {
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
            @Override public void onEvent(Object result) {
                if (onAnswer != null) {
                    onAnswer.accept(result);
                }
            }
        });
        return true;
    }
}
