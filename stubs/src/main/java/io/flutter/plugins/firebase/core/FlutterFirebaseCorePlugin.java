// Stand-in for the firebase_core pub plugin's FlutterFirebaseCorePlugin (plugin source, not served): only the members the built files call.
package io.flutter.plugins.firebase.core;

public class FlutterFirebaseCorePlugin {
    public static void j(FlutterFirebaseCorePlugin plugin, com.google.firebase.FirebaseApp app, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {}

    public static void k(com.google.android.gms.tasks.TaskCompletionSource<?> source, String name) {}
}
