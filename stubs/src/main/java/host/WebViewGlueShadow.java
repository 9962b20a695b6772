// The Android host's WebView under Robolectric with its WebView APK: the class loader androidx.webkit
// loads the support-library glue from is this program's, where the glue stand-in
// (org.chromium.support_lib_glue.SupportLibReflectionUtil) is.
package host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebViewGlueShadow extends ShadowWebView {
    @Implementation
    public static ClassLoader getWebViewClassLoader() {
        return WebViewGlueShadow.class.getClassLoader();
    }
}
