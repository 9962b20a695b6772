// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package diagnostics;

import android.util.Log;

public final class PolicyLog {
    private static final PolicyLog INSTANCE = new PolicyLog();

    public static PolicyLog getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.d("PolicyLog", message);
    }
}
