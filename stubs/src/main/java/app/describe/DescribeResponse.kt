// Stand-in for ExoPlayer's RtspDescribeResponse (renamed name).
package app.describe

class DescribeResponse(@JvmField val headers: app.rtsp.RtspHeaders, @JvmField val sessionDescription: Any?)
