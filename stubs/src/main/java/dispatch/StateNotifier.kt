// Stand-in for the player plugin's state notifier (renamed): kind 7 sends a state change to the handler's sink.
package dispatch

import channel2.StateStreamHandler
import playback.PlaybackState

class StateNotifier(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        val handler = target as StateStreamHandler
        handler.eventSink?.success((argument as PlaybackState).name)
    }
}
