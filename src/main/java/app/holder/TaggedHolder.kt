/*
 * A general-purpose holder whose integer kind decides what the three untyped slots hold, and so
 * which of its methods can be used. Each secondary constructor sets the kind and fills the slots.
 * The methods then cast the slots to the types that kind needs, so calling a method on a holder
 * built for a different kind fails with a ClassCastException. The kinds cover an object pool built
 * from a factory and a resetter, a listener map guarded by a lock, image type detection and bitmap
 * decoding from a buffer, stream or file descriptor, constraint-widget measurement, sorting nodes
 * into measure and place sets, and per-activity layout updates.
 */
package app.holder

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.concurrent.futures.k_2
import androidx.lifecycle.t0_2
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import app.arraypool.ByteArrayPool
import app.bridge.DispatchRunnable
import app.buffer.EntryBuffer
import app.buffer.IndexBuffer
import app.share.ResultCallback2
import app.camera2.OperationCancelledException
import app.camera2.TaggedCallback
import app.camera2.TaskRunner
import app.camera3.DeviceInfoListener
import app.camera3.FloatAnimator
import app.camera3.Listener
import app.camera3.ListenerRegistry
import app.camera3.PagerState
import app.collection.ObjectBuffer
import app.config.MediaConfig
import app.content.ContentInfo
import app.core2.ScreenScope
import app.core2.SortableFragment
import app.core2.SortedNodeSet
import app.dispatch.BoundCallback
import app.executor.AutoCloseableExecutor
import app.flow.StateSource
import app.flowutil.Sentinel
import app.futures.FutureCallback
import app.futures.FuturesUtil
import app.graphics.SourceRect
import app.header.HeaderParser
import app.holder3.MultiHolder
import app.imageutil.HeaderParserUtils
import app.layers.ItemInfo
import app.location.LocationState
import app.logging.InternalLogger
import app.measure.MeasureSpec
import app.media.MediaSink
import app.media.MediaSource
import app.model.ModelConfig
import app.model.ModelSource
import app.pools.Checks
import app.pools.Pool
import app.pools.SimplePool
import app.render.RenderScope
import app.share.ImageList
import app.share.ImageShareRequest
import app.state.StateCounter
import app.state.StateRef
import app.storage.WriteTarget
import app.stream.RecyclableInputStream
import app.surface.FormActivityRouter
import app.sync.ShareManager
import app.tasks.ExecutorCompat
import app.threads.CameraExecutors
import app.core2.TypedDelegate
import app.units.CameraSpec
import app.units.CropMode
import app.util.ByteBufferStream
import app.util.ByteBufferUtil
import app.util.InputStreamSource
import app.util.Preconditions
import app.view.HostView
import app.viewstate.ViewStateController
import app.widgets.AnnotatedString
import app.widgets.DimensionBehaviour
import app.widgets.Widget
import app.window.LayoutInfo
import app.windowcallbacks.ActivityCallback
import app.windowcallbacks.CallbackRegistry
import java.io.FileInputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.ranges.IntRange

/**
 * Holder whose behaviour depends on [kind]; the three slots hold different objects for each kind.
 */
