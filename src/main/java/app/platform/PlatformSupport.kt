/*
 * Bundles many small interface implementations in one class. Most of them return fixed defaults
 * such as null, empty, UNKNOWN, GRANTED or -1, or do nothing. The companion holds two nullable
 * shared instances. It also has static helpers that encode HTTP protocol names as length-prefixed
 * bytes and that run a watchdog timeout queue: scheduleTimeout inserts nodes and signals a
 * condition, and awaitTimeout waits on that condition and removes expired heads. The remaining
 * methods load a clock offset once, write a user identity as JSON, point media readers at an asset
 * descriptor slice, and find the OpenSSLSocketImpl class for a TLS adapter.
 */
package app.platform

import android.content.res.AssetFileDescriptor
import android.hardware.camera2.CaptureResult
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.text.TextUtils
import androidx.customview.widget.d_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.access.PermissionProvider
import app.brightness.PermissionStateHolder
import app.camera3.CaptureInfo
import app.camera3.CaptureMode
import app.camera3.CaptureState
import app.camera3.PageLayout
import app.camera3.ScreenScope
import app.camera3.SessionHolder
import app.stub.ClockSource
import app.consent.PermissionListener
import app.consent.PermissionState
import app.control.Resettable
import app.display.BrightnessMonitor
import app.display.BrightnessState
import app.filter.EventMatcher
import app.filter.MatchTarget
import app.http.HttpProtocol
import app.lifecycle.Cleanable
import app.loading.LoadTask
import app.media.MediaSourceBinder
import app.permissions.CommonHelper
import app.reporting.ReportTarget
import app.reporting.Reporter
import app.serialization.ModelSerializer
import app.storage.FileSource
import app.time.TimeSync
import app.timeout.DataBuffer
import app.timeout.WatchdogThread
import app.timeout.WatchdogTimeout
import app.tls.OpenSslSocketAdapter
import app.tls.TlsAdapterFactory
import app.tls.TlsSocketAdapter
import app.user.UserIdentity
import com.google.gson.JsonObject
import com.joyfun.umalltoday.R
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket
import org.json.JSONException

