// Stand-in for the ShareSDK Flutter plugin's main-thread poster (its class is not in the first commit).
package share;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler handler() {
        return HANDLER;
    }
}
