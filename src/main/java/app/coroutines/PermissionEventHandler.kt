/*
 * Acts as a two-slot holder whose untyped first and second fields take different meanings
 * depending on the constructor or on what callers store in them. Each method casts the slots to
 * the types its own task needs. The roles include a view with a lazily resolved input method
 * manager, a digest cache with a holder pool, and provisioning requests with the one in flight.
 * Others are a gesture sink with saved states, a camera manager with options, and permission
 * descriptions with a context. Calling a method on an instance whose slots hold other types fails
 * with a cast or null-pointer exception.
 */
package app.coroutines

import android.app.Dialog
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.lifecycle.r1_2

import app.browser.CameraOptions
import app.camera2.AutocompleteState
import app.dispatch6.AudioDeviceUtils
import app.events.JsonConverter
import app.render.DelegatingHandler
import app.runtime.HmsLogger
import app.runtime.LogSink
import app.runtime.PrefetchScheduler
import app.runtime.ReportItem
import app.runtime.ReportSettings
import app.util.Logger2

import cache.DigestCache
import cache.HexUtils

import cameraid.CameraIds

import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.joyfun.umalltoday.R
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

import digest.DigestHolder

import drm.MessageEnvelope
import drm.PendingRequest
import drm.ProvisionRequest

import app.bundle.BundleCodec

import gestures.GestureType

import gesturestate.EventSink
import gesturestate.GestureState
import gesturestate.PanState
import gesturestate.ScaleState

import iterables.IterableOps

import key.DigestUpdater

import listconfig.ListConfig

import listing.ListFactory

import logging.Category
import logging.InternalLogger
import logging.Severity

import merging.DefaultsMerger

import messages.LogMessage

import org.json.JSONException

import pool.HolderFactory
import app.pools.Pool

import quirks.QuirkRegistry

import recording.RecorderFactory

import sequence.SequenceCounter

import session.SessionEvent

import slicing.ListSlicer

import tracking.TouchTracker

import unnamed.UrlBuilder

import java.util.UUID

import java.util.concurrent.Executor

import kotlin.math.min

