// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.ui.lambdas;

import java.util.Map;

public interface c1_2 {
    Map b();

    void d();

    int getHeight();

    int getWidth();
}
