// Stand-in for the Datadog SDK's DatadogDataConstraints (renamed name).
package constraints

class DefaultAttributeConstraints(@JvmField val logger: sdklogging.SdkLogger) : AttributeConstraints {
    @JvmField
    val tagTransforms: List<(String) -> String?> = listOf({ it.lowercase() })
}
