// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package listconfig;

public class ListConfig {
    public int limit = -1;
    public int base;

    public int computeOffset(int limit, int base) {
        return Math.max(0, base);
    }
}
