// Stand-in for the Datadog SDK's LogEvent (renamed name): only the members the built files use.
package logs

class LogEntry(
    @JvmField val status: LogStatus,
    @JvmField val service: String,
    @JvmField val message: String,
    @JvmField val date: String,
    @JvmField val logger: LoggerInfo,
    @JvmField val dd: DeviceMetadata,
    @JvmField val usr: LogUser?,
    @JvmField val account: Any?,
    @JvmField val network: LogNetwork?,
    @JvmField val error: LogError?,
    @JvmField val buildId: String?,
    @JvmField val ddtags: String,
    @JvmField val additionalProperties: MutableMap<String, Any?>,
) {
    /**
     * Omits logger, _dd, usr, network, error and build_id, which Datadog's LogEvent.toJson also
     * writes.
     */
    fun toJson(): org.json.JSONObject {
        val json = org.json.JSONObject()
        json.put("status", status.name.lowercase())
        json.put("service", service)
        json.put("message", message)
        json.put("date", date)
        json.put("ddtags", ddtags)
        for ((key, value) in additionalProperties) json.put(key, value)
        return json
    }
}
