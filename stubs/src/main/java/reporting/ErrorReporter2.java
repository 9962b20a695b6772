// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package reporting;

import android.util.Log;

public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter2", String.valueOf(error), error);
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
