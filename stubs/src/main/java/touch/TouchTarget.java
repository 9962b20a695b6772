// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package touch;

import android.view.View;

import java.lang.ref.WeakReference;

public class TouchTarget {
    public final WeakReference<View> view;

    public TouchTarget(WeakReference<View> view) {
        this.view = view;
    }
}
