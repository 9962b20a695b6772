// Stand-in for the map SDK camera plugin under a renamed name (Mapbox, not served): only the members the
// built files call.
package cameraplugin

import com.mapbox.maps.ScreenCoordinate

interface AnimatorTargetHandler {
    /** The point the camera animates about, null for the center. */
    fun setAnchor(anchor: ScreenCoordinate?)
}
