// Stand-in for the firebase_core pub plugin's FlutterFirebasePluginRegistry (plugin source, not served).
package io.flutter.plugins.firebase.core;

public class FlutterFirebasePluginRegistry {
    public static void b(com.google.firebase.FirebaseApp app, com.google.android.gms.tasks.TaskCompletionSource<?> source) {}
}
