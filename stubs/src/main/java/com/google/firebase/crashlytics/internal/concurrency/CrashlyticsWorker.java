// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object d(Runnable runnable, Task<?> task) {
        runnable.run();
        return null;
    }

    public static Object e(SuccessContinuation<Void, Void> continuation, Task<?> task) {
        return null;
    }
}
