// Stand-in for Mapbox's location callback (Mapbox SDK, not served).
package com.mapbox.common.location

fun interface GetLocationCallback {
    fun run(location: Location?)
}
