// Stand-in for a four-field value (renamed): a plain declaration.
package app.rtsp

class RtspResponse(@JvmField val payload: Any?, @JvmField val session: Any?, @JvmField val index: Int, @JvmField val kind: Int)
