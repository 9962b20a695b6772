// Stand-in for the player's track selection parameters (renamed): the viewport fields.
package app.media.selection

open class SelectionParameters {
    @JvmField var viewportWidth = Int.MAX_VALUE
    @JvmField var viewportHeight = Int.MAX_VALUE
    @JvmField var viewportOrientationMayChange = true
}
