// Stand-in for the map SDK camera plugin under a renamed name (Mapbox, not served): only the members the
// built files call.
package cameraplugin

/** The camera property an animator drives. */
enum class CameraProperty { CENTER, ZOOM, ANCHOR, PADDING, BEARING, PITCH }
