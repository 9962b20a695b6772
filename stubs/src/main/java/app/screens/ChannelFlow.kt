// Stand-in for a location channel (renamed).
package app.screens

import com.mapbox.common.location.Location

interface ChannelFlow : ChannelHolder {
    fun deliverLocation(location: Location)
}
