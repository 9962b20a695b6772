// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package captions;

import android.graphics.Bitmap;

public class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;

    public CueItem build() {
        return new CueItem(text, bitmap);
    }
}
