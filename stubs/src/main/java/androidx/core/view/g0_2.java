// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class g0_2 {
    public final int kind;
    public View c;
    public WindowInsetsController d;

    public g0_2(View view, int kind) {
        this.c = view;
        this.kind = kind;
    }
}
