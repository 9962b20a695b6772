// Stand-in for the Datadog SDK's LogEvent.Dd (renamed name).
package logs

class DeviceMetadata(@JvmField val device: DeviceArchitecture)
