// Stands in for the UI toolkit's layout node (renamed library name): a plain declaration.
package node;

public class LayoutNode {
    public final int kind;

    public LayoutNode(int kind) {
        this.kind = kind;
    }
}
