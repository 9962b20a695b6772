/*
 * Holds an exit condition and optional timeout and retry limits. Pausing, cancelling and resetting
 * each post a new state object with code 3 and a null payload to the queue. Listener and deadline
 * are volatile, so writes to them are seen across threads.
 */
package app.timing2

import app.async.MapCallbackTarget
import app.flow.FlowSession
import app.flow.FlowState
import app.flow.FlowStateMachines

/**
 * Holds an exit condition and optional limits; every lifecycle callback posts the same
 * state object to [queue].
 */
public class ExitTimer(
    public val exitCondition: (Any?) -> Any?,
    public val timeoutMs: Int?,
    public val retryLimit: Long?,
) : Cancellable {
    @Volatile
    public var listener: FlowState? = null

    @Volatile
    public var deadline: Long? = null

    public var session: FlowSession? = null

    public val queue = MapCallbackTarget()

    /**
     * Builds the exit condition from the map and leaves both limits null.
     */
    public constructor(map: Map<*, *>) : this(com.mapbox.maps.mapbox_maps.a_2(map, 1), null, null)

    override fun onPaused() {
        queue.post(
            FlowStateMachines(
                3,
                null
            )
        );
    }

    override fun onCancelled() {
        queue.post(
            FlowStateMachines(
                3,
                null
            )
        );
    }

    override fun onReset() {

        queue.post(
            FlowStateMachines(
                3,
                null
            )
        );
    }
}
