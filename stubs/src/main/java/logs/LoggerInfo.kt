// Stand-in for the Datadog SDK's LogEvent.Logger (renamed name).
package logs

class LoggerInfo(@JvmField val name: String, @JvmField val threadName: String?, @JvmField val version: String)
