// Stand-in for Compose's Placeable.PlacementScope (renamed name).
package layout

interface Placer {
    fun place(element: LayoutElement, x: Int, y: Int, zIndex: Float)

    companion object {
        @JvmStatic
        fun placeDefault(placer: Placer, element: LayoutElement, x: Int, y: Int, zIndex: Float, mask: Int) {
            // The mask is ignored and zIndex is passed as given; Compose's default bridge would
            // use 0f for a flagged zIndex.
            placer.place(element, x, y, zIndex)
        }
    }
}
