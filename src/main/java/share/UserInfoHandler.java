/*
 * Answers a Flutter user-info request from a platform action. On completion it serializes every
 * entry of the platform's stored preferences into JSON and replies {state=1, user=json}. If that
 * serialization throws, it falls back to {state=1, token=...}. On error it replies {state=2,
 * error={error=text}}. Replies are posted to MainThreadPoster's handler as SuccessReplyA or
 * UserInfoErrorReply.
 */
package share;

import app.share.Platform;
import app.share.PlatformActionListener;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.SharePrefrenceHelper;
import compat.TypedHolder;
import reporting.ErrorReporter2;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class UserInfoHandler implements PlatformActionListener {
    public final MethodChannel.Result result;

    public UserInfoHandler(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Platform platform) {
        HashMap data = new HashMap();
        TypedHolder store = platform.store;
        String json;
        try {
            HashMap prefsMap = new HashMap();
            // store.value is cast to SharePrefrenceHelper, and its getAll entries are copied into
            // a fresh HashMap, which is what fromHashMap receives.
            prefsMap.putAll(((SharePrefrenceHelper) store.value).getAll());
            json = new Hashon().fromHashMap(prefsMap);
        } catch (Throwable e) {
            // Any failure while reading or serializing is reported, then becomes the token
            // fallback below, with json set to null.
            ErrorReporter2.report(e);
            json = null;
        }

        // State 1 marks a completed request: the stored user info as JSON text, or else the token.
        data.put("state", 1);
        if (json != null) {
            data.put("user", json);
        } else {
            data.put("token", ((SharePrefrenceHelper) store.value).getString("token"));
        }
        MainThreadPoster.handler().post((Runnable)(new SuccessReplyA(this.result, data)));
    }

    @Override
    public final void onError(int i, Throwable throwable, Platform platform) {
        HashMap data = new HashMap();
        data.put("state", 2);
        HashMap error = new HashMap();
        Object content;
        // The error text prefers the message, then the cause's string, then the throwable's own
        // string.
        if (throwable.getMessage() != null) {
            content = String.valueOf(throwable.getMessage());
        } else if (throwable.getCause() != null) {
            content = String.valueOf(throwable.getCause());
        } else {
            content = String.valueOf(throwable);
        }

        error.put("error", content);
        data.put("error", error);
        MainThreadPoster.handler().post((Runnable)(new UserInfoErrorReply(this, data)));
    }
}
