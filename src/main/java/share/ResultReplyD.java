/*
 * Deferred success reply: it stores the target result and its payload map, and run passes the
 * payload to result.success as is.
 */
package share;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class ResultReplyD implements Runnable {
    public final MethodChannel.Result result;
    public final HashMap data;

    public ResultReplyD(MethodChannel.Result result, HashMap data) {
        this.result = result;
        this.data = data;
    }

    @Override
    public final void run() {
        this.result.success(this.data);
    }
}
