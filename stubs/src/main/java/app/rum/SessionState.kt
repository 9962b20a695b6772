// Stand-in for the Datadog SDK's RUM session states (renamed name).
package app.rum

enum class SessionState { NOT_TRACKED, TRACKED, EXPIRED }
