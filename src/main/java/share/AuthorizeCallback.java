/*
 * Listens for an authorization outcome and answers the waiting Flutter call with a map. Completion
 * replies {state=1}, and failure replies {state=2} with nested error text. Neither callback
 * replies directly: each wraps the reply in AuthorizeCompleteTask or AuthorizeErrorTask and posts
 * it to MainThreadPoster's handler. The completion map is built inside the task.
 */
package share;

import app.share.Platform;
import app.share.PlatformActionListener;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class AuthorizeCallback implements PlatformActionListener {
    public final MethodChannel.Result result;

    public AuthorizeCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Platform platform) {
        MainThreadPoster.handler().post((Runnable)(new AuthorizeCompleteTask(this)));
    }

    @Override
    public final void onError(int i, Throwable throwable, Platform platform) {
        HashMap data = new HashMap();
        data.put("state", 2);
        HashMap error = new HashMap();
        Object content;
        // The error text falls back from the message, to the cause's string, to the throwable's
        // own string; a throwable with a null message caused by IOException("x") gives
        // "java.io.IOException: x".
        if (throwable.getMessage() != null) {
            content = String.valueOf(throwable.getMessage());
        } else if (throwable.getCause() != null) {
            content = String.valueOf(throwable.getCause());
        } else {
            content = String.valueOf(throwable);
        }

        error.put("error", content);
        data.put("error", error);
        MainThreadPoster.handler().post((Runnable)(new AuthorizeErrorTask(this, data)));
    }
}
