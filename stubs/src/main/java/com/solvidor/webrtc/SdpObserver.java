// Stands in for libwebrtc's SdpObserver (repackaged as com.solvidor.webrtc): how a peer connection reports SDP work.
package com.solvidor.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
