// Stand-in for Mapbox's CameraOptions (Mapbox's Maven is not served).
package com.mapbox.maps

class CameraOptions
