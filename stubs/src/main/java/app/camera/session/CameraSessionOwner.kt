// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.camera.session

import kotlin.coroutines.Continuation

open class CameraSessionOwner {
    open fun acquireSession(parameters: Any?, timeout: Long, flags: Int, pending: Any?, continuation: Continuation<*>): Any? = null

    open fun acquireSessionState(parameters: Any?, state: Int, flags: Int, pending: Any?, continuation: Continuation<*>): Any? = null
}
