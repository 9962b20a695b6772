// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package quirks;

import cameraconfig.QuirkSet;

public final class QuirkRegistry {
    public static final QuirkSet quirks = new QuirkSet();

    private QuirkRegistry() {
    }

    /** No device quirk applies on this host. */
    public static Object get(Class<?> quirk) {
        return null;
    }
}
