// Stand-in for the Datadog SDK's InternalLogger.Target (renamed name).
package sdklogging

enum class LogTarget { USER, MAINTAINER, TELEMETRY }
