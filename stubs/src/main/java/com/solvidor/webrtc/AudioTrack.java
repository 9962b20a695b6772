// Stands in for libwebrtc's AudioTrack (repackaged as com.solvidor.webrtc): the local microphone track, on or off.
package com.solvidor.webrtc;

public class AudioTrack {
    private final String id;
    private boolean enabled = true;

    public AudioTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
