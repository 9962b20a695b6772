// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.core.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class d0_2 implements Runnable {
    public final View view;
    public final int kind;

    public d0_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Shows the soft keyboard for the focused view. */
    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
