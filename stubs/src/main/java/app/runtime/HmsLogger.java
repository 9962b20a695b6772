// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.runtime;

import android.util.Log;

public final class HmsLogger {
    public static final LogSink sink = new LogSink();

    private HmsLogger() {
    }

    public static void write(String tag, String message) {
        Log.w(tag, message);
    }
}
