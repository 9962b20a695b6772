// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package listing;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    @SuppressWarnings("unchecked")
    public static void record(Object buffer, Object item) {
        ((List<Object>) buffer).add(item);
    }
}
