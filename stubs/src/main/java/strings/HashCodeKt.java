// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package strings;

public final class HashCodeKt {
    private HashCodeKt() {
    }

    public static String concat(String first, int a, int b, String second, String third) {
        return first + a + second + b + third;
    }
}
