// Stand-in for ExoPlayer's RtspPlaybackException for unsupported transport (renamed name).
package app.rtsp

class RtspUnsupported(message: String) : app.render.RtspException(message)
