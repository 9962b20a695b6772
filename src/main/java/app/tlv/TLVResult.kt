/*
 * Returns a decoded value together with the index where reading continues.
 */
package app.tlv

internal data class TLVResult(
    val data: Any,
    val newIndex: Int
)
