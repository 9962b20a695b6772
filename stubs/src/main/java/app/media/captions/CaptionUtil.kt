// Stand-in for the player's caption helper (renamed): a plain declaration.
package app.media.captions

import app.media.util.ByteReader

object CaptionUtil {
    @JvmStatic
    fun consume(timeUs: Long, buffer: ByteReader, outputs: Any?) {
    }
}
