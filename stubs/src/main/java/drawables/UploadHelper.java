// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class UploadHelper {
    private UploadHelper() {
    }

    public static Drawable getDrawable(Context context, Context themed, int id, Resources.Theme theme) {
        return context.getResources().getDrawable(id, theme);
    }
}
