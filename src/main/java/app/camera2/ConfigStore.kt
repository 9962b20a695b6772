/*
 * Groups a lock, an insertion-ordered entry map and a volatile value that starts at -1, and builds
 * a ConfigObserver over this store.
 */
package app.camera2

import android.content.Context
import config.ConfigObserver
import java.util.LinkedHashMap

class ConfigStore(appContext: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()

    @Volatile
    @JvmField
    var currentValue: Int = -1

    @JvmField
    val observer: ConfigObserver = ConfigObserver(appContext, this)
}
