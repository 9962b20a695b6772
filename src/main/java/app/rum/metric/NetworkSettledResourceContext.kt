/*
 * Bundles a resource's id and creation nanos with its view's optional creation time.
 */
package app.rum.metric

data class NetworkSettledResourceContext(
    val resourceId: String,
    val eventCreatedAtNanos: Long,
    val viewCreatedTimestamp: Long?
)
