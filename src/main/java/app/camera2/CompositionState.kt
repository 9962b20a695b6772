/*
 * Packs many unrelated roles into one class, chosen by an integer kind and an untyped target that
 * each constructor fills in. Every method casts target to the type it needs, so a method works
 * only on instances built by the matching constructor; any other call fails with a
 * ClassCastException. The roles include animation specs (arc segments or springs), stream reading,
 * reading values from a Base64-encoded Parcel, cached network time, reflective window-layout
 * listener registration, cancelling or resuming waiters, and posting network responses to a
 * handler. The companion object turns NetworkCapabilities into transport labels.
 */
package app.camera2

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Base64
import android.util.Size
import androidx.concurrent.futures.CallbackToFutureAdapter
import animation.AnimationVector
import animation.ArcSegment
import animation.FloatSpec
import animation.VectorizedSpec
import appcontext.ContextProvider
import aspects.Signature
import callbacks.CompletionTask
import checks.Preconditions
import clock.TimeSource
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import coroutines.Cancellable
import device.DeviceClock
import diagnostics.Errors
import executors.HandlerExecutor
import files.FileChannelProvider
import futures.FutureChain
import header.ByteReader
import header.EndOfStreamException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import layout.ConsumerHandler
import layout.ListenerRegistration
import listeners.LayoutListener
import loader.BoundedCache
import loader.DirectLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriFetcherFactory
import measures.Measures
import motion.SpringSpec
import network.Request
import network.Response
import ntp.CachedTime
import ntp.SyncState
import providers.ValueFactory
import remote.CachedUrlLoader
import session.SessionListener
import specs.VectorizedFloatSpec
import tasks.DeliveryTask
import threading.Handlers
import timesync.SyncedClock
import timesync.TimeCache
import timing.TimeResult
import units.Measure
import units.UnitType
import vectors.ObjectVector
import waiting.Awaiter

/**
 * The kind never changes after construction, but target is a var: several secondary constructors
 * call the primary one with a null target and assign the real payload in their body.
 */
