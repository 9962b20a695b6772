/*
 * Runnable holding one untyped target that run casts according to kind. It renders on an
 * EglRenderer, releases an I420 buffer, counts down a latch to wake a waiting thread, or closes a
 * VideoFileRenderer's output. A target of the wrong type fails with ClassCastException only when
 * run.
 */
package com.solvidor.webrtc;

import java.util.concurrent.CountDownLatch;

public final class RendererRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RendererRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EglRenderer.renderOnThread((EglRenderer) target);
                break;
            case 1:
                ((VideoFrame.I420Buffer) target).release();
                break;
            case 2:
                ((CountDownLatch) target).countDown();
                break;
            default:
                VideoFileRenderer.closeOutput((VideoFileRenderer) target);
                break;
        }
    }
}
