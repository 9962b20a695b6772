// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package plugin;

public class IndexedDelegate {
    public final Object value;
    public final int index;

    public IndexedDelegate(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
