// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.runtime;

public final class PrefetchScheduler {
    private PrefetchScheduler() {
    }

    /** The report settings of an app, null when none are stored. */
    public static ReportSettings lookup(String appSecret, String appId) {
        return null;
    }
}
