// Stands in for the plugin library's activity-result handler type (renamed library name).
package plugin.activity

import android.app.Activity
import android.content.Intent

interface ActivityResultHost {
    fun handleActivityResult(activity: Activity, i: Int, i2: Int, intent: Intent?)
}