class PlatformSupport() :
    d_2,
    TlsAdapterFactory,
    ModelSerializer,
    EventMatcher,
    Cleanable,
    FileSource,
    Reporter,
    LoadTask,
    CaptureInfo,
    MediaSourceBinder,
    PermissionProvider,
    BrightnessMonitor,
    Resettable {

    /**
     * The variant argument is ignored; this builds the same object as the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    companion object {
        @JvmField
        var defaultInstance: PlatformSupport? = null

        @JvmField
        var secondaryInstance: PlatformSupport? = null

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            // Each name becomes one length byte followed by its UTF-8 text, so an 8-character name
            // takes 9 bytes. The length byte is the string's character count.
            val result = DataBuffer()
            for (protocol in toProtocolStrings(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            // Reads back everything that was written, giving the whole encoded list as one array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun toProtocolStrings(protocols: List<HttpProtocol>): ArrayList<String> {
            // HTTP_1_0 is dropped; the other protocols keep their order and use their toString
            // text.
            return protocols
                .filter { it != HttpProtocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        @JvmStatic
        fun scheduleTimeout(timeout: WatchdogTimeout) {
            // Start the watchdog thread if necessary.
            if (WatchdogTimeout.head == null) {
                // A non-null head also marks that the watchdog thread has been started, so a
                // thread is started only when no head exists yet.
                WatchdogTimeout.head = WatchdogTimeout()
                val thread = WatchdogThread("Okio Watchdog")
                // As a daemon thread, the watchdog does not keep the JVM alive.
                thread.isDaemon = true
                thread.start()
            }

            val startNanos = System.nanoTime()
            val timeoutNanos = timeout.timeoutNanos
            val hasDeadline = timeout.hasDeadline
            // Example: a 5 s timeout with a deadline 3 s away gives timeoutAt = start + min(5 s, 3
            // s) = start + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                timeout.timeoutAt =
                    Math.min(timeoutNanos, timeout.deadlineNanoTime() - startNanos) + startNanos
            } else if (timeoutNanos != 0L) {
                timeout.timeoutAt = startNanos + timeoutNanos
            } else {
                // A node with neither a timeout nor a deadline has nothing to wait for, so it is
                // rejected with AssertionError.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeout.timeoutAt = timeout.deadlineNanoTime()
            }

            // Add the node to the queue, growing its storage when full.
            val queue = WatchdogTimeout.queue
            // Slot 0 of items is unused and the head sits at index 1, so size is also the position
            // of the new last slot. The array is doubled when size reaches its length; for
            // example, a length of 8 with a new size of 8 grows to 16 before the insert at 8.
            val size = queue.size + 1
            queue.size = size
            val items = queue.items
            if (size == items.size) {
                val grown = arrayOfNulls<WatchdogTimeout>(size * 2)
                items.copyInto(grown)
                queue.items = grown
            }
            queue.insert(size, timeout)

            // Wake the watchdog thread when the node became the head.
            if (timeout.index == 1) {
                WatchdogTimeout.condition.signal()
            }
        }

        // Returns null when the caller should simply call again. It returns head as a shutdown
        // signal after a full idle period with an empty queue. Otherwise it returns the expired
        // head node, already removed from the queue and with state set to 2.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): WatchdogTimeout? {
            val queue = WatchdogTimeout.queue
            val node = queue.items[1]
            if (node == null) {
                // Idle condition: wait until a node is enqueued.
                val startNanos = System.nanoTime()
                WatchdogTimeout.condition.await(
                    WatchdogTimeout.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                // Both the emptiness and the elapsed time are rechecked, because the wait can end
                // early on a signal from scheduleTimeout.
                if (queue.items[1] == null && System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
                    // The queue is empty and we've been idle long enough to justify shutdown.
                    return WatchdogTimeout.head
                }
                return null // The watchdog was unexpectedly woken.
            }

            // Wait until it's time to time out the head.
            val startNanos = System.nanoTime()
            // Example: a head due 100 ms from now waits up to 100 ms and returns null. The caller
            // then loops and rechecks the head, which may have changed in the meantime.
            val waitNanos = node.timeoutAt - startNanos
            if (waitNanos > 0L) {
                // Wait for the head if it is not ready to be timed out.
                WatchdogTimeout.condition.await(
                    waitNanos,
                    TimeUnit.NANOSECONDS
                )
                return null
            }

            // Remove the head node and update its state.
            queue.remove(node)
            node.state = 2
            return node
        }
    }

    fun trackEvent(event: String, extra: String) {
        val pairs = mapOf(
            "track" to event,
        )
    }

    override fun sessionHolder(): SessionHolder {
        return SessionHolder.DEFAULT
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Compares the runtime class name's package prefix case-sensitively, so a subclass
        // declared in another package does not match.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun cancelLoad() {
        return
    }

    override fun cleanup() {
        return
    }

    override fun captureMode(): CaptureMode {
        return CaptureMode.UNKNOWN
    }

    override fun e(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        // Returns the chosen entry, or the not_set string when none is chosen. Any preference that
        // is not a ListPreference throws at the cast.
        return if (!TextUtils.isEmpty(listPreference.entry)) listPreference.entry else  listPreference.context.getString(R.string.not_set)
    }

    override fun matches(target: MatchTarget): Boolean {
        return false
    }

    override fun updatePermission(state: PermissionState) {
        return
    }

    /**
     * Builds a new holder with both fields null on every call.
     */
    override fun getState(): BrightnessState {
        return PermissionStateHolder(null, null)
    }

    override fun getTimestamp(): Long {
        return -1L
    }

    override fun writableFile(): File? {
        return null
    }

    override fun reset() {
        // Nothing to do.
    }

    override fun addListener(listener: PermissionListener) {
        return
    }

    override fun allFiles(): List<File> {
        return emptyList()
    }

    override fun metadataFile(file: File): File? {
        return null
    }

    @Throws(IOException::class)
    override fun load() {
        // loaderLock lets only one caller run the load at a time. valueLock guards only the flag
        // and the offset, so the slow loadTimeOffsetMs runs without valueLock held.
        synchronized(TimeSync.loaderLock) {
            val valueLock = TimeSync.valueLock
            synchronized(valueLock) {
                // Once the offset has been stored, every later call returns here without loading
                // again.
                if (TimeSync.isInitialized) {
                    return
                }
            }
            // If this throws IOException, isInitialized stays false, so a later call tries again.
            val offset = TimeSync.loadTimeOffsetMs()
            synchronized(valueLock) {
                SystemClock.elapsedRealtime()
                TimeSync.elapsedRealtimeOffsetMs = offset
                TimeSync.isInitialized = true
            }
        }
    }

    override fun readableFile(): File? {
        return null
    }

    override fun removeListener(listener: PermissionListener) {
        return
    }

    override fun captureState(): CaptureState {
        return CaptureState.UNKNOWN
    }

    override fun screenScope(): ScreenScope {
        return ScreenScope.UNKNOWN
    }

    override fun pageLayout(): PageLayout {
        return PageLayout.UNKNOWN
    }

    override fun captureResult(): CaptureResult? {
        return null
    }

    override fun report(source: ClockSource?, reportTarget: ReportTarget) {
        return
    }

    @Throws(JSONException::class)
    override fun serialize(o: Any?): String {
        // A null argument, or an argument of any other type, throws at this cast.
        val userIdentity = o as UserIdentity
        val json = JsonObject()
        val anonymousId = userIdentity.anonymousId
        if (anonymousId != null) {
            // Each standard field is written only when it is non-null; a missing value leaves its
            // key out of the output rather than writing JSON null.
            json.addProperty("anonymous_id", anonymousId)
        }
        val id = userIdentity.id
        if (id != null) {
            json.addProperty("id", id)
        }
        val name = userIdentity.name
        if (name != null) {
            json.addProperty("name", name)
        }
        val email = userIdentity.email
        if (email != null) {
            json.addProperty("email", email)
        }
        for ((key, value) in userIdentity.additionalProperties) {
            // Additional properties whose key is listed in RESERVED_PROPERTIES are skipped; all
            // other values are converted through CommonHelper.toJsonElement.
            if (UserIdentity.RESERVED_PROPERTIES.contains(key)) continue
            json.add(key, CommonHelper.toJsonElement(value))
        }
        return json.asJsonObject.toString()
    }

    @Throws(IOException::class)
    override fun bindExtractor(extractor: MediaExtractor, o: Any?) {
        val afd = o as AssetFileDescriptor
        // Only the descriptor's slice, from startOffset for length bytes, is read, so an asset
        // stored inside a larger file is read in place.
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun currentPermission(): PermissionState {
        return PermissionState.GRANTED
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): TlsSocketAdapter {
        // Walk up to the OpenSSLSocketImpl class of the socket.
        val socketClass: Class<*> = socket.javaClass
        var clazz: Class<*> = socketClass
        // Walks up the superclasses until it finds one whose simple name is OpenSSLSocketImpl.
        // Reaching the top of the hierarchy, where superclass is null, throws AssertionError
        // instead.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }

        return OpenSslSocketAdapter(clazz)
    }

    override fun bindRetriever(retriever: MediaMetadataRetriever, o: Any?) {
        // As in bindExtractor, the argument must be an AssetFileDescriptor, and only its offset
        // and length slice is used.
        val afd = o as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }
}
