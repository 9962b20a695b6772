// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package captions;

import android.graphics.Bitmap;

public class CueItem {
    public final CharSequence text;
    public final Bitmap bitmap;

    public CueItem(CharSequence text, Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }
}
