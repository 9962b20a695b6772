/*
 * Forwards Flutter activity results to the abstract handleActivityResult, passing the activity
 * from the weak reference, which must be assigned before the first result arrives.
 */
package plugin.activity

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.PluginRegistry
import java.lang.ref.WeakReference

abstract class ActivityResultDelegate : ActivityResultHost, PluginRegistry.ActivityResultListener {
    lateinit var activity: WeakReference<Activity>

    abstract override fun handleActivityResult(activity: Activity, i: Int, i2: Int, intent: Intent?)

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?): Boolean {
        handleActivityResult(
            activity.get()!!, i, i2, intent
        )
        // Returning false reports the result as unhandled, so other registered listeners still
        // receive it.
        return false
    }
}
