package com.solvidor.clientcore.core.middlewares.media

/**
 * The media engine of a call leg: it answers the remote offer, reports the connection state to
 * its delegate and switches the local audio track.
 */
interface MediaClient {
    var delegate: MediaClientDelegate?
    fun processOffer(id: String, sdp: String, callback: (Exception?, String?) -> Unit)
    fun mute(id: String, muted: Boolean): Boolean
    fun disableMedia(id: String)
}

interface MediaClientDelegate {
    fun onConnectionChange(legId: String, state: MediaConnectionState)
}
