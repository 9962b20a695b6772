// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cache;

public final class HexUtils {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexUtils() {
    }
}
