/*
 * Keeps one untyped value and an integer type code, so that a single class can act as many
 * unrelated callbacks, factories and helpers. Each constructor sets the type and either stores the
 * object it is given or builds a default one for that code. Every other method casts value to the
 * one class it needs, so a method only works on a holder whose value was built for it and
 * otherwise fails with a ClassCastException. Only onResult and toString branch on type; the other
 * methods just read the shared value.
 */
package compat

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.appcompat.widget.b3_2
import androidx.appcompat.widget.i3_2
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.core.view.c0_2
import androidx.core.view.d0_2
import androidx.work.impl.WorkDatabase
import app.camera3.ImmutableOptions
import app.camera3.MutableOptions
import app.dispatch6.ShareConfig
import app.holder.Dependency
import app.holder.InstanceFactory
import app.notify.Message2
import app.share.ReadyListener
import app.share.ResultCallback2
import app.share.ShareDispatcher
import app.share.ShareState
import app.share.ShareTask
import arrays.ArrayCopy
import assembly.AssembledService
import assembly.ServiceModule
import caching.LruMap
import callbacks.ReconnectHandle
import checks.Preconditions
import com.example.flt_qiyu.FltQiyuPlugin
import com.mob.tools.utils.SharePrefrenceHelper
import com.onesignal.b5_2
import com.onesignal.q5_2
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry
import defaults.DefaultValues
import engine.EngineError
import app.sync.EventLogger
import exceptions.ContentParseException
import handlers.ClassHandler
import integration.Integration
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import loading.UriParser
import logging.Logger2
import longs.LongSequence
import longs.MutableLongSequence
import manifest.Manifest
import manifest.ManifestParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import plugin.PluginBinding
import preconditions.Requirements
import prefs.PrefsHolder
import providers.ValueProvider
import quirks.QuirkLookup
import registry.HandlerEntry
import reporting.ErrorReporter2
import socket.ConnectionManager
import streams.SourceInputStream
import target.TargetOptions
import touch.TargetLocator
import touch.TouchTarget
import units.VelocityValue
import usecase.CameraUseCase
import usecase.CameraUseCaseConfig
import velocity.VelocityTracker2D

/**
 * 可以保存任意类型数据的类
 */
