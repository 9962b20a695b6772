// Stand-in for the player's media load data (renamed): a plain declaration of the fields read.
package app.media

class LoadData(@JvmField val trackType: Int, @JvmField val format: Any?, @JvmField val selectionReason: Int)
