// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class DigestCache<K, V> {
    private final long maxSize;
    private final LinkedHashMap<K, V> values = new LinkedHashMap<>(16, 0.75f, true);

    public DigestCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public V get(K key) {
        return values.get(key);
    }

    public void put(K key, V value) {
        values.put(key, value);
        while (values.size() > maxSize) {
            K eldest = values.keySet().iterator().next();
            values.remove(eldest);
        }
    }
}
