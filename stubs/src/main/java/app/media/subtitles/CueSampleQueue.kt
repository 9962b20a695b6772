// Stand-in for the player's cue output queue (renamed): a plain declaration.
package app.media.subtitles

open class CueSampleQueue {
    @JvmField val samples = ArrayList<CueSample>()
    @JvmField var outputFromUs = -9223372036854775807L

    open fun output(sample: CueSample) {
    }
}
