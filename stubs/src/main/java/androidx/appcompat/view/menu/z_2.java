// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.view.menu;

public interface z_2 {
    boolean G(o_2 menu);

    void onCloseMenu(o_2 menu, boolean allMenusAreClosing);
}
