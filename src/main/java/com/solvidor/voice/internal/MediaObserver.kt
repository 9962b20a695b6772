/*
 * Observes a WebRTC peer connection and logs every callback with the leg id, or Local PC when
 * there is no media or leg id, together with the current media. Only connection-state changes are
 * passed on. They are converted to core states and sent to the delegate of the media's client for
 * that leg. Media takes its observer in its constructor, so media starts null here and is set
 * afterwards. Until it is set, callbacks log as Local PC and forward nothing.
 */
package com.solvidor.voice.internal

import com.solvidor.clientcore.core.logging.TopicLoggerAdapter
import com.solvidor.clientcore.core.middlewares.media.MediaConnectionState
import com.solvidor.webrtc.AudioTrack
import com.solvidor.webrtc.CandidatePairChangeEvent
import com.solvidor.webrtc.DataChannel
import com.solvidor.webrtc.IceCandidate
import com.solvidor.webrtc.IceCandidateErrorEvent
import com.solvidor.webrtc.MediaStream
import com.solvidor.webrtc.PeerConnection
import com.solvidor.webrtc.RtpReceiver
import com.solvidor.webrtc.RtpTransceiver

class MediaObserver(
    private val logger: TopicLoggerAdapter,
    var media: Media? = null,
    var pc: PeerConnection? = null,
    var audioTrack: AudioTrack? = null
) : PeerConnection.Observer {

    /**
     * Log-only callbacks read media when they are called, so attaching or replacing media changes
     * the label from the next callback on.
     */
    override fun onAddStream(stream: MediaStream?) { logger.d("${media?.legId ?: "Local PC"} onAddStream $stream media: $media") }

    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream?>?) { logger.d("${media?.legId ?: "Local PC"} onAddTrack $receiver ${mediaStreams} media: $media") }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        logger.d("${media?.legId ?: "Local PC"} onConnectionChange $newState media: $media")
        // Forwarding needs both a leg id and a client. Changes that arrive before media and its
        // leg id are set are only logged and never delivered.
        val legId  = media?.legId ?: return
        val client = media?.client ?: return
        // A null state from WebRTC is sent as Unknown rather than dropped, while a null delegate
        // drops the event.
        client.delegate?.onConnectionChange(legId, newState?.coreConnectionState() ?: MediaConnectionState.Unknown)
    }

    override fun onDataChannel(dataChannel: DataChannel?) { logger.d("${media?.legId ?: "Local PC"} onDataChannel $dataChannel media: $media") }

    /**
     * Candidates are only logged; this observer passes none of them on.
     */
    override fun onIceCandidate(candidate: IceCandidate?) { logger.d("${media?.legId ?: "Local PC"} onIceCandidate $candidate media: $media") }

    override fun onIceCandidateError(event: IceCandidateErrorEvent?) { logger.d("${media?.legId ?: "Local PC"} onIceCandidateError $event media: $media") }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate?>?) { logger.d("${media?.legId ?: "Local PC"} onIceCandidatesRemoved ${candidates} media: $media") }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) { logger.d("${media?.legId ?: "Local PC"} onIceConnectionChange $newState media: $media") }

    override fun onIceConnectionReceivingChange(receiving: Boolean) { logger.d("${media?.legId ?: "Local PC"} onIceConnectionReceivingChange $receiving media: $media") }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) { logger.d("${media?.legId ?: "Local PC"} onIceGatheringChange $newState media: $media") }

    override fun onRemoveStream(stream: MediaStream?) { logger.d("${media?.legId ?: "Local PC"} onRemoveStream $stream media: $media") }

    override fun onRemoveTrack(receiver: RtpReceiver?) { logger.d("${media?.legId ?: "Local PC"} onRemoveTrack $receiver media: $media") }

    /**
     * Renegotiation requests are only logged; this observer starts no new negotiation.
     */
    override fun onRenegotiationNeeded() { logger.d("${media?.legId ?: "Local PC"} onRenegotiationNeeded media: $media") }

    override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) { logger.d("${media?.legId ?: "Local PC"} onSelectedCandidatePairChanged $event media: $media") }

    override fun onSignalingChange(newState: PeerConnection.SignalingState?) { logger.d("${media?.legId ?: "Local PC"} onSignalingChange $newState media: $media") }

    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) { logger.d("${media?.legId ?: "Local PC"} onStandardizedIceConnectionChange $newState media: $media") }

    override fun onTrack(transceiver: RtpTransceiver?) { logger.d("${media?.legId ?: "Local PC"} onTrack $transceiver media: $media") }
}
