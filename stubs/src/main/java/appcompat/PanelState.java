// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package appcompat;

import androidx.appcompat.view.menu.o_2;

public class PanelState {
    public int featureId;
    public o_2 menu;
}
