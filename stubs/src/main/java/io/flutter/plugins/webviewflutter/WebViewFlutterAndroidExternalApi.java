// Stand-in for webview_flutter_android's external API (a pub plugin, not served): hands out the WebViews
// that the run created for an engine, by the identifier Dart knows them by.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class WebViewFlutterAndroidExternalApi {
    private static final Map<FlutterEngine, Map<Long, WebView>> webViews = new WeakHashMap<>();

    private WebViewFlutterAndroidExternalApi() {
    }

    public static WebView getWebView(FlutterEngine engine, long identifier) {
        Map<Long, WebView> views = webViews.get(engine);
        return views == null ? null : views.get(identifier);
    }

    /** What the plugin does when Dart creates a WebView: keeps it under its identifier. */
    public static void addWebView(FlutterEngine engine, long identifier, WebView webView) {
        webViews.computeIfAbsent(engine, e -> new HashMap<>()).put(identifier, webView);
    }
}
