// Stand-in for the player's video track info (renamed): a plain declaration.
package app.media.selection

import app.media.track.FormatGroup

class VideoTrackCandidate(
    rendererIndex: Int,
    group: FormatGroup,
    trackIndex: Int,
    parameters: SelectionParameters,
    support: Int,
    @JvmField val mimeType: String,
    @JvmField val mixedSupport: Int,
    @JvmField val withinViewport: Boolean
) : BasicTrackCandidate(rendererIndex, group, trackIndex, parameters, support)
