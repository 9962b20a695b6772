// Stand-in for the Datadog SDK's LogEvent.Network (renamed name).
package logs

class LogNetwork(@JvmField val client: NetworkClient)
