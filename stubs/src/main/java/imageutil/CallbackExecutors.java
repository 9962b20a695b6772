// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package imageutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    /** Runs callbacks on the main thread. */
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private CallbackExecutors() {
    }
}
