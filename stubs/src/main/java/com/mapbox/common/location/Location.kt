// Stand-in for Mapbox's location (Mapbox SDK, not served): a plain declaration.
package com.mapbox.common.location

class Location
