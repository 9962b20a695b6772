// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.camera.core.internal.compat.quirk;

import java.util.Set;

public class LargeJpegImageQuirk {
    public static final Set<String> a = Set.of("SM-A520W", "SM-A720F", "SM-G930F");

    public static boolean b() {
        return false;
    }
}
