// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.pay;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void logError(Throwable error) {
        Log.e("Logger2", String.valueOf(error), error);
    }
}
