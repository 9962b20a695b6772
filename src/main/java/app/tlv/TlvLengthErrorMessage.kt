/*
 * Supplies the fixed message for a TLV length that failed to deserialize, as a shared () ->
 * String.
 */
package app.tlv

internal class TlvLengthErrorMessage private constructor(
    private val fallbackMessage: String
) : () -> String {
    override operator fun invoke(): String {
        return fallbackMessage
    }

    companion object {
        val lengthError = TlvLengthErrorMessage(
            fallbackMessage = "Failed to deserialize TLV data length"
        )
    }
}
