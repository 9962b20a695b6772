// Stands in for the WebRTC media engine of a call (a device here): answers an offer with an SDP derived from it.
package com.solvidor.voice.api

import android.content.Context
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.media.MediaClientDelegate
import com.solvidor.clientcore.core.middlewares.media.MediaConnectionState

/**
 * Per leg: the offer it answered and whether the local audio track is muted. An answer keeps the
 * offer's session and media lines with the direction answered, and the leg then reports connected.
 */
class WebRTCClient(context: Context) : MediaClient {
    override var delegate: MediaClientDelegate? = null
    val muted = mutableMapOf<String, Boolean>()
    val answers = mutableMapOf<String, String>()

    override fun processOffer(id: String, sdp: String, callback: (Exception?, String?) -> Unit) {
        if (!sdp.startsWith("v=0")) return callback(IllegalArgumentException("not an SDP offer"), null)
        val answer = sdp.split("\r\n", "\n").filter { it.isNotEmpty() }.joinToString("\r\n", postfix = "\r\n") {
            when (it) {
                "a=sendrecv", "a=sendonly", "a=recvonly" -> "a=sendrecv"
                else -> if (it.startsWith("a=setup:")) "a=setup:active" else it
            }
        }
        answers[id] = answer
        muted[id] = false
        callback(null, answer)
        delegate?.onConnectionChange(id, MediaConnectionState.Connecting)
        delegate?.onConnectionChange(id, MediaConnectionState.Connected)
    }

    override fun mute(id: String, muted: Boolean): Boolean {
        if (id !in this.muted) return false
        this.muted[id] = muted
        return true
    }

    override fun disableMedia(id: String) {
        if (answers.remove(id) != null) delegate?.onConnectionChange(id, MediaConnectionState.Closed)
        muted.remove(id)
    }
}
