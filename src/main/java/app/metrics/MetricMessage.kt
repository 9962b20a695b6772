/*
 * Zero-argument callables that return a fixed metric message text chosen by kind; the companion
 * keeps one shared instance for each of kinds 0, 1 and 2.
 */
package app.metrics

import kotlin.jvm.internal.Lambda

// Define metric-specific messages
class MetricMessage(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {

    override fun invoke(): Any {
        // Any kind other than 0 or 1 falls to the method-called text.
        return when (kind) {
            0 -> "[Mobile Metric] Batch Closed"
            1 -> "[Mobile Metric] Batch Deleted"
            else -> "[Mobile Metric] Method Called"
        }
    }

    companion object {
        @JvmField
        val batchClosed = MetricMessage(0, 0)

        @JvmField
        val batchDeleted = MetricMessage(0, 1)

        @JvmField
        val methodCalled = MetricMessage(0, 2)
    }
}
