// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package defaults;

import java.util.HashMap;

public final class DefaultValues {
    private DefaultValues() {
    }

    public static Object create() {
        return new HashMap<String, Object>();
    }
}
