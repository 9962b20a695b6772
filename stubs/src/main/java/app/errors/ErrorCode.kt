// Stand-in for a library error code table (renamed name).
package app.errors

object ErrorCode {
    @JvmField
    val digestUnavailable = "SHA-256 is not available"
}
