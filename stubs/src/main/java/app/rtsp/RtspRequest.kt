// Stand-in for ExoPlayer's RtspRequest (renamed name).
package app.rtsp

class RtspRequest(@JvmField val method: Int, @JvmField val headers: RtspHeaders)
