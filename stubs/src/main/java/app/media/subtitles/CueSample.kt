// Stand-in for the player's cue sample (renamed): a plain declaration.
package app.media.subtitles

class CueSample(@JvmField val data: ByteArray, @JvmField val timeUs: Long)
