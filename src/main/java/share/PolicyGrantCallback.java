/*
 * Reports the outcome of submitting a policy grant back to the waiting Flutter call. Completion
 * sends {success=true} and failure sends {success=false}. Each map is wrapped in a reply runnable
 * and handed to MainThreadPoster's handler, and both outcomes are also logged.
 */
package share;

import android.util.Log;

import com.mob.OperationCallback;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class PolicyGrantCallback extends OperationCallback<Void> {
    public final MethodChannel.Result result;

    public PolicyGrantCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Void data) {
        HashMap data_ = new HashMap();
        String str = "隐私协议授权结果提交：成功 ";
        data_.put("success", true);
        // A Void argument can only be null, so nothing from it reaches the reply, and the log line
        // simply ends in "null".
        Log.d("qqq", str + data);
        MainThreadPoster.handler().post((Runnable)(new PolicyGrantSuccessReply(this, data_)));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        HashMap data = new HashMap();
        String message = throwable.getMessage();
        // The failure text is used only for the log; Dart receives just the false flag, and a null
        // message is logged as "null".
        String errorMsg = String.valueOf(message);

        data.put("success", false);
        MainThreadPoster.handler().post((Runnable)(new PolicyGrantFailureReply(this, data)));
        String prefix = "隐私协议授权结果提交：失败";
        StringBuilder sb = new StringBuilder();
        Log.d("qqq", sb.append(prefix).append(errorMsg).toString());
    }
}
