// Stands in for libwebrtc's PeerConnection (repackaged as com.solvidor.webrtc): a device here. It answers a remote
// offer with an SDP derived from it and, once the answer is set, reports the connection as connected.
package com.solvidor.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public interface Observer {
        void onAddStream(MediaStream stream);

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onConnectionChange(PeerConnectionState newState);

        void onDataChannel(DataChannel dataChannel);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidateError(IceCandidateErrorEvent event);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onRemoveStream(MediaStream stream);

        void onRemoveTrack(RtpReceiver receiver);

        void onRenegotiationNeeded();

        void onSelectedCandidatePairChanged(CandidatePairChangeEvent event);

        void onSignalingChange(SignalingState newState);

        void onStandardizedIceConnectionChange(IceConnectionState newState);

        void onTrack(RtpTransceiver transceiver);
    }

    private final Observer observer;
    private final List<AudioTrack> tracks = new ArrayList<>();
    private SessionDescription remote;
    private SessionDescription local;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void addTrack(AudioTrack track) {
        tracks.add(track);
    }

    /**
     * libwebrtc parses the whole SDP and also accepts answers; this stub accepts only an offer
     * whose text starts with v=0, and it reports success at once.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.type != SessionDescription.Type.OFFER || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("not an SDP offer");
            return;
        }
        remote = sdp;
        observer.onSignalingChange(SignalingState.HAVE_REMOTE_OFFER);
        sdpObserver.onSetSuccess();
    }

    /** The answer keeps the offer's session and media lines, with the direction and DTLS role answered. */
    public void createAnswer(SdpObserver sdpObserver) {
        if (remote == null) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        // libwebrtc builds the answer from its own media capabilities; this stub copies the
        // offer's lines and rewrites only the direction and setup attributes.
        StringBuilder answer = new StringBuilder();
        for (String line : remote.description.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("a=sendonly") || line.equals("a=recvonly")) {
                line = tracks.isEmpty() ? "a=recvonly" : "a=sendrecv";
            } else if (line.startsWith("a=setup:")) {
                line = "a=setup:active";
            }
            answer.append(line).append("\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        local = sdp;
        observer.onSignalingChange(SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        // libwebrtc changes connection state as ICE and DTLS progress; here any local description
        // jumps straight to connected.
        change(PeerConnectionState.CONNECTING);
        change(PeerConnectionState.CONNECTED);
    }

    public SessionDescription getLocalDescription() {
        return local;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        if (state != PeerConnectionState.CLOSED) {
            change(PeerConnectionState.CLOSED);
        }
    }

    private void change(PeerConnectionState next) {
        state = next;
        observer.onConnectionChange(next);
    }
}
