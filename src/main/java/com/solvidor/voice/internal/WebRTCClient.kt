/*
 * Answers a remote SDP offer for a leg with a new peer connection carrying one local audio track,
 * and keeps that leg's Media in a map until disableMedia closes it. processOffer chains three
 * asynchronous WebRTC steps: set the remote offer, create an answer, then set that answer as the
 * local description. Results and failures reach the caller's callback through the executor. Mute
 * works on the stored track, looked up by leg id.
 */
package com.solvidor.voice.internal

import android.content.Context
import com.solvidor.clientcore.core.api.errors.CreateAnswerError
import com.solvidor.clientcore.core.api.errors.ProcessOfferError
import com.solvidor.clientcore.core.logging.LoggerAdapter
import com.solvidor.clientcore.core.middlewares.media.MediaClient
import com.solvidor.clientcore.core.middlewares.media.MediaClientDelegate
import com.solvidor.webrtc.PeerConnectionFactory
import com.solvidor.webrtc.SdpObserver
import com.solvidor.webrtc.SessionDescription
import java.util.concurrent.ExecutorService

/**
 * The media of each leg is one peer connection with a local audio track. WebRTC reports on its
 * own threads, so its answers come back through the SDK's executor.
 */
class WebRTCClient(
    context: Context,
    private val executor: ExecutorService,
    private val logger: LoggerAdapter,
    private val factory: PeerConnectionFactory = PeerConnectionFactory(),
) : MediaClient {
    override var delegate: MediaClientDelegate? = null
    private val media = mutableMapOf<String, Media>()

    /**
     * Its success callbacks do nothing, and both create and set failures go to failed. Each step
     * overrides only the success callback it waits for.
     */
    private open class Sdp(private val failed: (String) -> Unit) : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {}
        override fun onSetSuccess() {}
        override fun onCreateFailure(error: String) = failed(error)
        override fun onSetFailure(error: String) = failed(error)
    }

    /**
     * The observer gets the Media, peer connection and track before the remote description is set.
     * A second offer for the same id replaces the stored Media.
     */
    override fun processOffer(id: String, sdp: String, callback: (Exception?, String?) -> Unit) {
        val observer = MediaObserver(logger.topic("Media", id))
        val pc = factory.createPeerConnection(observer)
        val track = factory.createAudioTrack("audio-$id")
        pc.addTrack(track)
        val leg = Media(this, pc, observer, id)
        observer.media = leg
        observer.pc = pc
        observer.audioTrack = track
        media[id] = leg
        val fail = { error: Exception -> executor.execute { callback(error, null) } }
        // A failure to set the offer reports ProcessOfferError, and a failure to create the answer
        // reports CreateAnswerError; either way the callback gets a null SDP.
        pc.setRemoteDescription(object : Sdp({ fail(ProcessOfferError(id, it)) }) {
            override fun onSetSuccess() = pc.createAnswer(object : Sdp({ fail(CreateAnswerError(it)) }) {
                override fun onCreateSuccess(sdp: SessionDescription) {
                    // The answer text is reported as soon as it is created. Setting it as the
                    // local description comes afterwards, and that step's observer ignores both
                    // outcomes.
                    executor.execute { callback(null, sdp.description) }
                    pc.setLocalDescription(Sdp { }, sdp)
                }
            })
        }, SessionDescription(SessionDescription.Type.OFFER, sdp))
    }

    /**
     * Muting disables the track and unmuting enables it. An unknown leg, or no track on the
     * observer, gives false.
     */
    override fun mute(id: String, muted: Boolean): Boolean =
        media[id]?.observer?.audioTrack?.setEnabled(!muted) ?: false

    /**
     * Because the entry is removed first, an unknown or already removed id does nothing.
     */
    override fun disableMedia(id: String) {
        media.remove(id)?.pc?.close()
    }
}
