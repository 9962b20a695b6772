// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public final class b5_2 {
    public static final Object a = "OneSignal";
    private static final Map<String, String> prefs = new HashMap<>();

    private b5_2() {
    }

    public static String e(Object prefsName, String key, String defaultValue) {
        String value = prefs.get(prefsName + "/" + key);
        return value == null ? defaultValue : value;
    }
}
