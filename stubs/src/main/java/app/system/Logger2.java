// Stands in for the library's error logger (renamed library name).
package app.system;

import android.util.Log;

public final class Logger2 {
    public static void log(Throwable t) {
        Log.w("Logger2", t);
    }
}
