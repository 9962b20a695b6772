// Stand-in for the firebase_messaging pub plugin's main class (plugin source, not served).
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingPlugin {
    public static void m(FlutterFirebaseMessagingPlugin plugin, java.util.Map<String, Object> arguments, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {}
}
