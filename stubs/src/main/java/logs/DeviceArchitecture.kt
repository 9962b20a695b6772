// Stand-in for the Datadog SDK's LogEvent.Device (renamed name).
package logs

class DeviceArchitecture(@JvmField val architecture: String?)