class CompositionState
private constructor(
    val kind: Int,
    var target: Any?
) : LoaderFactory, UriFetcherFactory, FileChannelProvider, VectorizedSpec, ByteReader, TimeSource,
    SessionListener, CallbackToFutureAdapter.Resolver<Any?> {
    // Uses kind 20 and stores the list as target; no method in this class reads it back.
    constructor(callsToExecute: List<*>) : this(/* kind = */ 20, target = null) {
        target = callsToExecute
    }

    // The wait flag is ignored and target stays null, so any method that casts target will fail on
    // this instance.
    constructor(opCode: Int, wait: Boolean) : this(kind = opCode, target = null)

    constructor(obj: Any?, kind: Int) : this(kind = kind, target = obj)

    constructor(ranges: IntArray, scales: FloatArray, pairs: Array<FloatArray>) : this(
        kind = 12,
        target = null
    ) {
        // Builds one segment group per gap between neighbouring scales, so pairs needs at least
        // scales.size entries and ranges at least scales.size - 1.
        val count = scales.size - 1
        var lastSampleType = 1
        var sampleType = 1
        // A mode of 0, 4 or 5 sets the sample type but leaves lastSampleType alone, and an unknown
        // mode keeps the previous sample type. For example, ranges [3, 3, 1, 3] give sample types
        // 2, 1, 1, 2.
        val segments = Array(count) {
            when (ranges[it]) {
                0 -> sampleType = 3
                1 -> {
                    lastSampleType = 1
                    sampleType = lastSampleType
                }
                2 -> {
                    lastSampleType = 2
                    sampleType = lastSampleType
                }
                // alternates between 1 and 2 on each occurrence
                3 -> {
                    lastSampleType = if (lastSampleType != 1) 1 else 2
                    sampleType = lastSampleType
                }
                4 -> sampleType = 4
                5 -> sampleType = 5
            }
            val qFloats = pairs[it]
            val nFloats = pairs[it + 1]
            val scale = scales[it]
            val nBaseScale = scales[it + 1]
            // Each ArcSegment takes one (x, y) pair from this group's floats and the same pair
            // from the next group, with both groups' scales.
            Array(qFloats.size / 2 + qFloats.size % 2) { i ->
                ArcSegment(
                    sampleType,
                    scale,
                    nBaseScale,
                    qFloats[i * 2],
                    qFloats[i * 2 + 1],
                    nFloats[i * 2],
                    nFloats[i * 2 + 1]
                )
            }
        }
        target = segments
    }
    // This cast holds for the spring constructor, or for any target passed in that is a
    // VectorizedFloatSpec. The evaluate and interpolate overrides all delegate through it.
    val registration: VectorizedFloatSpec
        get() = target as VectorizedFloatSpec

    override fun isEnabled(): Boolean {
        registration
        return false
    }

    override fun evaluate(initial: AnimationVector, lower: AnimationVector, upper: AnimationVector): Long {
        return registration.evaluate(initial, lower, upper)
    }

    constructor(handler: Handler): this(24,
            target = HandlerExecutor(3, handler)
        ) {}

    constructor(context: Context) : this(3, target = null) {
        target = ContextProvider(context)
    }

    constructor(loader: ClassLoader) : this(kind = 2, target = null) {
        target = loader
    }

    // Kind 10 nests a kind-6 instance, which itself ends up with a BoundedCache(500L). Kind 18
    // starts with room for 16 Awaiters, and every kind not listed also gets a BoundedCache(500L).
    constructor(kind: Int) : this(kind = kind, target = null) {
        target = when (kind) {
            9 -> Region()
            10 -> CompositionState(6)
            17 -> lazy(ValueFactory(this, 2))
            18 -> ObjectVector(arrayOfNulls<Awaiter>(16))
            19 -> Handlers.create(Looper.getMainLooper())
            else -> BoundedCache(500L)
        }
    }

    // With a threshold vector the per-dimension spring is used; without one, a scalar SpringSpec
    // is used. Either way it is wrapped in a VectorizedFloatSpec so registration can read it.
    constructor(damping: Float, stiffness: Float, threshold: AnimationVector?) : this(kind = 13, target = null) {
        val spec: FloatSpec = if (threshold != null) {
            VectorSpringSpec(damping, stiffness, threshold)
        } else {
            SpringSpec(damping, stiffness)
        }
        target = VectorizedFloatSpec(spec)
    }

    // Kind 7 loads directly through this instance. Any other kind expects target to be another
    // CompositionState, such as the nested one created for kind 10, and wraps it in a
    // CachedUrlLoader.
    override fun createHandler(registry: LoaderRegistry): Loader? {
        return when (kind) {
            7->{
                val response = DirectLoader(this)
                response
            }
            else -> {
                CachedUrlLoader(target as CompositionState)
            }
        }
    }

    override fun onSessionChanged(sessionId: String, enabled: Boolean) {
        // Only the first two listeners are notified: an array shorter than two throws, and any
        // entries after the second are ignored.
        val listeners = target as Array<SessionListener>
        for (i in 0 until 2) {
            listeners[i].onSessionChanged(sessionId, enabled)
        }
    }

    // Keeps the upper bits and changes only the low 6 bits. When those bits are 16 or more they
    // are raised by one, so 20 reads as 21, while 5 stays 5.
    fun readULong(): Long {
        val value = (target as Parcel).readLong()
        val low = 0x3fL and value
        return if (low >= 16L) value and 0x3fL.inv() or (low + 1L) else value
    }

    override fun interpolate(lower: AnimationVector, upper: AnimationVector, fraction: AnimationVector): AnimationVector {
        return registration.interpolate(lower, upper, fraction)
    }

    // Loops because InputStream.read may return fewer bytes than asked. For example, a stream
    // holding 3 bytes asked for 8 returns 3, and the next call throws. A byteCount of 0 returns 0
    // without reading.
    @Throws(EndOfStreamException::class)
    override fun read(buffer: ByteArray, byteCount: Int): Int {
        var totalRead = 0
        var bytesRead = 0
        while (totalRead < byteCount) {
            bytesRead = (target as InputStream).read(
                buffer, totalRead, byteCount - totalRead
            )
            if (bytesRead == -1) {
                break
            }
            totalRead += bytesRead
        }
        // A short count at the end is returned normally; the exception is thrown only when nothing
        // at all could be read.
        return if (totalRead == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        } else {
            totalRead
        }
    }

    @Throws(EndOfStreamException::class)
    override fun getUInt16(): Int = getUInt8().toInt() shl 8 or getUInt8().toInt()

    @Throws(EndOfStreamException::class)
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    // Returns the number of bytes actually skipped. This is less than total only when the stream
    // ends first, and 0 for a negative request.
    override fun skip(total: Long): Long {
        val stream = target as InputStream
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip() may stall before the end, so probe with a single read
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    // Kind 0 delegates hashing, equality and toString to the wrapped FrameGeometry built by the
    // rotation/bounds/size constructor.
    override fun hashCode(): Int {
        when (kind) {
            0 -> return (target as FrameGeometry).hashCode()
            else -> return super.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> return (target as FrameGeometry) == other
            else -> return super.equals(other)
        }
    }

    override fun interpolateAtTime(
        durationMs: Long, lower: AnimationVector, upper: AnimationVector, fraction: AnimationVector
    ): AnimationVector {
        return registration.interpolateAtTime(durationMs, lower, upper, fraction)
    }

    override fun interpolateAt(
        time: Long, lower: AnimationVector, upper: AnimationVector, fraction: AnimationVector
    ): AnimationVector {
        return registration.interpolateAt(time, lower, upper, fraction)
    }

    override fun toString(): String {
        when (kind) {
            0 -> return (target as FrameGeometry).toString()
            // substring(7) leaves "execution", so the result reads like "execution(<signature
            // description>)".
            8->{
                return StringBuffer()
                    .append("method-execution".substring(7))
                    .append("(")
                    .append((target as Signature).describe())
                    .append(")")
                    .toString()
            }
            else -> return super.toString()
        }
    }
    constructor(rotation: Int, bounds: Rect, size: Size) : this(kind = 0, target = null) {
        target = FrameGeometry(rotation, bounds, size)
    }

    override fun now(): Long = System.currentTimeMillis()

    // Target must be a SyncedClock. A stored elapsed time of 0 means there is no cached sample,
    // and a cached sample is turned into wall time by adding real time elapsed since it was taken.
    override fun getCurrentTimeMs(): Long {
        val manager = (target as SyncedClock).syncManager
        manager.ensureActive()
        val cache = manager.cache
        val store = cache.first as TimeCache
        val currentTime = store.preferences.getLong("com.lyft.kronos.cached_current_time", 0L)
        val elapsedTime = store.preferences.getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val offset = store.preferences.getLong("com.lyft.kronos.cached_offset", 0L)
        val stored = if (elapsedTime == 0L) {
            null
        } else {
            CachedTime(currentTime, elapsedTime, offset, cache.second as DeviceClock)
        }
        var cached = stored
        // Drop the cached sample once it disagrees with the device clock by a second or more
        if (manager.state.get() == SyncState.IDLE && stored != null &&
            Math.abs(
                stored.currentTime - stored.elapsedTime -
                    (System.currentTimeMillis() - SystemClock.elapsedRealtime())
            ) >= 1000L
        ) {
            val lock = manager.cache
            synchronized(lock) {
                (lock.first as TimeCache).preferences.edit().clear().apply()
                cached = null
            }
        }
        val sample = cached
        var result: TimeResult?
        if (sample == null) {
            // Background syncs are throttled: one is requested only when minWaitTimeMs has passed
            // since the last request, whether the cache is empty or just stale.
            if (SystemClock.elapsedRealtime() - manager.lastSyncRequestTime.get() >= manager.minWaitTimeMs) {
                manager.syncInBackground()
            }
            result = null
        } else {
            val sinceSync = SystemClock.elapsedRealtime() - sample.elapsedTime
            if (sinceSync >= manager.cacheExpirationMs &&
                SystemClock.elapsedRealtime() - manager.lastSyncRequestTime.get() >= manager.minWaitTimeMs
            ) {
                manager.syncInBackground()
            }
            // For example, a sample with currentTime 1,000,000, offset 200 and elapsedTime 5,000,
            // read at uptime 8,000, gives 3,000 + 1,000,200 = 1,003,200 ms.
            val base = sample.currentTime + sample.offset
            val posixTime = SystemClock.elapsedRealtime() - sample.elapsedTime + base
            result = TimeResult(posixTime, sinceSync)
        }
        // With no usable sample, this falls back to the plain device wall clock and reports no
        // age.
        if (result == null) {
            result = TimeResult(System.currentTimeMillis(), null)
        }
        return result.posixTimeMs
    }

    // Target must be a ClassLoader, from the kind-2 constructor. A dynamic proxy implementing
    // Consumer adapts window layout callbacks to the given listener, and both methods are looked
    // up by name, so NoSuchMethodException surfaces if the extensions object lacks them.
    fun registerWindowLayoutListener(
        windowExtensions: Any,
        clazz: KClass<*>,
        activity: Activity,
        consumer: LayoutListener
    ): ListenerRegistration {
        val handler = ConsumerHandler(clazz, consumer)
        val callback = Proxy.newProxyInstance(target as ClassLoader,
            arrayOf(consumerClass()), handler)

        windowExtensions.javaClass.getMethod(
            "addWindowLayoutInfoListener", Activity::class.java, consumerClass()
        ).invoke(windowExtensions, activity, callback)

        // The remove method, the extensions object and the same proxy instance are kept together,
        // so unregistering later passes back exactly the callback that was added.
        val method: Method = windowExtensions.javaClass.getMethod(
            "removeWindowLayoutInfoListener", consumerClass()
        )
        return ListenerRegistration(
            method,
            windowExtensions,
            callback
        )
    }

    @Throws(ClassNotFoundException::class)
    fun consumerClass(): Class<*> {
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    override fun createUriFetcher(source: Uri): e_2 {
        return a_2(target as ContentResolver, source, 0)
    }

    // Target must be the ObjectVector from kind 18. Continuations are copied out first so that
    // entries removed while cancelling do not shift the indices being walked.
    fun cancelAll(cancellationException: CancellationException) {
        val awaiters = target as ObjectVector<*>
        val count = awaiters.size
        val requests = arrayOfNulls<Cancellable>(count)
        for (i in 0 until count) {
            requests[i] = (awaiters.content[i] as Awaiter).continuation
        }
        for (i in 0 until count) {
            requests[i]!!.cancel(cancellationException)
        }
        // Cancellation is expected to have emptied the vector; any waiter still left is reported
        // as an error rather than thrown.
        if (awaiters.size != 0) Errors.reportError("uncancelled requests present")
    }

    // Each waiter is resumed with Unit in order, and the vector is cleared only after all have
    // been resumed.
    fun resumeAll() {
        val awaiters = target as ObjectVector<*>
        for (i in 0 until awaiters.size) {
            (awaiters.content[i] as Awaiter).continuation.resumeWith(Result.success(Unit))
        }
        awaiters.clear()
    }

    // The completer may be attached only once; a second call fails the state check. The returned
    // string only labels the future.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = target as FutureChain<Any?>
        Preconditions.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    // A type byte of 1 or 2 maps to that value shifted into the upper 32 bits. Any other byte
    // yields UNSPECIFIED without reading a float, so the parcel position then advances by one byte
    // only.
    fun readSize(): Long {
        val parcel = target as Parcel
        val type = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        return when (UnitType.isSame(type, 0L)) {
            true -> Measure.UNSPECIFIED
            false -> Measures.measure(type, parcel.readFloat())
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openFileChannel(): FileChannel {
        return FileInputStream(target as File).channel
    }
    // Decodes Base64 (default flags) into a fresh Parcel and rewinds it to position 0, so
    // readULong and readSize start from the first marshalled value.
    constructor(uri: String?) : this(kind = 22, target = null) {
        Parcel.obtain().apply {
            target = this
            val decode = Base64.decode(uri, 0)
            unmarshall(decode, 0, decode.size)
            setDataPosition(0)
        }
    }
    // Target must be the HandlerExecutor from the Handler constructor. The request is marked
    // delivered before the task is posted, so the callback runs later on that handler's thread.
    fun deliverResponse(
        request: Request<*>,
        response: Response<*>,
        runnable: CompletionTask?
    ) {
        request.markDelivered()
        request.addMarker("post-response")
        (target as HandlerExecutor).execute(
            DeliveryTask(
                request,
                14,
                response,
                runnable
            )
        )
    }

    companion object {
        @JvmStatic
        fun getTransportTypes(networkCapabilities: NetworkCapabilities?): ArrayList<String> {
            val types = ArrayList<String>()
            if (networkCapabilities == null) {
                types.add("none")
                return types
            }

            if (!networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                types.add("none")
                return types
            }

            // Wi-Fi Aware is reported under the same "wifi" label as ordinary Wi-Fi.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            ) {
                types.add("wifi")
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                types.add("ethernet")
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                types.add("vpn")
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                types.add("mobile")
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                types.add("bluetooth")
            }

            if (types.isEmpty() && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )) {
                types.add("other")
            }
            if (types.isEmpty()) {
                types.add("none")
            }

            return types
        }
    }
}
