// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package arrays;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
