// Stand-in for Mapbox's MapboxStyleException (Mapbox's Maven is not served).
package com.mapbox.maps

class MapboxStyleException(message: String) : RuntimeException(message)
