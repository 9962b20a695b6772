/*
 * Answers Flutter channel messages in one of two modes fixed at construction. Mode 0 passes the
 * ToggleMessage at the head of the incoming list to the WakelockPlugin and replies with a
 * one-element list holding null. Any other mode replies with a FlagStatus that says whether the
 * activity window has FLAG_KEEP_SCREEN_ON set. Anything thrown inside the try blocks is passed to
 * com.bumptech.glide.d_2.d, and whatever that returns becomes the reply.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager
import errors.NoActivityException
import io.flutter.plugin.common.BasicMessageChannel
import wakelock.WakelockPlugin

class PrefetchConfig internal constructor(
    private val handler: WakelockApi,
    private val mode: Int
) : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        when (mode) {
            0 -> {
                val toggleMessage = (message as List<Any?>)[0] as ToggleMessage
                val result = try {
                    (handler as WakelockPlugin).toggle(toggleMessage)
                    listOf(null)
                } catch (e: Throwable) {
                    com.bumptech.glide.d_2.d(e)
                }
                reply.reply(result)
            }

            else -> {
                val result = try {
                    val holder = (handler as WakelockPlugin).activityHolder!!
                    // A missing activity is thrown as NoActivityException(2) so that it reaches
                    // the same error reply path.
                    val activity = holder.second as Activity? ?: throw NoActivityException(2)
                    // Infix and binds tighter than !=, so the flag bits are masked before they are
                    // compared with zero.
                    val enabled =
                        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
                    listOf(FlagStatus(enabled))
                } catch (e: Throwable) {
                    com.bumptech.glide.d_2.d(e)
                }
                reply.reply(result)
            }
        }
    }
}
