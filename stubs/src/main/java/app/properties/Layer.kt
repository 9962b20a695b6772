// Stands in for the map SDK's style layer base (renamed library name; the map SDK is not served).
package app.properties

abstract class Layer {
    var sourceId: String? = null

    abstract fun getLayerId(): String

    abstract fun getType(): String
}