class PermissionEventHandler : UnicornEventBase<Any?>, JsonConverter, DefaultsMerger {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Stores the view and a lazy, unsynchronized lookup of the input method service, which
     * inputMethodManager unwraps. The service is fetched only on first use.
     */
    constructor(recyclerView: View) {
        first = recyclerView
        second = lazy(LazyThreadSafetyMode.NONE) {
            recyclerView.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            )
        }
    }

    /**
     * Type 2 leaves second null and puts an empty set in first, which is the shape
     * requestProvisioning and failPending expect. Type 10 sets up the cache and pool that
     * digestHex casts to. Any other value stores two camera quirk lookups.
     */
    constructor(type: Int) {
        if (type != 2) {
            if (type != 10) {
                first = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                second = QuirkRegistry.quirks.get(PreviewGreenTintQuirk::class.java)
            } else {
                first = DigestCache<DigestUpdater, String>(1000L)
                second = HolderFactory.create(
                    10,
                    BundleCodec(13)
                )
            }
        } else {
            first = HashSet<Any?>()
        }
    }

    /**
     * Leaves both slots null, so they must be assigned before any method that casts them is
     * called.
     */
    constructor()

    /**
     * Splits reportEntities into batches of 500. In each batch it drops entries whose timestamp is
     * empty, non-numeric or older than the allowed age, then sends the rest with a fresh dash-free
     * UUID and second, which must be a String.
     */
    fun reportInBatches(appId: String, appSecret: String, reportEntities: List<ReportItem>) {
        var i = 0
        var u: String
        var period: ReportSettings? = null
        if (reportEntities.isNotEmpty()) {
            // The loop runs size / 500 + 1 times. 1200 entries give 3 batches: 0 until 500, 500
            // until 1000 and 1000 until 1200. Exactly 1000 entries also give 3, and the last is an
            // empty subList that ends in the no-data log.
            val j = reportEntities.size / 500 + 1
            while (i < j) {
                val from = i * 500
                val to = min(reportEntities.size, from + 500)
                val entities = reportEntities.subList(from, to)
                u = UUID.randomUUID().toString().replace("-", "")
                val time = System.currentTimeMillis()
                period = PrefetchScheduler.lookup(
                    appSecret,
                    appId
                )
                // Without settings the age limit is 7 days, that is 7 * 86400000 = 604800000 ms.
                // The settings are looked up again for every batch.
                val earliestTimestamp = period?.maxDays ?: 7
                val expectTime = earliestTimestamp * 86400000L
                val validEntities = entities.filter {
                    val strTimestamp = it.timestamp
                    if (TextUtils.isEmpty(strTimestamp)) {
                        false
                    } else {
                        try {
                            // A timestamp later than now gives a negative age, so that entry is
                            // kept.
                            time - strTimestamp!!.toLong() <= expectTime
                        } catch (e: NumberFormatException) {
                            HmsLogger.write("hmsSdk", "isTimeExpired(): Data type conversion error : number format !")
                            false
                        }
                    }
                }
                if (validEntities.size > 0) {
                    r1_2(appSecret, appId, (second as String), validEntities, u).d()
                } else {
                    val sink = HmsLogger.sink
                    LogSink.log(5, "hmsSdk", "No data to report handler")
                }
                i++
            }
        }
    }

    @Throws(JSONException::class)
    override fun convert(event: Any?): Any? {
        val incoming = event as SessionEvent
        val convertSession = (this.first as JsonConverter).convert(incoming) as SessionEvent?
        if (convertSession == null) {
            Logger2.log(
                (second as InternalLogger),
                Severity.INFO,
                Category.USER,
                LogMessage(incoming, 0),
                null,
                false
            )
            return null
        }
        if (convertSession !== incoming) {
            Logger2.log(
                (second as InternalLogger), Severity.ERROR, Category.USER,
                LogMessage(incoming, 1),
                null,
                false
            )
            return null
        }
        return convertSession
    }

    /**
     * A negative limit returns the delegate's list unchanged. Otherwise a slice built from the
     * config, the value and the computed offset is concatenated with that list.
     */
    override fun mergeWithDefaults(value: Int?): List<Any?> {
        val incoming = (first as DefaultsMerger).mergeWithDefaults(null)
        val config = second as ListConfig
        val limit = config.limit
        if (limit < 0) {
            return incoming
        }
        val adjustedOffset = config.computeOffset(limit, config.base)
        val slice = ListSlicer.slice(config, value, limit, adjustedOffset)
        return IterableOps.concatenate(slice, incoming)
    }

    /**
     * Requires the View constructor. Because the lazy uses LazyThreadSafetyMode.NONE, it should
     * only be read from one thread.
     */
    fun inputMethodManager(): InputMethodManager {
        return ((this.second as Lazy<*>).value as InputMethodManager)
    }

    /**
     * Returns the cached hex digest for updater and computes it on a miss. The cache is locked
     * only around get and put, so two threads may compute the same value, and the last put wins.
     */
    fun digestHex(updater: DigestUpdater): String {
        val cache = first as DigestCache<DigestUpdater, String>
        var hex: String? = synchronized(cache) { cache.get(updater) }
        if (hex == null) {
            val pool = second as Pool
            // The holder goes back to the pool in finally, even when updateDigest or digest
            // throws.
            val holder = pool.acquire() as DigestHolder
            try {
                updater.updateDigest(holder.digest)
                val out = holder.digest.digest()
                val buffer = HexUtils.buffer
                // HexUtils.buffer is shared, so the encoding and the String copy both happen under
                // its lock. String(buffer) uses the whole buffer, so its length must equal twice
                // the digest length.
                synchronized(buffer) {
                    for (idx in out.indices) {
                        val b: Byte = out[idx]
                        val pos = idx * 2
                        // For byte 0xAB, whose toInt is -85, masking gives 171, so the high index
                        // is 10 and the low index is 11. They are written to buffer positions
                        // 2*idx and 2*idx+1.
                        val highNibble = 0xFF and b.toInt() ushr 4 // 取高4位，logical right-shift
                        val lowNibble = 0xFF and b.toInt() and 0x0F // 取低4位
                        buffer[pos] = HexUtils.digits[highNibble]
                        buffer[pos + 1] = HexUtils.digits[lowNibble]
                    }
                    hex = String(buffer)
                }
            } finally {
                pool.release(holder)
            }
        }
        // The value is stored again even on a cache hit, then returned.
        synchronized(cache) {
            cache.put(updater, hex!!)
            return hex!!
        }
    }

    /**
     * Clears the in-flight marker so that the next requestProvisioning call starts a new request.
     * It then fails every pending request with e, passing 1 when mayInterruptIfRunning is true and
     * 3 otherwise. The set is copied before it is cleared, so requests added by accept callbacks
     * go into the emptied set and are not visited by this loop.
     */
    fun failPending(e: Exception?, mayInterruptIfRunning: Boolean) {
        this.second = null
        val pending = first as HashSet<PendingRequest>
        val all = ImmutableList.copyOf(pending as Collection<PendingRequest>)
        pending.clear()
        all.forEach { request ->
            request.accept(
                e,
                if (mayInterruptIfRunning) 1 else 3
            )
        }
    }

    /**
     * Acts only when the gesture detector does not consume the event and the action is ACTION_UP.
     * Every other event is ignored.
     */
    fun handleTouchEvent(motionEvent: MotionEvent) {
        if (!((second as DelegatingHandler).delegate as GestureDetector).onTouchEvent(motionEvent)
            && motionEvent.actionMasked == MotionEvent.ACTION_UP
        ) {
            val tracker = first as TouchTracker
            val targetView = (tracker.windowRef.get() as Window?)?.decorView
            val activeKey = tracker.activeKey
            // With no active key, a click is delivered only when the down point and the up point
            // hit the same target in the decor view.
            if (activeKey == null) {
                if (targetView != null) {
                    val originalHit = tracker.hitTest(targetView, tracker.downX, tracker.downY, false)
                    val currentHit = tracker.hitTest(targetView, motionEvent.x, motionEvent.y, false)
                    if (originalHit != null && (originalHit == currentHit)) {
                        tracker.handleClick(originalHit)
                    }
                }
            } else {
                // With an active key and a pressed point, the press is recorded into the tracker
                // buffer, and the key is recorded with params built from the press and this event.
                val recorder = RecorderFactory.create(tracker.session)
                val pressed = tracker.pressedPoint
                if (targetView != null && pressed != null) {
                    val params = tracker.buildParams(pressed, motionEvent)
                    ListFactory.record(tracker.buffer, pressed)
                    recorder.record(activeKey, "", params)
                }
            }
            // The press state is reset after every handled ACTION_UP, including when the window is
            // gone and nothing was delivered.
            tracker.pressedPoint = null
            tracker.activeKey = null
            tracker.downY = 0f
            tracker.downX = 0f
        }
    }

    @Throws(CameraAccessException::class)
    fun openCamera(cameraId: String, cameraDeviceStateCallback: CameraDevice.StateCallback): Unit {
        val options = second as CameraOptions
        val cameraManager = (first as AutocompleteState).get() as CameraManager?
        val traceName = CameraIds.traceName(cameraId) + "#openCamera"
        try {
            Trace.beginSection(traceName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cameraManager!!.openCamera(cameraId, options.executor.value as Executor, cameraDeviceStateCallback)
            } else {
                cameraManager!!.openCamera(cameraId, cameraDeviceStateCallback, options.handler())
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Every request is added to the set, but it becomes the in-flight one only when second is
     * null. In that case it fetches its provision request and posts a message with what = 1 to its
     * handler. The message carries a sequence number from a shared counter and the
     * elapsed-realtime timestamp.
     */
    fun requestProvisioning(pendingRequest: PendingRequest) {
        (this.first as HashSet<PendingRequest>).add(pendingRequest)
        if (this.second != null) {
            return
        }
        this.second = pendingRequest
        val provisionRequest = pendingRequest.provider.getProvisionRequest()
        pendingRequest.provisionRequest = provisionRequest
        val handler = pendingRequest.handler
        val tag = AudioDeviceUtils.tag
        val checkedRequest = Preconditions.checkNotNull<ProvisionRequest>(provisionRequest)
        val message = handler.obtainMessage(
            1,
            MessageEnvelope(
                SequenceCounter.counter.getAndIncrement(),
                true,
                SystemClock.elapsedRealtime(),
                checkedRequest
            )
        )
        message.sendToTarget()
    }

    /**
     * Undoes suspendGesture by removing the saved enabled state and writing it back. With no saved
     * state nothing changes. If the gesture is restored as disabled while it is active, pending is
     * set.
     */
    fun restoreGesture(gesture: GestureType) {
        val eventSink = first as EventSink
        val remembered = (second as LinkedHashMap<GestureType, Boolean>).remove(gesture)
        if (remembered != null) {
            val previouslyEnabled = remembered
            // Scale maps to the scale state, and every other gesture type maps to the pan state.
            val gestureState: GestureState = when (gesture) {
                GestureType.Scale -> eventSink.scaleState as ScaleState
                else -> eventSink.panState as PanState
            }
            gestureState.enabled = previouslyEnabled
            if (!previouslyEnabled && gestureState.active) {
                gestureState.pending = true
            }
        }
    }

    /**
     * Saves the current enabled state, then disables the gesture and marks it pending if it is
     * active. Calling this twice before restoreGesture overwrites the first snapshot with false,
     * so the later restore leaves the gesture disabled.
     */
    fun suspendGesture(gesture: GestureType) {
        val eventSink = first as EventSink
        val gestureState: GestureState = when (gesture) {
            GestureType.Scale -> eventSink.scaleState as ScaleState
            else -> eventSink.panState as PanState
        }
        val snapshot = gestureState.enabled
        (second as LinkedHashMap<GestureType, Boolean>).put(gesture, snapshot)
        gestureState.enabled = false
        if (gestureState.active) {
            gestureState.pending = true
        }
    }

    /**
     * Scene type 10 shows a toast that uses second as its context, then returns without calling
     * callback.
     */
    override fun onEvent(obj: Any?, context: Context, callback: EventCallback<Any?>) {
        val entry = obj as RequestPermissionEventEntry
        if (entry.scenesType == 10) {
            Toast.makeText(
                second as Context,
                "适配Android13,没有通知栏权限,需要给通知栏权限",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val permissionList = entry.permissionList
        // first maps permission names to description strings. The descriptions found for the
        // requested permissions are collected in a HashSet, so duplicates collapse and their join
        // order is not fixed.
        val descs = first as HashMap<String, String>
        //统计请求的权限原因
        var reason = ""
        //权限不为空
        if (permissionList != null && permissionList.size != 0) {
            val reasons = HashSet<String>()
            for (i in permissionList.indices) {
                if (!TextUtils.isEmpty(descs[permissionList[i]])) {
                    reasons.add(descs[permissionList[i]]!!)
                }
            }
            if (reasons.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                for (orientationI in reasons) {
                    // Each reason is followed by '、' and the last separator is removed, so reasons
                    // A and B give 'A、B'.
                    stringBuilder.append(orientationI).append("、")
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                reason = stringBuilder.toString()
            }
        }
        val dialog = Dialog(context, R.style.TipsDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null)
        val textView = view.findViewById<TextView>(R.id.tv_title)!!
        val sb: String
        // The dialog text depends on the scene type. Types 0 and 2 to 8 get fixed texts. Any other
        // type gets a generic sentence naming the collected reasons, or a fallback word when none
        // were found.
        when (entry.scenesType) {
            0, 2, 3, 4, 5, 6 -> sb = "开启相册权限后,您可以在'今日优选'中选取已有图片,用于修改个人头像,发送客服信息,或者在添加购物评论时插入照片,展示商品的使用体验和效果。"
            1 -> sb = "开启相机权限和麦克风权限后,您可以在'今日优选'中拍摄视频,用于发送客服信息。"
            7 -> sb = "开启相机权限后,您可以在'今日优选'中拍摄新照片,用于修改个人头像,发送客服信息,或者添加购物评论时插入照片,展示商品的使用体验和效果。"
            8 -> sb = "开启麦克风权限后,您可以在'今日优选'中录制音频,用于发送客服信息。"
            else -> {
                val sb1 = StringBuilder("为保证您相关功能的正常使用，需要使用您的：")
                sb = UrlBuilder.concat(
                    if (TextUtils.isEmpty(reason)) "相关" else reason,
                    "权限，\n拒绝或取消不影响使用其他服务",
                    sb1
                )
            }
        }
        textView.text = sb
        // Cancel reports 0 to the callback and confirm reports the scene type. The dialog is not
        // cancelable, so these two buttons are the only way to close it.
        view.findViewById<View>(R.id.btn_cancel)!!
            .setOnClickListener({
                dialog.dismiss()
                callback.onEvent(0)
            })
        view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener({
            dialog.dismiss()
            callback.onEvent(entry.scenesType)
        })
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        //设置宽度
        val window = dialog.window!!
        // The layout params are changed after show(). The dialog becomes full width minus 35 dp of
        // padding on each side, and as tall as its content.
        window.decorView.setPadding(dipToPx(context), 0, dipToPx(context), 0)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    companion object {
        @JvmField
        var density = 0f

        @JvmStatic
        fun dipToPx(context: Context): Int {
            // density is read once and then reused for all later calls and contexts. With density
            // 3.0 the result is 35 * 3.0 + 0.5 = 105.5, truncated to 105; adding 0.5 before
            // truncating rounds to the nearest pixel.
            if (0f == density) density = context.resources.displayMetrics.density
            return (35 * density + 0.5f).toInt()
        }
    }
}
