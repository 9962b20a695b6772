// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class o_2 implements Menu {
    /** The menu this one is a submenu of, itself for a root menu. */
    public o_2 getRootMenu() {
        return this;
    }
}
