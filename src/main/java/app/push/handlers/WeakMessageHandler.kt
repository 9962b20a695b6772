/*
 * Dispatches incoming messages by a mode fixed at construction, against an object held only
 * through a weak reference. In mode 0 the message's data bundle is copied into an Intent and
 * passed to a PushServiceHolder's service. In mode 1 dialog button events go to a click listener
 * or dismiss a dialog. Any other mode, including the 2 set by the Looper constructor, drives a
 * RenderView redraw loop. setTarget must run before the first message, since every branch
 * dereferences the target with !!.
 */
package app.push.handlers

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.huawei.hms.support.log.HMSLog
import render.RenderView
import java.lang.ref.WeakReference

class WeakMessageHandler : Handler {
    /**
     * Weakly held so the handler does not keep its holder, dialog or view alive; once cleared,
     * modes 0 and 2 drop messages, while mode 1 passes a null dialog.
     */
    private var target: WeakReference<*>? = null
    val mode: Int

    /**
     * Binds to the calling thread's Looper and lets the caller pick any mode.
     */
    constructor(mode: Int) : super() {
        this.mode = mode
    }

    /**
     * Always uses render mode 2.
     */
    constructor(looper: Looper) : super(looper) {
        mode = 2
    }

    fun getTarget(): WeakReference<*>? {
        return target
    }

    fun setTarget(`object`: WeakReference<*>?) {
        target = `object`
    }

    override fun handleMessage(msg: Message?) {
        when (mode) {
            0 -> {
                super.handleMessage(msg)
                val holder = target!!.get() as PushServiceHolder?
                if (holder != null) {
                    if (msg == null) {
                        HMSLog.e("HmsMessageService", "receive message is null")
                    } else {
                        HMSLog.i("HmsMessageService", "handle message start...")
                        // The bundle is read from a pooled copy of the message rather than from
                        // msg itself.
                        val bundle = Message.obtain(msg).data
                        if (bundle != null) {
                            val intent = Intent()
                            intent.putExtras(bundle)
                            // Re-puts inputType so the key is present, with -1 when the bundle
                            // lacks it.
                            intent.putExtra("inputType", bundle.getInt("inputType", -1))
                            holder.service.handleIntentMessage(intent)
                        }
                    }
                }
            }
            1 -> {
                val what = msg!!.what
                // These are the DialogInterface BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                // BUTTON_POSITIVE values, so obj must then be an OnClickListener.
                if (what == -3 || what == -2 || what == -1) {
                    val clickListener = msg.obj as DialogInterface.OnClickListener
                    clickListener.onClick(target!!.get() as DialogInterface?, msg.what)
                    return
                }
                // Here obj must be the dialog itself; other what values are ignored.
                if (what == 1) {
                    val dialog = msg.obj as DialogInterface
                    dialog.dismiss()
                }
            }
            else -> {
                val message = msg!!
                val view = target!!.get() as RenderView?
                if (view != null) {
                    when (message.what) {
                        0 -> view.invalidate()
                        1 -> {
                            // Redraw, then schedule the next frame
                            val canvas = view.canvas
                            // Without a canvas the view is only invalidated, but the next frame is
                            // still scheduled.
                            if (canvas == null) {
                                view.invalidate()
                            } else {
                                view.draw(canvas)
                            }

                            // Each frame re-sends what 1, so with refreshInterval 16 a frame
                            // follows about every 16 ms; the loop ends once the view is collected
                            // and nothing is re-sent.
                            sendEmptyMessageDelayed(
                                1, view.getSettings().refreshInterval.toLong()
                            )
                        }
                    }
                }
            }
        }
    }
}
