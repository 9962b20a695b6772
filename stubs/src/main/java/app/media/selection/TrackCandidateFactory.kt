// Stand-in for the player's track info factory (renamed).
package app.media.selection

import app.media.track.FormatGroup
import com.google.common.collect.ImmutableList

interface TrackCandidateFactory {
    fun create(rendererIndex: Int, group: FormatGroup, ids: IntArray): ImmutableList<*>
}
