// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package loaders;

import android.content.Context;

public class ResourceDataLoader implements DataLoader {
    public final Context context;
    public final Object provider;

    public ResourceDataLoader(Context context, Object provider) {
        this.context = context;
        this.provider = provider;
    }
}
