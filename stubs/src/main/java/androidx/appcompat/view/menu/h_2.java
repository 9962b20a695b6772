// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.view.menu;

public class h_2 {
    public o_2 b;
}
