// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package appcompat;

import android.view.Menu;
import android.view.Window;

public class DelegateImpl {
    public boolean hasActionBar;
    public boolean destroyed;
    public Window window;
    public PanelState[] panels;

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }
}
