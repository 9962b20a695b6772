// Stand-in for an obfuscated device-list helper (app.dispatch6.h0_2): a plain declaration of the member called.
package app.dispatch6

import android.media.AudioDeviceInfo

object h0_2 {
    @JvmStatic
    fun m(devices: Array<out AudioDeviceInfo>, device: Any?): Boolean = devices.any { it == device }
}
