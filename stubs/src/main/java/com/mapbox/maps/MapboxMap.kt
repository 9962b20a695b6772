// Stand-in for Mapbox's MapboxMap (Mapbox's Maven is not served): only the members the built files call.
package com.mapbox.maps

open class MapboxMap {
    class Expected(@JvmField val error: String?)

    open fun addPersistentStyleLayer(properties: Any?, position: LayerPosition?): Expected = Expected(null)
}
