// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package core;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public final Object lock = new Object();
    public Repository repository;
    public Handler handler;
    public InitState state = InitState.UNINITIALIZED;
    public Executor executor;
    public ListenableFuture<Void> shutdownFuture;

    public static void shutdownExecutor(Executor executor) {
        if (executor instanceof java.util.concurrent.ExecutorService) {
            ((java.util.concurrent.ExecutorService) executor).shutdown();
        }
    }

    public static class Repository {
        public Executor executor;
    }
}
