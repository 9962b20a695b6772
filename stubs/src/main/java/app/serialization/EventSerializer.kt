// Stand-in for the Datadog SDK's event serializer (renamed name).
package app.serialization

interface EventSerializer {
    fun serialize(event: Any?): String?
}
