/*
 * Writes tracks through a MediaMuxer that is created on the first addTrack, so a container with no
 * tracks never opens the path. The started and stopped flags make the lifecycle one-way: once
 * stopped it cannot start again. Out-of-order calls are ignored, or return -1, instead of
 * throwing.
 */
package container

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

internal class Mp4Container(private val format: Int, private val path: String, override val isFragmented: Boolean) : MediaContainer {
    private var muxer: MediaMuxer? = null
    private var started = false
    private var stopped = false

    override fun addTrack(mediaFormat: MediaFormat) = when {
        started || stopped -> -1
        else -> {
            if (muxer == null) muxer = MediaMuxer(path, format)
            muxer!!.addTrack(mediaFormat)
        }
    }

    override fun start() {
        if (!started && !stopped) {
            started = true
            muxer?.start()
        }
    }

    override fun writeSample(trackIndex: Int, buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        if (started && !stopped) muxer?.writeSampleData(trackIndex, buffer, bufferInfo)
    }

    override fun stop() {
        if (started && !stopped) {
            started = false
            stopped = true
            muxer?.stop()
        }
    }

    override fun release() {
        try {
            stop()
        } finally {
            // Runs even if stop throws, so the muxer is always released and the reference cleared.
            muxer?.release()
            muxer = null
        }
    }
}
