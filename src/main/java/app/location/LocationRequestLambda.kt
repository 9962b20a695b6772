/*
 * Feeds device locations into a producer channel and runs a scroll animation with cleanup.
 * requestLocation polls until coarse or fine permission is granted. It then emits the last known
 * location, registers a live observer and keeps it until the channel closes. runScrollAnimation
 * marks the node busy, runs the animation and always settles its pending requests.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.maps.MapboxLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import r2.q0_2
import u1.j1_2
import w1.a3_2
import w1.c_2
import w1.h_2
import w5.a_2

internal suspend fun requestLocation(
    context: Context,
    provider: DeviceLocationProvider,
    channel: ProducerScope<List<Location>>,
) {
    // The backoff starts at 500 ms. Without permission the waits run 500, 1000, 2000 and 4000 ms,
    // then 5000 ms on every later try.
    var delayMillis = 500L

    // Waits for a location permission, doubling the pause between checks up to 5 seconds.
    while (true) {
        if (a_2.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            a_2.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            break
        }

        MapboxLogger.logW(
            "MapboxLocationProvider",
            "Missing location permission, location component will not take effect before location permission is granted.",
        )

        delay(delayMillis)
        delayMillis = minOf(delayMillis * 2, 5000L)
    }

    // A null last location sends nothing. The returned cancelable lets the first live update
    // cancel this request.
    val locationCallbackObserver = LocationCallbackObserver(
        cancelable = provider.getLastLocation { location -> location?.let { channel.trySend(listOf(it)) } },
        continuation = channel,
    )

    provider.addLocationObserver(locationCallbackObserver)

    // Suspends until the channel is closed or cancelled, then detaches the observer so the
    // provider stops sending updates.
    channel.awaitClose {
        provider.removeLocationObserver(locationCallbackObserver)
    }
}

// Runs the scroll animation and settles the pending requests once it ends or is cancelled.
internal suspend fun CoroutineScope.runScrollAnimation(
    node: h_2,
    animationState: a3_2,
    spec: c_2,
    time: Long,
) {
    val requests = node.s
    var cancellationException: CancellationException? = null
    val job = coroutineContext.job
    try {
        node.v = true
        node.p.f(j1_2.Default, q0_2(animationState, node, spec, time, job, null))
        requests.s()
    } catch (e: CancellationException) {
        // The exception is kept so requests.i receives it in finally, then rethrown so
        // cancellation still propagates.
        cancellationException = e
        throw e
    } finally {
        node.v = false
        requests.i(cancellationException)
        node.t = false
    }
}
