// Stand-in for ExoPlayer's RTSP media period listener (renamed name): only the members the built files call.
package app.runtime

open class EventQueue(@JvmField val owner: Any?) {
    open fun handleDescribeResponse(response: app.describe.DescribeResponse) {}
    open fun onPauseResponse() {}
}
