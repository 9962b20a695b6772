/*
 * Keeps one process-wide partial wake lock, so the CPU keeps running while the screen may turn
 * off; acquireWakeLock skips the work when the shared lock is already held.
 */
package app.compat;

import android.app.Service;
import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockService extends Service {
    public static PowerManager.WakeLock wakeLock;
    public static void acquireWakeLock(Context ctx) {
        if (wakeLock != null && wakeLock.isHeld())
            return;
        PowerManager powerManager = (PowerManager) ctx.getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WakeLockService.class.getCanonicalName());
        // Without reference counting, a single release frees the lock however many times it was
        // acquired.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }
}
