// Stand-in for the Datadog SDK's RUM context (renamed name).
package app.rumcontext

class RumContextData(@JvmField val sessionId: String?, @JvmField val sessionState: app.rum.SessionState) {
    companion object {
        @JvmField
        val NULL_SESSION_ID = "00000000-0000-0000-0000-000000000000"
    }
}
