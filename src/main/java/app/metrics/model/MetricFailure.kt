/*
 * A message event for a failed metric, with an optional throwable, metric type and error text.
 */
package app.metrics.model

internal class MetricFailure(
    message: String,
    details: Map<String, Any?>? = null,
    val throwable: Throwable? = null,
    val metricType: String? = null,
    val error: String? = null,
) : MessageEvent(message, details)
