/*
 * Runnable running one of four SurfaceTextureHelper steps on a fixed helper: dispose, try to
 * deliver a frame, stop listening, or return a frame.
 */
package com.solvidor.webrtc;

public final class SurfaceTextureRunnable implements Runnable {
    public final int kind;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureRunnable(SurfaceTextureHelper surfaceTextureHelper, int kind) {
        this.kind = kind;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        // Values other than 0, 1 or 2 run runReturnFrame.
        switch (kind) {
            case 0:
                SurfaceTextureHelper.runDispose(helper);
                break;
            case 1:
                SurfaceTextureHelper.runTryDeliver(helper);
                break;
            case 2:
                SurfaceTextureHelper.runStopListening(helper);
                break;
            default:
                SurfaceTextureHelper.runReturnFrame(helper);
                break;
        }
    }
}
