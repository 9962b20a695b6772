// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package collection;

import java.util.HashMap;

public class LongMap {
    private final HashMap<Long, Object> values;

    public LongMap(Object unused) {
        values = new HashMap<>();
    }

    public LongMap(int capacity) {
        values = new HashMap<>(Math.max(capacity, 1));
    }

    public Object get(long key) {
        return values.get(key);
    }

    public void put(long key, Object value) {
        values.put(key, value);
    }

    public void remove(long key) {
        values.remove(key);
    }
}
