// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.nodes;

import java.util.Comparator;
import java.util.TreeSet;

public class SortedNodeSet extends TreeSet<SortableFragment> {
    public SortedNodeSet(Comparator<SortableFragment> comparator) {
        super(comparator);
    }
}
