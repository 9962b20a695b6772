// Stand-in for the Datadog SDK's log targets (renamed name).
package app.logger

enum class LogTarget { USER, MAINTAINER, TELEMETRY }
