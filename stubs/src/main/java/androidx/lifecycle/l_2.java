// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.lifecycle;

public class l_2 {
    public final int kind;
    public boolean b;
    public boolean c;

    public l_2(int kind) {
        this.kind = kind;
    }

    public void b() {
        b = true;
    }
}
