// Stand-in for the Datadog SDK's LogEvent.Client (renamed name).
package logs

class NetworkClient(
    @JvmField val simCarrier: SimCarrier?,
    @JvmField val signalStrength: String?,
    @JvmField val downlinkKbps: String?,
    @JvmField val uplinkKbps: String?,
    @JvmField val connectivity: String,
)
