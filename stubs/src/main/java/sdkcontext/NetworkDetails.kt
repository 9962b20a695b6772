// Stand-in for the Datadog SDK's NetworkInfo (renamed name).
package sdkcontext

class NetworkDetails(
    @JvmField val connectivity: String = "network_other",
    @JvmField val carrierName: String? = null,
    @JvmField val carrierId: Long? = null,
    @JvmField val upKbps: Long? = null,
    @JvmField val downKbps: Long? = null,
    @JvmField val strength: Long? = null,
)
