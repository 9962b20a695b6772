// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.nodes;

import java.util.Comparator;

public final class NativeUtils {
    public static final Comparator<SortableFragment> comparator = (a, b) -> Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    private NativeUtils() {
    }
}
