// Stand-in for the Datadog SDK's batch write callback (renamed name).
package app.batch

interface WriteCallback {
    fun complete(written: Boolean)
}
