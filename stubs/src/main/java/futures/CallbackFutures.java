// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CallbackFutures {
    private CallbackFutures() {
    }

    /** A future that the resolver completes; the resolver is run at once with it. */
    public static <T> ListenableFuture<T> getFuture(Object resolver) {
        SettableFuture<T> future = SettableFuture.create();
        if (resolver instanceof Runnable) {
            ((Runnable) resolver).run();
        }
        return future;
    }
}
