/*
 * Runnable pairing two untyped objects whose meaning depends on kind. The uses are frame
 * forwarding or writing, renderer release followed by a callback or latch count-down, looper quit,
 * and texture release notification. The objects are cast only inside run, so the constructor
 * accepts a pair that doesn't fit the kind and the mismatch fails with ClassCastException when
 * run.
 */
package com.solvidor.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class PairedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 are listed explicitly. Any other value treats the pair as a VideoSource and
        // a VideoFrame.
        switch (kind) {
            case 0:
                TextureBufferImpl.notifyRelease((TextureBufferImpl) first, (TextureBufferImpl.RefCountMonitor) second);
                break;
            case 1:
                EglRenderer.releaseThenRun((EglRenderer) first, (Runnable) second);
                break;
            case 2:
                EglRenderer.releaseAndCountDown((EglRenderer) first, (CountDownLatch) second);
                break;
            case 3:
                EglRenderer.quitLooper((EglRenderer) first, (Looper) second);
                break;
            case 4:
                VideoFileRenderer.finishAndCountDown((VideoFileRenderer) first, (CountDownLatch) second);
                break;
            case 5:
                VideoFileRenderer.writeFrame((VideoFileRenderer) first, (VideoFrame) second);
                break;
            default:
                VideoSource.forwardFrame((VideoSource) first, (VideoFrame) second);
                break;
        }
    }
}
