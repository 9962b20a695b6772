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

    /** The URL of a Mob service host; requests stay on this machine. */
    public static String checkRequestUrl(String host) {
        return "http://127.0.0.1/" + host;
    }

    public static Context getContext() {
        return context;
    }
}
