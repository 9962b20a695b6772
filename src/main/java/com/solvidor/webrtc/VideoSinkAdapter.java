/*
 * VideoSink that forwards each frame to a Camera1Session, a Camera2Session capture callback or a
 * VideoSource, chosen by kind. target is cast on every onFrame call, so a target that doesn't
 * match its kind throws ClassCastException on the first frame.
 */
package com.solvidor.webrtc;

public final class VideoSinkAdapter implements VideoSink {
    public final int kind;
    public final Object target;

    public VideoSinkAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        switch (kind) {
            case 0:
                Camera1Session.handleCameraFrame((Camera1Session) target, videoFrame);
                break;
            case 1:
                Camera2Session.CaptureSessionCallback.handleCaptureFrame((Camera2Session.CaptureSessionCallback) target, videoFrame);
                break;
            default:
                VideoSource.handleSinkFrame((VideoSource) target, videoFrame);
                break;
        }
    }
}
