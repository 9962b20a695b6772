/*
 * Maps WebRTC peer connection states one to one onto the core media connection states.
 */
@file:JvmName("MediaKt")

package com.solvidor.voice.internal

import com.solvidor.clientcore.core.middlewares.media.MediaConnectionState
import com.solvidor.webrtc.PeerConnection

/**
 * Covers all six states; callers handle a null state, for example MediaObserver sends Unknown.
 */
fun PeerConnection.PeerConnectionState.coreConnectionState(): MediaConnectionState = when (this) {
    PeerConnection.PeerConnectionState.NEW -> MediaConnectionState.New
    PeerConnection.PeerConnectionState.CONNECTING -> MediaConnectionState.Connecting
    PeerConnection.PeerConnectionState.CONNECTED -> MediaConnectionState.Connected
    PeerConnection.PeerConnectionState.DISCONNECTED -> MediaConnectionState.Disconnected
    PeerConnection.PeerConnectionState.FAILED -> MediaConnectionState.Failed
    PeerConnection.PeerConnectionState.CLOSED -> MediaConnectionState.Closed
}