class TaggedHolder(
    /** The type of this object. */
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    flag: Boolean
) : Pool, FutureCallback, ContentInfo, ResultCallback2, ListenerRegistry {

    /**
     * Same as the primary constructor with the flag set to false, but the tertiary slot comes
     * first in the argument list, so callers must pass the slots in this order.
     */
    constructor(
        tertiary: Any?,
        kind: Int,
        primary: Any?,
        secondary: Any?
    ) : this(kind, primary, secondary, tertiary, false)

    /**
     * Kind 19: rebuilds the primary list from scratch. It keeps each child whose horizontal (index
     * 0) or vertical (index 1) behaviour is MATCH_CONSTRAINT. It then marks the container's
     * dependency graph for a rebuild even when nothing matched.
     */
    fun  collectMatchConstrained(container: AnnotatedString) {
        val matched = primary as ArrayList<Widget?>
        matched.clear()
        var i = 0
        val size = container.children.size
        while (i < size) {
            val widget = container.children[i] as Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] === DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] === DimensionBehaviour.MATCH_CONSTRAINT) {
                matched.add(widget)
            }
            i++
        }
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Kind 8: wraps the value in a DispatchRunnable tagged 27, with this holder, and submits it to
     * the executor held in secondary under the label "Data writing". The logger in tertiary is
     * passed along with it.
     */
    fun  writeData(value: Any?) {
        ExecutorCompat.submitSafely(
            secondary as AutoCloseableExecutor, "Data writing",
            tertiary as InternalLogger,
            DispatchRunnable(
                27,
                this, value
            )
        )
    }

    /**
     * The listener map in secondary is also the lock, so adding and removing are serialised
     * against each other.
     */
    override fun addListener(executor: Executor, listener: Listener) {
        synchronized(secondary as HashMap<Listener, Executor>) {
            // Emptiness is read before the insert. The first listener therefore triggers the
            // main-thread FloatAnimator with 0, and later listeners get a TaskRunner tagged 28 on
            // their own executor. Example: an empty map gets A, so the main-thread task runs. Then
            // B is added, so B's executor runs the runner for B.
            val empty = (secondary as HashMap<Listener, Executor>).isEmpty()
            (secondary as HashMap<Listener, Executor>)[listener] =
                executor
            if (empty) {
                CameraExecutors.mainThreadExecutor().execute(
                    FloatAnimator(
                        this,
                        0
                    )
                )
            } else {
                executor.execute(
                    TaskRunner(
                        28,
                        this, listener
                    )
                )
            }
        }
    }

    /**
     * Pool acquire. It tries the SimplePool in tertiary first and falls back to the factory in
     * primary only when the pool returns null.
     */
    override fun acquire(): Any? {
        var item: Any? = (tertiary as SimplePool).acquire()
        if (item == null) {
            item = (primary as ObjectFactory).create()
            // 2 is Log.VERBOSE, so the creation message is written only when verbose logging is on
            // for the "FactoryPools" tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item!!.javaClass)
            }
        }
        // A Poolable's verifier is cleared on the way out and set again in release, so the flag
        // tracks whether the item is currently checked out.
        if (item is Poolable) {
            item.getVerifier().recycled = false
        }
        return item
    }

    override fun peek(): Any? {
        return null
    }

    override fun getUri(): Uri? {
        return primary as Uri?
    }

    override fun flush() {}

    /**
     * Removing a listener that empties the map runs the main-thread FloatAnimator with 1. Because
     * only emptiness after removal is checked, this also runs when the map was already empty.
     */
    override fun removeListener(listener: Listener) {
        synchronized(secondary as HashMap<Listener, Executor>) {
            (secondary as HashMap<Listener, Executor>).remove(listener)
            if ((secondary as HashMap<Listener, Executor>).isEmpty()) {
                CameraExecutors.mainThreadExecutor().execute(
                    FloatAnimator(
                        this,
                        1
                    )
                )
            }
        }
    }

    override fun getFallbackUri(): Uri {
        return tertiary as Uri
    }

    /**
     * Sorts a node into the three sets built by the kind constructor: primary for measuring,
     * secondary for placing, tertiary for lookahead. Lookahead passes add to both their own set
     * and tertiary. Normal passes go to tertiary only when the node has a lookahead root. The
     * non-lookahead branches dereference the node, so a null node throws there.
     */
    fun  dispatchPass(node: SortableFragment?, pass: ScreenScope) {
        when (pass) {
            ScreenScope.LookaheadMeasurement -> {
                (primary as MultiHolder).add(node)
                (tertiary as MultiHolder).add(node)
            }
            ScreenScope.LookaheadPlacement -> {
                (secondary as MultiHolder).add(node)
                (tertiary as MultiHolder).add(node)
            }
            ScreenScope.Measurement -> {
                if (node!!.lookaheadRoot != null) {
                    (tertiary as MultiHolder).add(node)
                } else {
                    (primary as MultiHolder).add(node)
                }
            }
            ScreenScope.Placement -> {
                if (node!!.lookaheadRoot != null) {
                    (tertiary as MultiHolder).add(node)
                } else {
                    (secondary as MultiHolder).add(node)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Places the layer relative to the style in primary. A non-null secondary id is used as the
     * layer to go above, otherwise a non-null tertiary id as the layer to go below, otherwise no
     * position. When both ids are set, only secondary is used.
     */
    fun  applyLayer(layer: ItemInfo) {
        if (secondary as String? != null) {
            layer.addToStyle(primary as MapboxStyleManager, LayerPosition(secondary as String?, null, null))
        } else if (tertiary as String? != null) {
            layer.addToStyle(primary as MapboxStyleManager, LayerPosition(null, tertiary as String?, null))
        } else {
            layer.addToStyle(primary as MapboxStyleManager, null)
        }
    }

    /**
     * Returns true only for a node that has a lookahead root and sits in the primary or secondary
     * set. Example: a node with a root that is found in secondary gives outsideLookahead 0 and
     * contained 1, so the result is true. A node without a root is always false.
     */
    fun  isTracked(node: SortableFragment?): Boolean {
        val outsideLookahead = if (node!!.lookaheadRoot != null) 0 else 1
        val contained =
            if (((primary as MultiHolder).nodes as SortedNodeSet).contains(node) || ((secondary as MultiHolder).nodes as SortedNodeSet)
                    .contains(node)
            ) 1 else 0
        return outsideLookahead == 0 && contained != 0
    }

    /**
     * Kind 24 rewinds the buffer, and kind 25 resets the recyclable stream, so each decode starts
     * at byte 0 even after readImageType has consumed the header. Any other kind decodes from the
     * file descriptor reached through tertiary.
     */
    fun  decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            24 -> {
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                BitmapFactory.decodeStream(
                    ByteBufferStream(buffer), null,
                    options
                )
            }

            25 -> {
                val stream = (primary as i_2).b as RecyclableInputStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }

            else -> BitmapFactory.decodeFileDescriptor(
                (tertiary as i_2).d().getFileDescriptor(),
                null,
                options
            )
        }
    }

    fun getSourceRect(): SourceRect {
        return (tertiary as RenderScope).params.sourceRect
    }

    fun getCamera(): CameraSpec {
        return (tertiary as RenderScope).params.camera
    }

    /**
     * The parser list and pool sit in different slots per kind. Kind 24 has the buffer in primary
     * and the parsers in secondary. Kind 25 has the parsers in tertiary and the pool in secondary.
     * Kind 26 has the pool in primary and the parsers in secondary, matching the constructors
     * below.
     */
    fun  readImageType(): ImageHeaderParser.ImageType? {
        when (kind) {
            24 -> return HeaderParserUtils.getTypeFromBuffer(
                ByteBufferUtil.rewind(
                    primary as ByteBuffer
                ), secondary as List<HeaderParser>
            )

            25 -> {
                val stream = (primary as i_2).b as RecyclableInputStream
                stream.reset()
                return HeaderParserUtils.getTypeFromStream(
                    tertiary as List<HeaderParser?>, stream, secondary as ByteArrayPool?
                )
            }

            else -> {
                // Tries each parser in order on its own fresh stream over the descriptor and
                // returns the first result that is not UNKNOWN. An empty list, or parsers that all
                // answer UNKNOWN, falls through to UNKNOWN.
                run {
                    val size = (secondary as List<HeaderParser?>).size
                    var i = 0
                    while (i < size) {
                        val parser = (secondary as List<HeaderParser>)[i]
                        var stream: RecyclableInputStream? = null
                        val type: ImageHeaderParser.ImageType?
                        try {
                            stream = RecyclableInputStream(
                                FileInputStream(
                                    (tertiary as i_2).d().getFileDescriptor()
                                ),
                                primary as ByteArrayPool?
                            )
                            type = parser.getType(stream)
                        } finally {
                            // Runs even if getType throws. The stream is still null when opening
                            // it failed, hence the safe call.
                            stream?.release()
                            (tertiary as i_2).d()
                        }
                        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                            return type
                        }
                        i++
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    fun  getSourceCrop(): CropMode? {
        return (tertiary as RenderScope).params.sourceCrop
    }

    fun  getDuration(): Long {
        return (tertiary as RenderScope).params.duration
    }

    /**
     * Kind 4 clears the router's pending value, then unregisters every collected listener from the
     * PagerState and empties the list so they are not removed twice.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            4 -> {
                (tertiary as FormActivityRouter).pending = null
                val listeners = primary as ArrayList<DeviceInfoListener?>
                if (!listeners.isEmpty()) {
                    for (listener in listeners) {
                        (secondary as PagerState).remove(listener)
                    }
                    listeners.clear()
                }
            }

            else -> {
                // For the other kinds, a cancellation is reported through the completer as an
                // OperationCancelledException. Its message is built from tertiary: "Preview"
                // becomes "Preview cancelled.". Any other failure goes through completer.a(null).
                val completer = secondary as k_2<Any?>
                if (e is CancellationException) {
                    Checks.checkState(
                        completer.c(
                            OperationCancelledException(
                                StringBuilder().append(tertiary as String?).append(" cancelled.")
                                    .toString(), e
                            )
                        ), null
                    )
                } else {
                    completer.a(null)
                }
            }
        }
    }

    /**
     * Kind 4 only clears the pending value. Other kinds hand the future in primary and the
     * completer in secondary to FuturesUtil.propagate on the direct executor.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> {
                (tertiary as FormActivityRouter).pending = null
            }

            else -> {
                FuturesUtil.propagate(
                    true,
                    primary as ListenableFuture<Surface?>?,
                    secondary as k_2<Any?>?,
                    CameraExecutors.directExecutor()
                )
            }
        }
    }

    /**
     * Returns true when at least one of the three node sets holds a node, and false only when all
     * three are empty.
     */
    fun  isEmpty2(): Boolean {
        return !(((primary as MultiHolder).nodes as SortedNodeSet).isEmpty()
                && ((tertiary as MultiHolder).nodes as SortedNodeSet)
            .isEmpty() && ((secondary as MultiHolder).nodes as SortedNodeSet).isEmpty())
    }

    /**
     * Kind 19: loads the shared MeasureSpec in secondary with the widget's behaviours and current
     * size, lets the measurer fill in the results, and copies them back onto the widget.
     */
    fun  measureConstrained(
        strategy: Int,
        measurer: androidx.constraintlayout.widget.h_2?,
        widget: Widget?
    ): Boolean {
        val spec = secondary as MeasureSpec?
        val behaviors = widget!!.dimensionBehaviors
        val defaults = widget.matchConstraintDefaults
        spec!!.horizontalBehavior = behaviors[0]
        spec.verticalBehavior = behaviors[1]
        spec.horizontalDimension = widget.getWidth()
        spec.verticalDimension = widget.getHeight()
        spec.measuredNeedsSolverPass = false
        spec.measureStrategy = strategy
        val horizontal = spec.horizontalBehavior
        val vertical = spec.verticalBehavior
        val match = DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = if (horizontal === match) 1 else 0
        val verticalMatch = if (vertical === match) 1 else 0
        // A MATCH_CONSTRAINT axis with a positive dimension ratio and a match default of 4 is
        // handed to the measurer as FIXED. Example: horizontal MATCH_CONSTRAINT, ratio 1.5 and
        // defaults[0] == 4 make the horizontal behaviour FIXED, with the current width as its
        // dimension.
        val horizontalRatio = if (horizontalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val verticalRatio = if (verticalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        if (horizontalRatio != 0 && defaults[0] == 4) {
            spec.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalRatio != 0 && defaults[1] == 4) {
            spec.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer!!.b(widget, spec)
        widget.setWidth(spec.measuredWidth)
        widget.setHeight(spec.measuredHeight)
        widget.hasBaseline = spec.measuredHasBaseline
        widget.setBaselineDistance(spec.measuredBaseline)
        // The strategy is reset after each call because the same spec object is reused for every
        // widget. The return value is whatever the measurer left in measuredNeedsSolverPass, which
        // was cleared before the call.
        spec.measureStrategy = 0
        return spec.measuredNeedsSolverPass
    }

    /**
     * Kind 23: the lock guards only the activity map. An equal layout for the same activity
     * returns early, so callbacks fire only on a change. The callbacks are invoked after the lock
     * is released, and only those bound to this activity receive the value.
     */
    fun  updateActivityState(activity: Activity, info: LayoutInfo) {
        val states = tertiary as WeakHashMap<Activity?, LayoutInfo?>
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            if (info == states[activity]) {
                return
            }
            states[activity] = info
        } finally {
            lock.unlock()
        }
        for (callback in ((primary as TypedDelegate).registry as CallbackRegistry).callbacks) {
            callback as ActivityCallback
            if (callback.activity != activity) {
                continue
            }
            callback.lastValue = info
            callback.consumer.accept(info)
        }
    }

    /**
     * Marks a Poolable as recycled and resets the item with the Resetter in secondary before
     * offering it to the pool. The result is whatever the SimplePool reports.
     */
    override fun release(item: Any?): Boolean {
        if (item is Poolable) {
            item.getVerifier().recycled = true
        }
        (secondary as Resetter).reset(item)
        return (tertiary as SimplePool).release(item)
    }

    fun  setSourceRect(rect: SourceRect?) {
        (tertiary as RenderScope).params.sourceRect = rect
    }

    fun  setCamera(camera: CameraSpec?) {
        (tertiary as RenderScope).params.camera = camera
    }

    /**
     * Kind 3 prints the URL and headers; the body in secondary is left out. Every other kind uses
     * the default form.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> String.format(
                "<UrlConnectionConfigure url=%s headers=%s>",
                primary as String?,
                tertiary as Map<*, *>?
            )

            else -> super.toString()
        }
    }

    /**
     * A non-empty string result is added to the image list. The share request in secondary is
     * submitted either way, even for a null or empty result.
     */
    override fun onResult(result: Any?) {
        val s = result as String?
        if (!TextUtils.isEmpty(s)) {
            (primary as ImageList).entries.add(s)
        }
        (tertiary as ShareManager).submit(secondary as ImageShareRequest)
    }

    fun  setSourceCrop(crop: CropMode?) {
        (tertiary as RenderScope).params.sourceCrop = crop
    }

    fun  setDuration(duration: Long) {
        (tertiary as RenderScope).params.duration = duration
    }

    /**
     * Resizes [container] to [width] x [height] while keeping its minimum size (negative minimums become 0),
     * then applies [optimizationLevel] to the held container and refreshes it.
     */
    fun  applyLayoutBounds(
        container: AnnotatedString,
        optimizationLevel: Int,
        width: Int,
        height: Int
    ) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        // The new width and height are set while both minimums are 0. The saved minimums are then
        // restored with negatives clamped: a saved -5 becomes 0 and a saved 40 stays 40.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The optimization level and hierarchy update apply to the container held in tertiary, not
        // the one passed in, unless both are the same object.
        val target = tertiary as AnnotatedString
        target.optimizationLevel = optimizationLevel
        target.updateHierarchy()
    }

    /**
     * Leaves all three slots null for kinds that fill them later or need no slots.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null, null, flag)

    constructor(
        target: WriteTarget?,
        executor: AutoCloseableExecutor?,
        internalLogger: InternalLogger
    ) : this(8, target, executor, internalLogger, false)

    /**
     * Kind 29: the callback receives this holder before the constructor body finishes.
     */
    constructor(host: HostView?) : this(29, null, null, null, false) {
        primary = IndexBuffer(0)
        secondary = EntryBuffer()
        tertiary = BoundCallback(14, this, host)
    }

    /**
     * Kind 11: the counter starts at 1, and the reference starts at ModelConfig.DEFAULT.
     */
    constructor(source: ModelSource?) : this(11, null, null, null, false) {
        val config = ModelConfig.DEFAULT
        primary = source
        secondary = StateCounter(1)
        tertiary = StateRef(config)
    }

    /**
     * Kind 3: the body goes in secondary and the headers in tertiary, which is where toString
     * reads them.
     */
    constructor(
        url: String?,
        headers: Map<*, *>?,
        body: ByteArray?
    ) : this(3, null, null, null, false) {
        primary = url
        secondary = body
        tertiary = headers
    }

    constructor(
        argumentRange: IntRange,
        argumentLists: Array<List<*>>?,
        method: Method?
    ) : this(6, argumentRange, argumentLists, method, false)

    /**
     * Kind 20: the render scope in tertiary backs the getters and setters for source rect, camera,
     * crop and duration, which all go through its params.
     */
    constructor(scope: RenderScope?) : this(20, null, null, null, false) {
        tertiary = scope
        primary = TaggedCallback(this, 13)
    }

    constructor(context: Context?, locationManager: LocationManager?) : this(10, null, null, null, false) {
        tertiary = LocationState()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 19: the list, spec and container serve collectMatchConstrained, measureConstrained and
     * applyLayoutBounds respectively.
     */
    constructor(container: AnnotatedString?) : this(19, null, null, null, false) {
        primary = ArrayList<Widget?>()
        secondary = MeasureSpec()
        tertiary = container
    }

    constructor(controller: ViewStateController?) : this(28, null, null, null, false) {
        tertiary = controller
    }

    /**
     * Kinds 22 and 27 get their own slot setup. Any other kind gets three MultiHolder sets for
     * dispatchPass, isTracked and isEmpty2.
     */
    constructor(kind: Int) : this(kind, null, null, null, false) {
        when (kind) {
            22 -> {
                primary = t0_2()
                secondary = HashMap<Any?, Any?>()
            }
            27 -> this.primary = ObjectBuffer(8)
            else -> {
                this.primary = MultiHolder(22)
                this.secondary = MultiHolder(22)
                this.tertiary = MultiHolder(22)
            }
        }
    }

    /**
     * Kind 1: tertiary starts as Sentinel.NONE rather than null.
     */
    constructor(source: StateSource?, block: Function3<*, *, *, *>?) : this(1, null, null, null, false) {
        primary = source
        secondary = block
        tertiary = Sentinel.NONE
    }

    constructor(
        stream: InputStreamSource?,
        parsers: ArrayList<*>?,
        arrayPool: ByteArrayPool?
    ) : this(25, null, null, null, false) {
        // Kind 25: the null checks run before any slot is set, and primary is built last from the
        // stream and the already-checked pool.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        tertiary = parsers
        primary = i_2(stream, arrayPool)
    }

    constructor(
        descriptor: ParcelFileDescriptor?,
        parsers: ArrayList<*>?,
        arrayPool: ByteArrayPool?
    ) : this(26, null, null, null, false) {
        // Kind 26: the pool goes in primary and the parsers in secondary, the reverse of kind 25.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = i_2(descriptor)
    }

    /**
     * Kind 23: the WeakHashMap keys on the activity, so entries for collected activities drop out
     * on their own.
     */
    constructor(delegate: TypedDelegate?) : this(23, null, null, null, false) {
        primary = delegate
        secondary = ReentrantLock()
        tertiary = WeakHashMap<Activity?, LayoutInfo?>()
    }

    constructor(source: MediaSource?, config: MediaConfig?, sink: MediaSink?) : this(14, null, null, null, false) {
        tertiary = source
        secondary = config
        primary = sink
    }

    /**
     * Starts null, and nothing in this class assigns it.
     */
    companion object {
        @JvmField
        var instance: TaggedHolder? = null
    }
}
