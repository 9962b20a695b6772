// Stand-in for the camera library's config observer (renamed): a plain declaration of the members called.
package config

import android.content.Context

class ConfigObserver(val context: Context, val store: Any?) {
    fun disable() {
    }
}
