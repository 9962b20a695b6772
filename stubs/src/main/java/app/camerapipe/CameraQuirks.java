// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.camerapipe;

public final class CameraQuirks {
    private CameraQuirks() {
    }

    /** No device quirk applies on this host. */
    public static Object get(Class<?> quirk) {
        return null;
    }
}
