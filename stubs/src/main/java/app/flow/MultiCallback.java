// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.flow;

import app.dispatch6.PageLayout;

public interface MultiCallback {
    void onTimeSeek(long timeUs, PageLayout holder);
}
