// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface m_2 {
    boolean onMenuItemSelected(o_2 menu, MenuItem item);

    void onMenuModeChange(o_2 menu);
}
