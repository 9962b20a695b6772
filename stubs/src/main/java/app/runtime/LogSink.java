// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.runtime;

import android.util.Log;

public class LogSink {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
