// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package base;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarBarHost {
    public Window.Callback windowCallback;
    public DecorToolbar decorToolbar;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
