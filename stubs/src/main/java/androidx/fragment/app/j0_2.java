// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.fragment.app;

public class j0_2 extends RuntimeException {
    public final int kind;

    public j0_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
