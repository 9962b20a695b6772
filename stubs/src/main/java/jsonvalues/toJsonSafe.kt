// Stand-in for the Datadog SDK's Map.toJsonSafe (renamed name).
package jsonvalues

fun Map<String, Any?>.toJsonSafe(logger: sdklogging.SdkLogger): Map<String, Any?> = this
