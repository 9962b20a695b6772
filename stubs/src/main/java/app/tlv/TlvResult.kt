// Stand-in for the Datadog SDK's TLV read result (renamed name).
package app.tlv

class TlvResult(@JvmField val value: Any?, @JvmField val nextIndex: Int)
