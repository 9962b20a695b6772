/*
 * Holds one peer connection with its client, observer, leg id and optional audio processor handle.
 */
package com.solvidor.voice.internal

import com.solvidor.webrtc.PeerConnection

class Media(
    internal val client: WebRTCClient,
    val pc: PeerConnection,
    val observer: MediaObserver,
    var legId: String? = null,
    internal var internalAudioProcessor: Long? = null
)
