// Stand-in for Mapbox's ScreenCoordinate (Mapbox's Maven is not served).
package com.mapbox.maps

class ScreenCoordinate(@JvmField val x: Double, @JvmField val y: Double)
