/*
 * Compresses one image as a Runnable: it reads positional arguments from the method call, picks an
 * encoder from FormatRegistry by format code, and replies through call with the result or null.
 * Mode 0 replies with the encoded bytes, and any other mode writes a target file and replies with
 * its path.
 */
package media.convert

import android.content.Context
import com.bumptech.glide.c_2
import encoders.ImageEncoder
import exif.ExifReader
import formats.FormatRegistry
import imagecompress.FlutterImageCompressPlugin
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ThumbnailTask(
    val call: PrefetchScheduler,
    val context: Context,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MODE_BYTE_ARRAY -> handleByteArrayCompression()
            else -> handleFileCompression()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleFileCompression() {
        // File-mode argument layout: path, minWidth, minHeight, quality, target, rotate,
        // autoCorrectionAngle, format, keepExif, inSampleSize, retries.
        val args = call.methodCall.arguments as List<Any?>
        val path = args[0] as String
        var minWidth = args[1] as Int
        var minHeight = args[2] as Int
        val inputQuality = args[3] as Int
        val target = args[4] as String
        val inputRotate = args[5] as Int
        val autoCorrectionAngle = args[6] as Boolean

        // Stays 0 unless auto-correction is on and the EXIF read succeeds; read errors are
        // swallowed, so the task still encodes with the caller's angle.
        var rotate = 0
        if (autoCorrectionAngle) {
            val file = File(path)
            try {
                val exifReader = ExifReader(file.absolutePath)
                rotate = exifReader.rotationDegrees()
            } catch (e: Exception) {
                // Ignore
            }
        }
        val encodeType = args[7] as Int
        val keepExif = args[8] as Boolean
        val inSampleSize = args[9] as Int
        val numberOfRetries = args[10] as Int

        // A format code with no registered encoder replies null and never opens the target file.
        val encoder = FormatRegistry.formats[encodeType]
        if (encoder == null) {
            c_2.J("No support format.")
            call.reply(null)
            return
        }

        var out: OutputStream? = null
        // For a quarter turn the minimums are read again, swapped: arguments 1080 and 1920 with
        // EXIF 90 give minWidth 1920 and minHeight 1080, so the bounds apply to the rotated image.
        if (rotate == 90 || rotate == 270) {
            minWidth = args[2] as Int
            minHeight = args[1] as Int
        }
        // EXIF 90 plus a requested 90 gives 180; without auto-correction rotate is still 0, so
        // only inputRotate counts.
        val angle = if (autoCorrectionAngle) inputRotate + rotate else inputRotate

        try {
            out = FileOutputStream(File(target))
            encoder.encode(
                context,
                path,
                out,
                minWidth,
                minHeight,
                inputQuality,
                angle,
                keepExif,
                inSampleSize,
                numberOfRetries
            )
            call.reply(target)
        } catch (e: Exception) {
            if (FlutterImageCompressPlugin.debug) e.printStackTrace()
            call.reply(null)
        } finally {
            // Runs on success and failure alike; out stays null if opening the target threw.
            out?.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleByteArrayCompression() {
        // Byte-array layout differs from file mode: there is no target, and rotate sits at index 4
        // ahead of autoCorrectionAngle, so the later indices shift down by one.
        val args = call.methodCall.arguments as List<Any?>
        val path = args[0] as String
        var minWidth = args[1] as Int
        var minHeight = args[2] as Int
        val quality = args[3] as Int
        val rotate = args[4] as Int
        val autoCorrectionAngle = args[5] as Boolean
        val format = args[6] as Int
        val keepExif = args[7] as Boolean
        val inSampleSize = args[8] as Int
        val numberOfRetries = args[9] as Int

        val encoder = FormatRegistry.formats[format]
        if (encoder == null) {
            c_2.J("No support format.")
            call.reply(null)
            return
        }

        var exif = 0
        if (autoCorrectionAngle) {
            // The whole file is loaded to read EXIF; a failed read or parse counts as rotation 0.
            exif = try {
                val bytes = File(path).readBytes()
                val exifReader = ExifReader(ByteArrayInputStream(bytes))
                exifReader.rotationDegrees()
            } catch (e: Exception) {
                0
            }
        }
        // Same quarter-turn swap as file mode, done in place here.
        if (exif == 90 || exif == 270) {
            val swapped = minWidth
            minWidth = minHeight
            minHeight = swapped
        }
        val angle = rotate + exif
        val out = ByteArrayOutputStream()
        try {
            encoder.encode(
                context,
                path,
                out,
                minWidth,
                minHeight,
                quality,
                angle,
                keepExif,
                inSampleSize,
                numberOfRetries
            )
            // The whole encoded image is returned in memory as a byte array.
            call.reply(out.toByteArray())
        } catch (e: Exception) {
            if (FlutterImageCompressPlugin.debug) e.printStackTrace()
            call.reply(null)
        } finally {
            out.close()
        }
    }

    companion object {
        private const val MODE_BYTE_ARRAY = 0
    }
}
