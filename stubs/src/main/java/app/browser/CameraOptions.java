// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.browser;

import android.os.Handler;
import android.os.Looper;

public class CameraOptions {
    public kotlin.Lazy<Object> executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
