// Stand-in for ExoPlayer's RtspResponse (renamed name).
package app.messaging

class MessageParts(@JvmField val number: Int, @JvmField val first: Any?, @JvmField val second: Any?)
