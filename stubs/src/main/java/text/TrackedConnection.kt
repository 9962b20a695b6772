// Stand-in for Compose's tracked input connection (renamed name).
package text

open class TrackedConnection {
    @JvmField
    var connection: Any? = null

    open fun close(connection: Any) {}
}
