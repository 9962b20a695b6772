// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.view.menu;

public class g_2 implements Runnable {
    public final Object owner;
    public final h_2 next;
    public final Object item;
    public final o_2 menu;
    public final int kind;

    public g_2(Object owner, h_2 next, Object item, o_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
