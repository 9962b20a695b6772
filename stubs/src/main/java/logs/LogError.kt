// Stand-in for the Datadog SDK's LogEvent.Error (renamed name).
package logs

class LogError(@JvmField val kind: String?, @JvmField val message: String?, @JvmField val stack: String?)
