// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cameraconfig;

public class QuirkSet {
    /** No device quirk applies on this host. */
    public Object get(Class<?> quirk) {
        return null;
    }
}
