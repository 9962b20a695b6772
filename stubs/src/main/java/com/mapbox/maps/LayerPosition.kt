// Stand-in for Mapbox's LayerPosition (Mapbox's Maven is not served).
package com.mapbox.maps

class LayerPosition(@JvmField val above: String?, @JvmField val below: String?, @JvmField val at: Int?)
