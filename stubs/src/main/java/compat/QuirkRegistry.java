// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package compat;

public final class QuirkRegistry {
    private QuirkRegistry() {
    }

    /** No device quirk applies on this host. */
    public static Object get(Class<?> quirk) {
        return null;
    }
}
