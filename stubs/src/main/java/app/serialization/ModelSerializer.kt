// Stand-in for the Datadog SDK's Serializer (renamed name).
package app.serialization

interface ModelSerializer<T> {
    fun serialize(model: T): String
}
