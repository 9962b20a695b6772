// The device's part that a phone has before the app starts and Robolectric leaves out: the runtime's
// http.agent property (set as Android's RuntimeInit does), an installed WebView provider package (a
// stand-in, version 1.0), and the installed app's signing certificate (host.ApkSigning).
package host;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

public final class DeviceSetup {
    private DeviceSetup() {
    }

    public static void apply(Context context) throws Exception {
        Method userAgent = Class.forName("com.android.internal.os.RuntimeInit").getDeclaredMethod("getDefaultUserAgent");
        userAgent.setAccessible(true);
        System.setProperty("http.agent", (String) userAgent.invoke(null));
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "1.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        ApkSigning.installAppCertificate(context);
    }
}
