/*
 * Bridges a Mapbox location observer to a coroutine producer. Each batch of updates is passed,
 * with the channel, to r_2.N. If a pending request was given, the first batch also cancels it.
 */
package app.location

import com.mapbox.common.Cancelable
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import kotlinx.coroutines.channels.ProducerScope
import rv.e_2
import wb.r_2

class LocationCallbackObserver(
    private val cancelable: Cancelable?,
    private val continuation: ProducerScope<List<Location>>,
) : LocationObserver {

    // The pending last-location request is cancelled once live updates arrive.
    private var firstUpdate = cancelable != null

    override fun onLocationUpdateReceived(locations: MutableList<Location>) {
        if (firstUpdate) {
            cancelable?.cancel()
            firstUpdate = false
        }
        r_2.N(continuation, e_2.K0(locations))
    }
}
