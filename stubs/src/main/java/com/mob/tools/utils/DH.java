// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.mob.tools.utils;

import android.content.Context;

public final class DH {
    private DH() {
    }

    public static Requester requester(Context context) {
        return new Requester();
    }

    public static class Requester {
        public Requester getPInfoForce(boolean force, String packageName, int flags) {
            return this;
        }

        public void request(Object callback) {
        }
    }
}
