/*
 * Lazily opens one shared preferences store named PELRORIX, versioned by the SDK version, and
 * keeps it in a static field.
 */
package app.pelrorix;

import com.mob.MobSDK;
import com.mob.tools.utils.SharePrefrenceHelper;

import sdk.SdkInfo2;

public abstract class PrefsHelper {

    public static final int prefsVersion = SdkInfo2.getSdkVersion();
    public static SharePrefrenceHelper prefs;

    public static void openPrefs() {
        // The null check is not locked here; the callers shown hold the PrefsHelper class lock
        // around this call.
        if (null == prefs) {
            prefs = new SharePrefrenceHelper(MobSDK.getContext());
            PelroRixCore core = SdkInfo2.core;
            prefs.open("PELRORIX", prefsVersion);
        }
    }

}
