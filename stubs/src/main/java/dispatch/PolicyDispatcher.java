// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package dispatch;

import java.util.concurrent.Executor;

public class PolicyDispatcher {
    public Object interceptor;
    public Object result;

    public static void runDirect(PolicyDispatcher dispatcher, Object interceptor, int requestCode) {
    }

    public void runAsync(int requestCode, Executor executor) {
        executor.execute(() -> runDirect(this, interceptor, requestCode));
    }
}
