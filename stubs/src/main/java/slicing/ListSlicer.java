// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package slicing;

import java.util.Collections;
import java.util.List;

import listconfig.ListConfig;

public final class ListSlicer {
    private ListSlicer() {
    }

    public static List<Object> slice(ListConfig config, Integer value, int limit, int offset) {
        return Collections.emptyList();
    }
}
