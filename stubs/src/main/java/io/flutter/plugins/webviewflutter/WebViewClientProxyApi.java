// Stand-in for the webview_flutter_android pub plugin's WebViewClientProxyApi (plugin source, not served).
package io.flutter.plugins.webviewflutter;

public class WebViewClientProxyApi {
    public static class WebViewClientCompatImpl {
        public static void o(WebViewClientCompatImpl client, android.webkit.WebView view, android.webkit.WebResourceRequest request) {}
    }

    public static class WebViewClientImpl {
        public static void i(WebViewClientImpl client, android.webkit.WebView view, android.webkit.WebResourceRequest request) {}
    }
}
