// Stand-in for an obfuscated audio-route helper (z7.b_2): a plain declaration of the member called.
package z7

import android.media.AudioDeviceInfo
import q7.d_2

object b_2 {
    @JvmStatic
    fun c(context: Any?, route: d_2?, device: AudioDeviceInfo?): Any? = null
}
