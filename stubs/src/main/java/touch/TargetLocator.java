// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package touch;

import android.view.View;

public interface TargetLocator {
    TouchTarget findClickableTarget(View targetView, float x, float y);

    TouchTarget findScrollableTarget(View targetView, float x, float y);
}
