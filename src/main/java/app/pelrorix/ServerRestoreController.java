/*
 * Keeps one lazily created controller that records whether this is a first install and whether
 * server restore is enabled. It pushes the enabled value into the core held by the registered
 * listener. Building the singleton also registers an AppStateTracker with the activity tracker.
 * installState and restoreEnabled start at -1, meaning unset. checkFirstInstall reads and stores a
 * preferences flag, and updateRestoreEnabled compares the requested value with the process's
 * current foreground state.
 */
package app.pelrorix;

import android.app.ActivityManager;
import android.content.Context;

import com.mob.MobSDK;
import com.mob.tools.utils.ActivityTracker;

public final class ServerRestoreController {

    public EmptyActivityTracker listener;
    public int installState;
    public int restoreEnabled;
    public static volatile ServerRestoreController instance;

    public static ServerRestoreController getInstance() {
        if (instance == null) {
            synchronized (ServerRestoreController.class) {
                if (instance == null) {
                    // Fields are set and the tracker registered on a local before the volatile
                    // field is written, so other threads see a fully set controller.
                    ServerRestoreController instance = new ServerRestoreController();
                    instance.installState = -1;
                    instance.restoreEnabled = -1;
                    ActivityTracker.getInstance(MobSDK.getContext()).addTracker(new AppStateTracker(instance));
                    ServerRestoreController.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * installState becomes 1 when the stored flag reads false, and the flag is then saved as true;
     * it becomes 0 when the flag already reads true.
     */
    public final void checkFirstInstall() {
        boolean appInstall;
        synchronized (PrefsHelper.class) {
            PrefsHelper.openPrefs();
            appInstall = PrefsHelper.prefs.getBoolean("appInstall");
        }
        if (appInstall) {
            installState = 0;
        } else {
            installState = 1;
            synchronized (PrefsHelper.class) {
                PrefsHelper.openPrefs();
                PrefsHelper.prefs.putBoolean("appInstall", Boolean.TRUE);
            }
        }
    }

    public static void updateRestoreEnabled(ServerRestoreController controller, boolean newOne) {
        // -1 means never set: the argument is replaced, and the core gets true exactly when the
        // app is in the foreground.
        if (-1 == controller.restoreEnabled) {
            // 之前从来没有设置过
            boolean oldOne = isAppInBackground(MobSDK.getContext());
            controller.restoreEnabled = oldOne ? 1 : 0;
            EmptyActivityTracker listener = controller.listener;
            if (listener != null) {
                newOne = !oldOne;
                PelroRixCore core = ((ServerRestoreListener) listener).core;
                PelroRixLog.getLogger().d("[PELRORIX]%s", "setEnableServerRestore: " + newOne);
                core.enableServerRestore = newOne;
            }
        } else {
            // Acts only if the request differs from both the stored value and the foreground
            // state; e.g. stored 1, request false, app in background: foreground is false, equal
            // to the request, so nothing changes.
            boolean oldOne = 1 == controller.restoreEnabled;
            if (oldOne != newOne) {
                oldOne = !isAppInBackground(MobSDK.getContext());
                if (newOne != oldOne) {
                    controller.restoreEnabled = newOne ? 1 : 0;
                    EmptyActivityTracker listener = controller.listener;
                    if (listener != null) {
                        PelroRixCore core = ((ServerRestoreListener) listener).core;
                        PelroRixLog.getLogger().d("[PELRORIX]%s", "setEnableServerRestore: " + oldOne);
                        core.enableServerRestore = oldOne;
                    }
                }
            }
        }
    }

    /**
     * Returns true unless this process is listed as IMPORTANCE_FOREGROUND; a missing entry or any
     * thrown error also returns true.
     */
    public static boolean isAppInBackground(Context context) {
        boolean show = false;
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo ai : am.getRunningAppProcesses()) {
                if (ai.pid == pid) {
                    if (ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        show = true;
                    } else {
                        show = false;
                    }
                    break;
                }
            }
        } catch (Throwable t) {
            PelroRixLog.getLogger().d(t);
        }
        return !show;
    }
}
