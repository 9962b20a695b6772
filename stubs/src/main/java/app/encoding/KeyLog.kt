// Stand-in for a library key logger (renamed name).
package app.encoding

object KeyLog {
    @JvmField
    val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger("KeyLog")
}
