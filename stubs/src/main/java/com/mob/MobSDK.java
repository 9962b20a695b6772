// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.mob;

import android.content.Context;

public final class MobSDK {
    public static Context context;

    private MobSDK() {
    }

    public static boolean isGppVer() {
        return false;
    }

    public static Context getContext() {
        return context;
    }
}
