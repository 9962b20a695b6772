/*
 * Builds and owns a SoundPool whose stream limit and audio attributes come from the constructor
 * arguments, and keeps maps for loaded sounds and pending loads plus a worker executor beside it.
 * The pool is created while the object is constructed, and its load-complete listener is handed
 * this manager.
 */
package audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("unused")
class SoundPoolManager(
    val context: Context,
    val maxStreams: Int,
    val streamType: Int
) {

    /**
     * Initialized first, so createSoundPool runs before sounds, executor and pendingLoads exist
     * and must not touch them.
     */
    var soundPool: SoundPool = createSoundPool()
    val sounds = HashMap<Any, Any>()
    val executor = ThreadPoolExecutor(1, maxStreams, 1, TimeUnit.SECONDS, LinkedBlockingDeque())
    val pendingLoads = LinkedHashMap<Any, Any>()

    fun createSoundPool(): SoundPool {
        // maps the legacy stream type to an audio usage
        val usage = when (streamType) {
            2 -> AudioAttributes.USAGE_NOTIFICATION_RINGTONE
            4 -> AudioAttributes.USAGE_ALARM
            5 -> AudioAttributes.USAGE_NOTIFICATION
            else -> AudioAttributes.USAGE_GAME
        }
        val pool = SoundPool.Builder()
            .setMaxStreams(maxStreams)
            .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(streamType).setUsage(usage).build())
            .build()
        pool.setOnLoadCompleteListener(SoundPoolLoadListener(this))
        return pool
    }

    companion object {
        @JvmField
        val DEFAULT_VOLUME = VolumeSpec(1f, 1f)
    }
}
