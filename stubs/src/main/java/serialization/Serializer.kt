// Stand-in for the Datadog SDK's Serializer (renamed name).
package serialization

interface Serializer {
    fun serialize(model: Any?): String
}
