// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package logging;

import android.util.Log;

public final class PolicyLog {
    private static final PolicyLog INSTANCE = new PolicyLog();

    public static PolicyLog getInstance() {
        return INSTANCE;
    }

    public static void debug(String message) {
        Log.d("PolicyLog", message);
    }

    public static void error(Throwable error) {
        Log.e("PolicyLog", String.valueOf(error), error);
    }
}
