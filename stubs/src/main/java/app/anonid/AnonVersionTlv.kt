// Stand-in for the Datadog SDK's anonymous-id TLV file (renamed name): only the members the built files call.
package app.anonid

open class AnonVersionTlv(
    @JvmField val storage: Storage,
    @JvmField val root: java.io.File?,
    @JvmField val subdir: String?,
    @JvmField val logger: app.logging.InternalLogger,
    @JvmField val writer: Any?,
) {
    interface Storage {
        fun resolve(root: java.io.File?, subdir: String?, name: String): java.io.File
    }

    companion object {
        @JvmField
        val SEPARATOR = ByteArray(0)
    }
}
