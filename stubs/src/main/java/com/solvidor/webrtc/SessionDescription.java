// Stands in for libwebrtc's SessionDescription (repackaged as com.solvidor.webrtc): an offer or answer SDP.
package com.solvidor.webrtc;

public class SessionDescription {
    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
