/*
 * Answers a Flutter authorization call from a platform action listener. Unlike AuthorizeCallback,
 * both reply maps are built here before posting, and the replies go out through
 * AuthorizeSuccessReply or AuthorizeErrorReply on MainThreadPoster's handler. Completion sends
 * {state=1}.
 */
package share;

import app.share.Platform;
import app.share.PlatformActionListener;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class AuthorizeHandler implements PlatformActionListener {
    public final MethodChannel.Result result;

    public AuthorizeHandler(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Platform platform) {
        HashMap data = new HashMap();
        data.put("state", 1);
        MainThreadPoster.handler().post((Runnable)(new AuthorizeSuccessReply(this, data)));
    }

    @Override
    public final void onError(int i, Throwable throwable, Platform platform) {
        HashMap data = new HashMap();
        data.put("state", 2);
        HashMap error = new HashMap();
        Object content;
        // The message wins, then the cause's string, then the throwable itself; a throwable with
        // message "timeout" gives {state=2, error={error=timeout}}.
        if (throwable.getMessage() != null) {
            content = String.valueOf(throwable.getMessage());
        } else if (throwable.getCause() != null) {
            content = String.valueOf(throwable.getCause());
        } else {
            content = String.valueOf(throwable);
        }

        error.put("error", content);
        data.put("error", error);
        MainThreadPoster.handler().post((Runnable)(new AuthorizeErrorReply(this, data)));
    }
}
