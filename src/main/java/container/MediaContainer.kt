/*
 * Sets the common contract for output containers: add tracks, then start, writeSample and stop,
 * then release. Containers that report writesFrameHeaders must override wrapSample, because its
 * default throws.
 */
package container

import android.media.MediaCodec
import android.media.MediaFormat
import java.io.RandomAccessFile
import java.nio.ByteBuffer

internal interface MediaContainer {
    val writesFrameHeaders: Boolean

        get() = false
    val isFragmented: Boolean

        get() = false

    fun wrapSample(buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo): ByteArray =
        throw NotImplementedError()

    fun addTrack(mediaFormat: MediaFormat): Int

    fun writeSample(trackIndex: Int, buffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)

    fun release()

    fun start()

    fun stop()

    companion object {
        // Opens the path for reading and writing, creating the file if it is missing, then
        // truncates it to zero length.
        fun createOutputFile(path: String) = RandomAccessFile(path, "rw").apply { setLength(0) }
    }
}
