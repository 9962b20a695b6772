/*
 * Runnable passing a stored int index to a HardwareVideoEncoder for kind 0, or to a
 * SurfaceTextureHelper for any other kind. target is cast inside run, so a mismatch surfaces there
 * as ClassCastException.
 */
package com.solvidor.webrtc;

public final class SurfaceIndexRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public SurfaceIndexRunnable(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HardwareVideoEncoder.processIndex((HardwareVideoEncoder) target, index);
                break;
            default:
                SurfaceTextureHelper.applyIndex((SurfaceTextureHelper) target, index);
                break;
        }
    }
}
