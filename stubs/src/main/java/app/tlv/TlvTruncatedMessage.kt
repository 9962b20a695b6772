// Stand-in for the Datadog SDK's truncated-TLV log message (renamed name).
package app.tlv

class TlvTruncatedMessage : () -> String {
    override fun invoke() = "TLV data is truncated"

    companion object {
        @JvmField
        val INSTANCE = TlvTruncatedMessage()
    }
}
