// Stand-in for the Datadog SDK's DatadogContext (renamed name): only the members the built files use.
package sdkcontext

class SdkContext(
    @JvmField val service: String,
    @JvmField val env: String,
    @JvmField val version: String,
    @JvmField val variant: String,
    @JvmField val sdkVersion: String,
    @JvmField val appBuildId: String?,
    @JvmField val time: Time,
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val userInfo: UserDetails,
    @JvmField val networkInfo: NetworkDetails,
    @JvmField val featuresContext: Map<String, Map<String, Any?>>,
) {
    class Time(@JvmField val serverTimeOffsetMs: Long)

    class DeviceInfo(@JvmField val architecture: String)
}
