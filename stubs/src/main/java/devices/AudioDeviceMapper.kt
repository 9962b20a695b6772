// Stand-in for the audio plugin's device mapper (renamed): an audio device as a map.
package devices

import android.media.AudioDeviceInfo

object AudioDeviceMapper {
    fun toMap(device: AudioDeviceInfo): Map<String, Any?> =
        mapOf("id" to device.id, "type" to device.type, "name" to device.productName.toString())
}
