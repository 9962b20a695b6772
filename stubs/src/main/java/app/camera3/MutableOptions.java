// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.camera3;

import java.util.HashMap;
import java.util.Map;

public class MutableOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public Object retrieve(Object key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    public void insert(Object key, Object value) {
        values.put(key, value);
    }
}
