/*
 * Runnable that frees one ByteBuffer when run: kind 0 frees it through
 * JavaI420Buffer.freeDataBuffer, and any other kind through YuvConverter.freeOutputBuffer.
 */
package com.solvidor.webrtc;

import java.nio.ByteBuffer;

public final class BufferRunnable implements Runnable {
    public final int kind;
    public final ByteBuffer buffer;

    public BufferRunnable(ByteBuffer byteBuffer, int kind) {
        this.kind = kind;
        this.buffer = byteBuffer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                JavaI420Buffer.freeDataBuffer(buffer);
                break;
            default:
                YuvConverter.freeOutputBuffer(buffer);
                break;
        }
    }
}
