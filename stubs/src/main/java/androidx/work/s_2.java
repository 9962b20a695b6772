// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.work;

import android.util.Log;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();

    public static s_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
