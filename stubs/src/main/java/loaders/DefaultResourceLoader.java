// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package loaders;

import android.content.Context;

public class DefaultResourceLoader implements DataLoader {
    public final Context context;
    public final int kind;

    public DefaultResourceLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