open class TypedHolder :
    UnicornEventBase<Any?>, TargetLocator,
    Integration, ResultCallback2, ReadyListener, b3_2, UriParser, InstanceFactory {
    /**
     * Picks the branch in onResult and toString and, in the Int constructor, which default object
     * is created.
     */
    var type: Int = 0
    /**
     * The only state besides type. Its class must match whichever method is called, because each
     * method casts it without checking first.
     */
    @JvmField
    var value: Any? = null

    /**
     * Sets only the type and leaves value null.
     */
    constructor(
        type: Int,
        bool: Boolean,
    ) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * Builds the default value for each listed code; any code without a branch, including 0, gets
     * an empty LinkedHashSet. Code 29 goes through applyTargetConfig with fresh options. Code 11's
     * two-slot array is the scratch buffer that findClickableTarget and findScrollableTarget pass
     * to isTouchInView.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> {
                value = QuirkLookup.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }

            6 -> value = ArrayList<Any>()
            10 -> value = LruMap(5, 1.0f, false)
            11 /* int[] */ -> value = IntArray(2)
            12 -> value = VelocityTracker2D()
            18 -> value = DefaultValues.create()
            27 -> {
                // If the factory cannot be created, the failure becomes an unchecked
                // RuntimeException with its cause kept; parseXml depends on this factory.
                value = try {
                    XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }

            29 -> applyTargetConfig(MutableOptions.create())
            else -> value = LinkedHashSet<Any>()
        }
    }

    constructor(workDatabase: WorkDatabase) {
        type = 14
        value = workDatabase
    }

    /**
     * Holds a sequence that contains a copy of the given values, or an empty one.
     */
    constructor(customKeyIndices: LongArray?) {
        // The input is copied first, so later changes to the caller's array do not reach the
        // sequence.
        var customKeyIndices = customKeyIndices
        type = 16
        val arrayList: LongSequence
        if (customKeyIndices != null) {
            customKeyIndices = customKeyIndices.copyOf()
            arrayList = MutableLongSequence(customKeyIndices.size)
            val length = arrayList.count
            if (length < 0) {
                Preconditions.fail("")
                throw NullPointerException()
            }
            if (customKeyIndices.isNotEmpty()) {
                // position is the count needed after appending. For example, appending 3 values to
                // an empty sequence gives 3; if the backing array is shorter than that, it grows
                // to the larger of 3 and one and a half times its old length.
                val position = customKeyIndices.size + length
                if ((arrayList.values.size) < position) {
                    arrayList.values =
                        arrayList.values.copyOf(maxOf(position, (arrayList.values.size) * 3 / 2))
                }
                val output: LongArray = arrayList.values
                if (length != arrayList.count) {
                    ArrayCopy.copyRange(
                        output,
                        output,
                        (customKeyIndices.size) + length,
                        length,
                        arrayList.count
                    )
                }
                // Copies every input value into the slots after the existing count, then raises
                // count by the same amount so the new values become part of the sequence.
                ArrayCopy.copyRange(customKeyIndices, output, length, 0, customKeyIndices.size)
                arrayList.count += customKeyIndices.size
            }
        } else {
            // A null input gives an empty sequence built with 16 instead of a copy.
            arrayList = MutableLongSequence(16)
        }
        value = arrayList
    }

    constructor(options: MutableOptions) {
        type = 29
        applyTargetConfig(options)
    }

    /**
     * Stores [options] and makes sure its target class and target name point to [CameraUseCase].
     */
    private fun applyTargetConfig(options: MutableOptions) {
        value = options

        // An unset target class defaults to CameraUseCase so the check passes; any other class
        // already stored in the options throws.
        val previousClass: Class<*> =
            options.retrieve(TargetOptions.TARGET_CLASS, null) as Class<*>? ?: CameraUseCase::class.java
        if (previousClass != CameraUseCase::class.java) {
            throw IllegalArgumentException(
                "Invalid target class configuration for $this: $previousClass"
            )
        }

        options.insert(TargetOptions.TARGET_CLASS, CameraUseCase::class.java)
        // A name is generated only when none is set: the canonical class name, a dash and a random
        // UUID. Configs without a name therefore get distinct ones, while an existing name is
        // kept.
        if (options.retrieve(TargetOptions.TARGET_NAME, null) == null) {
            options.insert(TargetOptions.TARGET_NAME, CameraUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    override fun onResult(o: Any?) {
        when (type) {
            // Stores the result as the ready flag and wakes every thread waiting on the state's
            // lock; a null result counts as false.
            21 -> {
                val isEnabled = o as Boolean?
                val state = (value as ShareTask).state as ShareState
                // notifyAll must run while holding this monitor, or it throws
                // IllegalMonitorStateException.
                synchronized(state.lock) {
                    state.ready = isEnabled ?: false
                    (state.lock as Object).notifyAll()
                }
            }

            else -> {
                // A deliverable message is wrapped in an android.os.Message and sent to the
                // logger's handler. A failure while sending is reported rather than thrown; an
                // undeliverable message is only logged and dropped.
                val mobUIMessage = o as Message2?
                if (mobUIMessage!!.isDeliverable()) {
                    val msg = Message()
                    msg.what = 3
                    msg.obj = mobUIMessage
                    try {
                        (value as EventLogger).handler.sendMessage(msg)
                    } catch (t: Throwable) {
                        ErrorReporter2.report(t)
                    }
                } else {
                    Logger2.getInstance()
                    Logger2.log("Drop event: $mobUIMessage")
                }
            }
        }
    }

    /**
     * Does nothing when the config has no dispatcher; otherwise it passes the config's state to
     * that dispatcher.
     */
    override fun onNotifyReady() {
        val config = value as ShareConfig
        val dispatcher = config.dispatcher as ShareDispatcher?
        if (dispatcher != null) {
            dispatcher.dispatch(21, null, config.state as ShareState)
        }
    }

    override fun onInitialize(sdkCore: PluginBinding, context: Context) {
    }

    override fun onAttach(context: Context) = Unit

    /**
     * Builds the service from the seven fields of the i3_2 in value, read in order a to g, each
     * cast to the parameter type at its position.
     */
    override fun create(): Any {
        val holder = value as i3_2
        return AssembledService(
            holder.a as ValueProvider,
            holder.b as ValueProvider,
            holder.c as ValueProvider,
            holder.d as ValueProvider,
            holder.e as ServiceModule,
            holder.f as ServiceModule,
            holder.g as Dependency
        )
    }

    /**
     * Synchronized on this holder so the scan does not overlap another synchronized call on it.
     * Returns the handler of the first entry, in list order, whose type is the given class or a
     * supertype of it. For example, an entry for CharSequence matches String. Returns null when
     * nothing matches.
     */
    @Synchronized
    fun findHandler(clazz: Class<*>): ClassHandler? {
        val list = value as ArrayList<*>
        val size = list.size
        for (i in 0..<size) {
            val handler = list[i] as HandlerEntry
            if (handler.type.isAssignableFrom(clazz)) {
                return handler.handler
            }
        }
        return null
    }

    /**
     * Acts only on a connect result with code 200 and connectResult 0. The pending initial
     * messages are taken, cleared and marked sent before they are posted to the main looper, so a
     * later successful connect does not send them again. In every case the callback, if present,
     * is told the event was not processed.
     */
    override fun onEvent(arg: Any?, ctx: Context, callback: EventCallback<Any?>?) {
        val mArg = arg as ConnectionStaffResultEntry?
        val mFltQiyuPlugin = value as FltQiyuPlugin
        if ( // 有客户端链接服务器的回调
            mArg?.code == 200 && mArg.connectResult == 0
        ) {
            if (
                !mFltQiyuPlugin.initialMessagesSent && !mFltQiyuPlugin.initialMessages.isNullOrEmpty()
            ) {
                val list = mFltQiyuPlugin.initialMessages
                mFltQiyuPlugin.initialMessages = null
                mFltQiyuPlugin.initialMessagesSent = true
                if (!list.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).post(androidx.customview.widget.g_2(list, 6))
                }
            }
        }
        callback?.onNotPorcessEvent()
    }

    /**
     * Wraps the options held in value into a config through ImmutableOptions.from.
     */
    fun createSaveState(): CameraUseCaseConfig {
        return CameraUseCaseConfig(
            ImmutableOptions.from(
                value as MutableOptions?
            )
        )
    }

    /**
     * A view qualifies only if the point lies within its window bounds and the view is clickable
     * and visible; the returned target holds the view weakly.
     */
    override fun findClickableTarget(targetView: View, x: Float, y: Float): TouchTarget? {
        if (isTouchInView(
                targetView,
                x,
                y,
                value as IntArray
            ) && targetView.isClickable && targetView.visibility == View.VISIBLE
        ) {
            return TouchTarget(WeakReference(targetView))
        } else {
            return null
        }
    }

    /**
     * Uses the same bounds and visibility test as findClickableTarget but drops the clickable
     * check; instead, the view's class must pass tryScroll.
     */
    override fun findScrollableTarget(targetView: View, x: Float, y: Float): TouchTarget? {
        if (isTouchInView(
                targetView,
                x,
                y,
                value as IntArray
            ) && targetView.visibility == View.VISIBLE
        ) {
            if (tryScroll(targetView.javaClass)) {
                return TouchTarget(WeakReference(targetView))
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * True when the class is c0_2, AbsListView or ScrollView, or a subclass of one of them.
     */
    private fun tryScroll(clazz: Class<*>): Boolean {
        return c0_2::class.java.isAssignableFrom(clazz)
                || AbsListView::class.java.isAssignableFrom(clazz) || ScrollView::class.java.isAssignableFrom(
            clazz
        )
    }

    /**
     * The preference flag is written before the config is resumed.
     */
    override fun markGppVersionSent() {
        (PrefsHolder.getInstance().helper as SharePrefrenceHelper)
            .putBoolean("gpp_ver_sent", true)
        (value as ShareConfig).resume()
    }

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = value as VelocityTracker2D
        // Both components must be strictly positive. The negated comparisons also reject NaN,
        // because NaN > 0 is false.
        if (!(VelocityValue.getX(maximumVelocity) > 0.0f) || !(VelocityValue.getY(maximumVelocity) > 0.0f)) {
            Requirements.throwIllegalArgument(
                "maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maximumVelocity)
            )
        }
        // Each axis tracker computes its velocity from the matching component, and c_2.d receives
        // the two results.
        return com.bumptech.glide.c_2.d(
            tracker.xTracker.calculateVelocity(VelocityValue.getX(maximumVelocity)),
            tracker.yTracker.calculateVelocity(VelocityValue.getY(maximumVelocity))
        )
    }

    /**
     * A view in edit mode or one that is a text editor takes focus itself. Otherwise the view that
     * currently has focus in its hierarchy is used, then the content view. Nothing is posted when
     * no view is found or the view lacks window focus, and a null value does nothing.
     */
    fun requestFocusOnView() {
        val targetView = value as View?
        if (targetView != null) {
            var focus: View? =
                if (targetView.isInEditMode || targetView.onCheckIsTextEditor()) {
                    targetView.requestFocus()
                    targetView
                } else {
                    targetView.rootView.findFocus()
                }
            if (focus == null) {
                focus = targetView.rootView.findViewById(android.R.id.content)
            }
            if (focus == null || !focus.hasWindowFocus()) {
                return
            }
            focus.post(d0_2(focus, 0))
        }
    }

    /**
     * Hides the keyboard through the view's window token with no flags; a null value does nothing.
     */
    fun hideKeyboard() {
        val viewRemote = value as View?
        if (viewRemote != null) {
            val imm: InputMethodManager =
                (viewRemote.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            imm.hideSoftInputFromWindow(viewRemote.windowToken, 0)
        }
    }

    /**
     * Falls back to the "weibo" entry when "userID" is null or empty; the result may still be
     * null.
     */
    fun getUserId(): String? {
        var uid: String? = (value as SharePrefrenceHelper).getString("userID")
        if (TextUtils.isEmpty(uid)) {
            uid = (value as SharePrefrenceHelper).getString("weibo")
        }
        return uid
    }

    override fun getLanguage(): String? {
        value as q5_2
        return b5_2.e(
            b5_2.a,
            "PREFS_OS_LANGUAGE",
            "en"
        )
    }

    @Throws(IOException::class)
    override fun parseXml(
        xmlInput: Uri,
        document: SourceInputStream?
    ): Manifest? {
        // The stream is passed with a null encoding, so the parser detects the encoding itself. An
        // XmlPullParserException caused by an IOException is unwrapped and rethrown as that
        // IOException; any other becomes a ContentParseException.
        try {

            val parserShare = (value as XmlPullParserFactory)
                .newPullParser()
            parserShare.setInput(document, null)
            return ManifestParser(xmlInput.toString()).parse(parserShare) as Manifest?
        } catch (e: XmlPullParserException) {
            if (e.detail is IOException) {
                throw e.detail as IOException
            }
            throw ContentParseException.create(
                null,
                e
            )
        }
    }

    /**
     * Type 0 prints the class name, hex hash and cancellation state; other types use the default
     * text.
     */
    override fun toString(): String {
        return when (type) {
            (0) -> {
                String.format(
                    Locale.US,
                    TypedHolder::class.java.name + "@" + Integer.toHexString(
                        hashCode()
                    ) +
                            "[cancellationRequested=%s]", (value as CancellationSource).isCancellationRequested()
                )
            }

            else -> super.toString()
        }
    }

    /**
     * Needs API 27 (O_MR1), where AutofillManager.notifyViewVisibilityChanged was added; on
     * earlier releases the call does nothing.
     */
    fun notifyVisibilityChanged(observableView: View, view: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (value as AutofillManager).notifyViewVisibilityChanged(observableView, view, isVisible)
        }
    }

    /**
     * On error, the reconnecting flag is cleared before reconnect is called again, and then
     * reconnect_error is emitted. On success, the attempt count is read before the backoff is
     * reset, so the reconnect event carries it. For example, success after 3 attempts emits 3 and
     * leaves attempts at 0.
     */
    fun onReconnectResult(error: EngineError?) {
        val reconnectResult =
            (value as androidx.customview.widget.g_2).b as ReconnectHandle
        if (error != null) {
            ConnectionManager.logger.fine("reconnect attempt error")
            (reconnectResult.manager as ConnectionManager).reconnecting = false
            (reconnectResult.manager as ConnectionManager).reconnect()
            (reconnectResult.manager as ConnectionManager).emit("reconnect_error", error)
        } else {
            ConnectionManager.logger.fine("reconnect success")
            val manager = reconnectResult.manager as ConnectionManager
            val backoff = manager.backoff
            val attempts = backoff.attempts
            manager.reconnecting = false
            backoff.attempts = 0
            manager.emit("reconnect", attempts)
        }
    }

    companion object {
        /**
         * Fills location with the view's window position, so x and y must also be window
         * coordinates, and the array needs at least two slots. Edges count as inside: with left 10
         * and width 100, any x from 10 to 110 passes.
         */
        @JvmStatic
        fun isTouchInView(view: View, x: Float, y: Float, location: IntArray): Boolean {
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val width = view.width
            val height = view.height
            return !(x < left) && !(x > left + width) && !(y < top) && !(y > top + height)
        }

        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): TypedHolder {
            // Wraps the obtained CollectionItemInfo in a holder of type 19.
            return TypedHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    rowSpan,
                    columnIndex,
                    columnSpan,
                    heading,
                    selected
                ),
                19
            )
        }
    }
}
