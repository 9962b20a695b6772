// Stand-in for the player's track group (renamed): its formats.
package app.media.track

class FormatGroup(@JvmField val formats: Array<Format>) {
    @JvmField val length = formats.size

    class Format(@JvmField val width: Int, @JvmField val height: Int)
}
