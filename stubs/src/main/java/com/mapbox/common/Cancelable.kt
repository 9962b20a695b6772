// Stand-in for Mapbox's com.mapbox.common.Cancelable (Mapbox SDK, not served).
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
