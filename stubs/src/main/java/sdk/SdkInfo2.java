// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package sdk;

import app.pelrorix.PelroRixCore;

public final class SdkInfo2 {
    public static PelroRixCore core;

    private SdkInfo2() {
    }

    public static int getSdkVersion() {
        return 0;
    }
}
