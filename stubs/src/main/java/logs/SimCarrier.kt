// Stand-in for the Datadog SDK's LogEvent.SimCarrier (renamed name).
package logs

class SimCarrier(@JvmField val id: String?, @JvmField val name: String?)
