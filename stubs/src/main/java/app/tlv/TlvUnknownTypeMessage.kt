// Stand-in for the Datadog SDK's unknown-TLV-type log message (renamed name).
package app.tlv

class TlvUnknownTypeMessage(val code: Short) : () -> String {
    override fun invoke() = "Unknown TLV type $code"
}
