// Stand-in for the webview_flutter_android pub plugin's JavaScriptChannel (plugin source, not served).
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public static void a(JavaScriptChannel channel, String message) {}
}
