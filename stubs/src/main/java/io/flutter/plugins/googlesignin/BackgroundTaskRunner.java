// Stand-in for the google_sign_in_android pub plugin's BackgroundTaskRunner (plugin source, not served).
package io.flutter.plugins.googlesignin;

public class BackgroundTaskRunner {
    public interface Callback {
    }

    public static void a(Callback callback, com.google.common.util.concurrent.ListenableFuture<?> future) {}

    public static void b(com.google.common.util.concurrent.SettableFuture<?> future, java.util.concurrent.Callable<?> task) {}
}
