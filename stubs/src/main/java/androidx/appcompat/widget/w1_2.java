// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.o_2;
import androidx.appcompat.view.menu.q_2;

public interface w1_2 {
    void y(o_2 menu, q_2 item);

    void x(o_2 menu, MenuItem item);
}
