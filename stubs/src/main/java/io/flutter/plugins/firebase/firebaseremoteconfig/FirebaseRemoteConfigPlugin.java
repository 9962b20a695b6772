// Stand-in for the firebase_remote_config pub plugin's main class (plugin source, not served).
package io.flutter.plugins.firebase.firebaseremoteconfig;

public class FirebaseRemoteConfigPlugin {
    public static void d(java.util.Map<String, Object> values, com.google.firebase.remoteconfig.FirebaseRemoteConfig config, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {}

    public static void b(FirebaseRemoteConfigPlugin plugin, com.google.firebase.FirebaseApp app, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {}
}
