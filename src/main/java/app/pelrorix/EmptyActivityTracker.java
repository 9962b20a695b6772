/*
 * Implements five tracker callbacks (started, stopped, paused, state saved, destroyed) as final
 * empty methods, so subclasses cannot override them and handle only the remaining callbacks.
 */
package app.pelrorix;

import android.app.Activity;
import android.os.Bundle;

import com.mob.tools.utils.ActivityTracker;

public abstract class EmptyActivityTracker implements ActivityTracker.Tracker {

    @Override
    public final void onStarted(Activity activity) {}

    @Override
    public final void onStopped(Activity activity) {}

    @Override
    public final void onPaused(Activity activity) {}

    @Override
    public final void onSaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onDestroyed(Activity activity) {}
}
