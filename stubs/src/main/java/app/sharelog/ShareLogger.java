// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.sharelog;

import android.util.Log;

public final class ShareLogger {
    private static final ShareLogger INSTANCE = new ShareLogger();

    public static ShareLogger getInstance() {
        return INSTANCE;
    }

    public static void logError(Throwable error) {
        Log.e("ShareLogger", String.valueOf(error), error);
    }
}
