/*
 * Bridges playback state changes to a Flutter event channel. setState records a new state and
 * posts a notifier to the main looper, while onListen and onCancel attach and detach the receiving
 * sink.
 */
package channel2

import android.os.Handler
import android.os.Looper

import io.flutter.plugin.common.EventChannel

import playback.PlaybackState

import dispatch.StateNotifier

class StateStreamHandler : EventChannel.StreamHandler {
    private val handler = Handler(Looper.getMainLooper())

    var eventSink: EventChannel.EventSink? = null
    private var state: PlaybackState = PlaybackState.STOP

    fun setState(playbackState: PlaybackState) {
        // Repeated identical states are dropped, so only transitions are posted.
        if (state != playbackState) {
            state = playbackState
            // Deliver the change to the sink on the main thread
            handler.post(StateNotifier(7, this, playbackState))
        }
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }
}
