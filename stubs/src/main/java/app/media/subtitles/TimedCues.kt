// Stand-in for the player's timed cues (renamed): a plain declaration.
package app.media.subtitles

import com.google.common.collect.ImmutableList

class TimedCues(@JvmField val cues: ImmutableList<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long) {
    @JvmField val endTimeUs = startTimeUs + durationUs
}
