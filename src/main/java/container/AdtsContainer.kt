/*
 * Frames raw AAC samples as an ADTS stream and holds a single track. Because writesFrameHeaders is
 * true, the caller gets each sample back from wrapSample as a byte array with a 7-byte header in
 * front. addTrack must come before start. writeSample only checks the started state and the track
 * index and writes no bytes, and stop or release end the started state.
 */
package container

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

internal class AdtsContainer(
    private val sampleRateIndex: Int, private val channelConfig: Int, private val profile: Int
) : MediaContainer {
    override val writesFrameHeaders get() = true
    private val sampleRates = intArrayOf(
        96000,
        88200,
        64000,
        48000,
        44100,
        32000,
        24000,
        22050,
        16000,
        12000,
        11025,
        8000
    )
    private var trackId = -1
    private var started = false

    /**
     * trackId starts at -1, so the first call returns 0; a second call, or any call after start,
     * throws.
     */
    override fun addTrack(mediaFormat: MediaFormat): Int = when {
        started -> throw IllegalStateException("Container already started")
        trackId >= 0 -> throw IllegalStateException("Track already added")
        else -> ++trackId
    }

    override fun start() {
        if (started) throw IllegalStateException("Container already started")
        started = true
    }

    override fun writeSample(trackIndex: Int, buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        if (!started) throw IllegalStateException("Container not started")
        if (trackId < 0) throw IllegalStateException("No track has been added")
        if (trackId != trackIndex) throw IllegalStateException("Invalid track: $trackIndex")
    }

    override fun stop() {
        if (!started) throw IllegalStateException("Container not started")
        started = false
    }

    override fun release() {
        // The guard means releasing a container that was never started, or is already stopped,
        // does not throw from stop.
        if (started) stop()
    }

    // Prepends a 7-byte ADTS header (without CRC) to the raw AAC frame
    override fun wrapSample(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo): ByteArray {
        val dataSize = buffer.remaining()
        val frameLength = dataSize + 7
        val sampleRate = sampleRates.indexOf(sampleRateIndex)
        // Bytes 3 to 5 carry the 13-bit frame length, which includes the header: for 100 data
        // bytes frameLength is 107, giving 0 in the low bits of byte 3, 13 in byte 4 and (3 shl 5)
        // + 0x1F = 127 in byte 5. channelConfig is split: its top bit goes into byte 2 and its low
        // two bits into the top of byte 3.
        val header = byteArrayOf(
            0xff.toByte(),
            0xf9.toByte(),
            (((profile - 1) shl 6) + (sampleRate shl 2) + (channelConfig shr 2)).toByte(),
            (((channelConfig and 3) shl 6) + (frameLength shr 11)).toByte(),
            ((frameLength and 0x7FF) shr 3).toByte(),
            (((frameLength and 7) shl 5) + 0x1F).toByte(),
            0xFC.toByte()
        )
        val data = ByteArray(dataSize)
        // Reads from the buffer's current position, so the buffer is left with no bytes remaining.
        buffer.get(data, 0, dataSize)
        return header + data
    }
}
