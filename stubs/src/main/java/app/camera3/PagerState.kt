// Stand-in for the camera control that takes capture callbacks (renamed): a plain declaration.
package app.camera3

import java.util.concurrent.Executor

interface PagerState {
    fun addCaptureCallback(executor: Executor, callback: Any?)
}
