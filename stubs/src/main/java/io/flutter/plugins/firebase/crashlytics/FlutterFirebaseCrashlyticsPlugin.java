// Stand-in for the firebase_crashlytics pub plugin's main class (plugin source, not served).
package io.flutter.plugins.firebase.crashlytics;

public class FlutterFirebaseCrashlyticsPlugin {
    public static void a(FlutterFirebaseCrashlyticsPlugin plugin, com.google.android.gms.tasks.TaskCompletionSource<Object> source, com.google.firebase.FirebaseApp app) {}
}
