// Stand-in for library helpers (renamed name).
package app.utils

object Utilities {
    @JvmStatic
    fun applyResponses(reader: app.streams.StreamReader, responses: android.util.LongSparseArray<*>) {}

    /**
     * Unlike Datadog's, serialization errors propagate here.
     */
    @JvmStatic
    fun serializeToByteArray(serializer: app.serialization.EventSerializer, event: Any?, logger: app.logger.SdkLogger): ByteArray? =
        serializer.serialize(event)?.toByteArray(Charsets.UTF_8)
}
