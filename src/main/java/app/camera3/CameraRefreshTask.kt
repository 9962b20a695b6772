/*
 * Runs a camera presence refresh, either directly or by handing a mode-0 copy of itself to the
 * provider's executor. The refresh proceeds only while the provider is active and still holds a
 * camera list equal to the one captured here.
 */
package app.camera3

import support.LoadCallback
import tasks.ListenerTask

class CameraRefreshTask(
    val provider: CameraPresenceProvider,
    val cameras: List<*>,
    val attemptsLeft: Int,
    val mode: Int
) : Runnable {

    // Mode 0 performs the refresh; any other mode hands a mode-0 task to the provider's executor.
    override fun run() {
        when (mode) {
            0 -> {
                val p = provider
                if (p.active.get()) {
                    if (p.cameras == cameras) {
                        LoadCallback.log("CameraPresencePrvdr", "Triggering refresh. Attempts left: $attemptsLeft")
                        p.listener?.let { LoadCallback.post(ListenerTask(it, 13)) }
                        // Passes one fewer attempt, so the count drops by one each refresh round.
                        p.refresh(attemptsLeft - 1, cameras)
                    }
                }
            }
            else -> provider.executor.execute(CameraRefreshTask(provider, cameras, attemptsLeft, 0))
        }
    }
}
