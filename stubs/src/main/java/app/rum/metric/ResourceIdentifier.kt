// Stands in for the monitoring SDK's initial-resource identifier (renamed library name).
package app.rum.metric

interface ResourceIdentifier {
    fun matches(context: NetworkSettledResourceContext): Boolean
}
