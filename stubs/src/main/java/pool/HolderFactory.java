// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pool;

import java.util.ArrayDeque;

import app.pools.Pool;

public final class HolderFactory {
    private HolderFactory() {
    }

    /** A pool of at most size items; the factory makes an item when the pool is empty. */
    public static Pool create(int size, Object factory) {
        ArrayDeque<Object> items = new ArrayDeque<>();
        return new Pool() {
            @Override
            public Object acquire() {
                return items.poll();
            }

            @Override
            public boolean release(Object item) {
                return items.size() < size && items.offer(item);
            }
        };
    }
}
