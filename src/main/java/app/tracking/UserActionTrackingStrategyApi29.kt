/*
 * Activity-lifecycle tracking strategy that, in the pre-create callback (API 29 and later),
 * attaches its handler to each new activity's window together with the tracking core. Equality and
 * the hash code depend only on the handler.
 */
package app.tracking

import android.app.Activity
import android.os.Bundle
import handlers.ActivityHandler
import instrumentation.LifecycleCallbacksBase
import strategies.ActionTrackingStrategy

internal class UserActionTrackingStrategyApi29(
    val handler: ActivityHandler
) : LifecycleCallbacksBase(), ActionTrackingStrategy {

    /**
     * The handler is attached before the superclass callback runs, and only inside withCore, which
     * supplies the core.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        withCore { handler.attach(activity.window, activity, it) }
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserActionTrackingStrategyApi29
        if (handler != other.handler) return false
        return true
    }

    /**
     * Matches equals, which compares only the handler, so equal strategies always share a hash
     * code.
     */
    override fun hashCode(): Int = handler.hashCode()

    override fun toString(): String = "UserActionTrackingStrategyApi29($handler)"
}
