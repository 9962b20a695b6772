// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.extractor;

import app.dispatch6.PageLayout;

public final class PrefetchScheduler {
    private PrefetchScheduler() {
    }

    public static void dispatchPrimary(long timeUs, PageLayout holder, Object outputs) {
    }

    public static void dispatchSecondary(long timeUs, PageLayout holder, Object outputs) {
    }
}
