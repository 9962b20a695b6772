// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package loaders;

import android.content.res.Resources;

public interface ResourceProvider {
    Object open(int id, Resources.Theme theme, Resources resources);

    void close(Object value);
}
