// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cameraconfig;

import java.util.HashMap;
import java.util.Map;

public class MutableOptionStore implements MutableOptions {
    public final Map<Object, Object> values = new HashMap<>();

    @Override
    public Object retrieve(Object key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    @Override
    public void insert(Object key, Object value) {
        values.put(key, value);
    }
}
