/*
 * Treats a resource as initial when it was created less than the timeout after its view. Equality
 * and hashing compare only the nanosecond timeout.
 */
package app.rum.metric

import java.util.concurrent.TimeUnit

/**
 * Identifies the initial resource based on a time-based threshold from the view start.
 */
class TimeBasedInitialResourceIdentifier(val timeoutMS: Long) :
    ResourceIdentifier {

    val timeoutNs = TimeUnit.MILLISECONDS.toNanos(timeoutMS)

    override fun matches(context: NetworkSettledResourceContext): Boolean {
        val viewCreatedNanos = context.viewCreatedTimestamp ?: return false

        // With timeoutMS 100, which is 100,000,000 ns, and the view at 0, a resource at 99,999,999
        // matches but one at 100,000,000 does not.
        val isWithinTimeout =
            context.eventCreatedAtNanos - viewCreatedNanos < timeoutNs
        return isWithinTimeout
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimeBasedInitialResourceIdentifier
        return timeoutNs == other.timeoutNs
    }

    override fun hashCode(): Int {
        return timeoutNs.hashCode()
    }
}
