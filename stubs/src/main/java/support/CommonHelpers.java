// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package support;

import java.util.Arrays;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int at = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, at, array.length);
            at += array.length;
        }
        return result;
    }

    public static byte[] subarray(int from, int length, byte[] bytes) {
        return Arrays.copyOfRange(bytes, from, from + length);
    }

    public static boolean isEnabled() {
        return false;
    }
}
