// Stands in for libwebrtc's PeerConnectionFactory (repackaged as com.solvidor.webrtc): makes peer connections and audio tracks.
package com.solvidor.webrtc;

public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioTrack createAudioTrack(String id) {
        return new AudioTrack(id);
    }
}
