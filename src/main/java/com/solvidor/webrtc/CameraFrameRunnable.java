/*
 * Runnable carrying one preview byte array for a Camera1Session$2. Kind 0 hands the data to
 * handlePreviewData, and any other kind hands it to returnPreviewData.
 */
package com.solvidor.webrtc;

public final class CameraFrameRunnable implements Runnable {
    public final int kind;
    public final Camera1Session$2 owner;
    public final byte[] data;

    public CameraFrameRunnable(Camera1Session$2 owner, byte[] data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Camera1Session$2.handlePreviewData(owner, data);
                break;
            default:
                Camera1Session$2.returnPreviewData(owner, data);
                break;
        }
    }
}
