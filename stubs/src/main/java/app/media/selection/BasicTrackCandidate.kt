// Stand-in for the player's track info (renamed): a plain declaration.
package app.media.selection

import app.media.track.FormatGroup

open class BasicTrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val group: FormatGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val support: Int
)
