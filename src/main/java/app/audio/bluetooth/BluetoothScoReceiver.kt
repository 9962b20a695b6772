/*
 * Listens for Bluetooth SCO audio state broadcasts through its filter and holds the AudioManager
 * and the set of tracked input devices. An AudioDeviceCallbackAdapter of kind 0 fills and drains
 * that set and uses the same AudioManager to start or stop SCO, so both objects share this state.
 */
package app.audio.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import java.util.HashSet

class BluetoothScoReceiver(val context: Context) : BroadcastReceiver() {
    val filter = IntentFilter()
        .apply {
            addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        }
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val scoListeners = HashSet<ScoStateListener>()

    var callback: AudioDeviceCallbackAdapter? = null

    var scoActive = false
    /**
     * Filled and drained only by the adapter's kind 0 branch, which decides from it whether SCO
     * should be on.
     */
    val scoDevices = HashSet<AudioDeviceInfo>()

    /**
     * A broadcast without the state extra yields -1 and matches neither branch.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The listeners are walked for these states without any callback being run
        when (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> for (listener in scoListeners) {}
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> for (listener in scoListeners) {}
        }
    }
}
