// Stand-in for the Datadog SDK's LogEvent.Usr (renamed name).
package logs

class LogUser(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val additionalProperties: MutableMap<String, Any?>,
)
