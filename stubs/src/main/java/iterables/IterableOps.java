// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package iterables;

import java.util.ArrayList;
import java.util.List;

public final class IterableOps {
    private IterableOps() {
    }

    public static List<Object> concatenate(List<?> first, List<?> second) {
        List<Object> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
