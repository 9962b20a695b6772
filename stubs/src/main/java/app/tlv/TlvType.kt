// Stand-in for the Datadog SDK's TLV block types (renamed name): only the members the built files call.
package app.tlv

enum class TlvType(private val raw: Short) : HashAndFormatHelper {
    VERSION_CODE(0x00),
    DATA(0x01);

    fun code(): Short = raw

    companion object {
        @JvmStatic
        fun byCode(): Map<UShort, TlvType> = entries.associateBy { it.raw.toUShort() }
    }
}
