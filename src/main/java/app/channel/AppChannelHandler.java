/*
 * Answers Flutter method-channel calls by matching the call's method name against fixed strings
 * and replying on the given Result. Most branches reply at once. validateApk instead hands the
 * Result to a ValidateApkTask that runs on the activity's executor, so any reply to that call
 * comes from the task. Names that match no branch get notImplemented.
 */
package app.channel;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import app.camera.session.ValidateApkTask;

import com.joyfun.umalltoday.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/**
 * 原生方法通道处理器
 */
public final class AppChannelHandler implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;

    public AppChannelHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MainActivity activity = this.activity;
        if (call.method.equals("getFlavorConfiguration")) {
            // Replies with the constant flavor string whatever arguments the call carries.
            result.success("vivo");
            return;
        }
        if (call.method.equals("getSignatureMD5")) {
            result.success(activity.getSignatureMd5());
            return;
        }
        if (call.method.equals("canRequestPackageInstalls")) {
            // canRequestPackageInstalls exists only from API 26, so below that the short-circuit
            // answers true without asking the package manager.
            result.success(Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls());
            return;
        }
        if (call.method.equals("validateApk")) {
            // Returns without replying here, because the Result and the path argument are passed
            // into the task.
            activity.executor.execute(new ValidateApkTask(this, 21, (String) call.argument("path"), result));
            return;
        }
        if (call.method.equals("getHttpUserAgent")) {
            // Falls back to an empty string when the http.agent system property is unset.
            result.success(System.getProperty("http.agent", ""));
        } else if (call.method.equals("getAndroidWebViewInfo")) {
            HashMap<String, String> info = new HashMap<>();
            PackageInfo webViewPackage;
            // getCurrentWebViewPackage needs API 26, so older versions, and a null package, both
            // report "unavailable" for both fields.
            if (Build.VERSION.SDK_INT >= 26) {
                webViewPackage = WebView.getCurrentWebViewPackage();
            } else {
                webViewPackage = null;
            }
            if (webViewPackage != null) {
                info.put("packageName", webViewPackage.packageName);
                String versionName = webViewPackage.versionName;
                // A package without a version name reports "unknown" instead of null, so the map
                // never holds a null value.
                info.put("versionName", versionName == null ? "unknown" : versionName);
            } else {
                info.put("packageName", "unavailable");
                info.put("versionName", "unavailable");
            }
            result.success(info);
        } else {
            result.notImplemented();
        }
    }
}
