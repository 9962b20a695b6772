// Stand-in for the player's SEI reader (renamed).
package app.media.extractor

import app.media.util.ByteReader

interface SeiConsumer {
    fun consume(timeUs: Long, buffer: ByteReader)
}
