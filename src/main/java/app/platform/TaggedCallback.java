/*
 * Adapts an SDK request's three outcomes to a Dart method call's reply. Success answers true. A
 * failure code becomes an error whose code is that number as text. An exception becomes an error
 * carrying its message. When no result was given, as with the one-argument constructor, every
 * outcome is dropped.
 */
package app.platform;

import com.qiyukf.nimlib.sdk.RequestCallback;

import io.flutter.plugin.common.MethodChannel;

/**
 * SDK request callback that answers a Dart call with the request's outcome.
 */
public final class TaggedCallback implements RequestCallback<Void> {
    public final int tag;
    public final MethodChannel.Result result;

    public TaggedCallback(int tag) {
        this(tag, null);
    }

    public TaggedCallback(int tag, MethodChannel.Result result) {
        this.tag = tag;
        this.result = result;
    }

    @Override
    public final void onSuccess(Void param) {
        if (result != null) {
            result.success(true);
        }
    }

    @Override
    public final void onFailed(int code) {
        if (result != null) {
            result.error(String.valueOf(code), "request failed", null);
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (result != null) {
            result.error("exception", exception.getMessage(), null);
        }
    }
}
