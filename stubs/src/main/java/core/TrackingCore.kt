// Stand-in for the Datadog SDK core as RUM sees it (renamed name).
package core

interface TrackingCore {
    fun setAnonymousId(id: java.util.UUID?)
}
