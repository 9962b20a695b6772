// Stand-in for the firebase_performance pub plugin's main class (plugin source, not served).
package io.flutter.plugins.firebase.performance;

public class FlutterFirebasePerformancePlugin {
    public static void c(FlutterFirebasePerformancePlugin plugin, com.google.android.gms.tasks.TaskCompletionSource<?> source) {}
}
