// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.camera3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImmutableOptions {
    public final Map<Object, Object> values;

    private ImmutableOptions(Map<Object, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions from(MutableOptions options) {
        return new ImmutableOptions(Collections.unmodifiableMap(new HashMap<>(options.values)));
    }
}
