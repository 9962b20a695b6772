// Stand-in for ExoPlayer's RtspPlaybackException (renamed name).
package app.render

open class RtspException : java.io.IOException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
