// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): configuration, user, unread
// count, cache and the service window, kept in its own state.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    public static Context context;
    public static String appKey;
    public static YSFOptions options;
    public static UnicornImageLoader imageLoader;
    public static boolean initialized;
    public static YSFUserInfo userInfo;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        if (context == null || appKey == null || appKey.isEmpty()) {
            return false;
        }
        Unicorn.context = context;
        Unicorn.appKey = appKey;
        Unicorn.options = options == null ? new YSFOptions() : options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    public static void initSdk() {
        initialized = appKey != null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        unreadListeners.remove(listener);
        if (add) {
            unreadListeners.add(listener);
        }
    }

    public static void notifyUnreadCount(int count) {
        for (UnreadCountChangeListener listener : new ArrayList<>(unreadListeners)) {
            listener.onUnreadCountChange(count);
        }
    }

    public static int getUnreadCount() {
        return c_2.i().unreadCount;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        return setUserInfo(info, null);
    }

    /** A null user logs out: the sessions and messages of the previous user are dropped. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (!initialized) {
            if (callback != null) {
                callback.onFailed(414);
            }
            return false;
        }
        if (info == null || userInfo == null || !String.valueOf(info.userId).equals(userInfo.userId)) {
            c_2.i().clear();
        }
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void clearCache() {
        c_2.i().messages.clear();
        if (context != null) {
            deleteAll(new File(context.getCacheDir(), "unicorn"));
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (context == null || !initialized) {
            return;
        }
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, LinearLayout actionLayout) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        fragment.title = title;
        fragment.source = source;
        fragment.actionLayout = actionLayout;
        return fragment;
    }
}
