/*
 * Keeps one holder class whose integer kind, fixed by the constructor that ran, decides what the
 * three untyped slots primary, secondary and tertiary hold and which methods make sense. Each
 * method casts those slots to the types its matching constructor stored, so a method called on a
 * holder built by a different constructor fails at the cast. The roles cover duplex stream and
 * HTTP exchange adapters, an AES-CBC storage cipher whose key is wrapped by an RSA key from the
 * Android keystore, a transport-stream track reader, DRM license and provisioning posts, a trimmed
 * line reader, per-thread values, loudness codec tracking and locale caching. Some roles need a
 * set order of calls: init must run before consume, and nextLine depends on the lookahead that
 * hasNextLine leaves in tertiary. The companion functions stand apart and fill notification or
 * in-app message id arrays on EventQueue bodies.
 */
package app.core

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.p1_2
import androidx.lifecycle.t_2
import app.runtime.EventQueue
import app.runtime.MultiRoleHost
import audio.LoudnessParams
import audio.LoudnessUpdateListener
import callbacks.ResponseCallback
import camera.CameraInfoInternal
import cameracore.CameraInternal
import cameracore.UseCaseConfig
import cameraexecutors.CameraExecutors
import cameraid.CameraKey
import camerainfo.CameraInfoImpl
import cameraprovider.CameraConfigSource
import checks.Checks
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableMap
import com.google.common.net.MediaType
import com.google.common.primitives.Bytes
import com.google.common.util.concurrent.MoreExecutors
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.framework.network.grs.GrsBaseInfo
import com.huawei.hms.support.api.PendingResultImpl
import com.huawei.hms.support.api.client.ResultCallback
import com.onesignal.b5_2
import com.onesignal.q5_2
import com.onesignal.x4_2
import com.onesignal.y4_2
import common.TextEncoder
import configproviders.ConfigProvider
import connection.Exchange
import connection.RequestBodySink
import connection.ResponseBodySource
import counting.CountingOutputStream
import datasource.DataSourceFactory
import datasource.DataSpec
import diskerrors.IncompleteWriteException
import drm.DrmResponse
import drm.KeyRequest
import drm.MediaDrmCallbackException
import drm.ProvisionRequest
import engine.EncodeCallback
import extractor.SectionPayloadReader
import extractor.TrackIdGenerator
import fileops.RenameException
import fileutil.FileUtils
import futures.CallbackListener
import futures.Futures
import grsconfig.LocalConfigManager
import influence.InfluenceChannel
import influence.InfluenceType
import keys.RsaKeyCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import locales.LocaleEntry
import locales.LocaleSet
import logging.InternalLogger
import logging.LogLevel
import logging.LogTarget
import logging.UploadMessages
import media.DrmSchemes
import media.Format
import media.FormatBuilder
import media.MimeTypes
import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster
import outcomemodel.CachedUniqueOutcome
import outcomes.OutcomeEventsRepository
import outcomes.OutcomeEventsService
import outcomes.OutcomeRepositoryImpl
import outconfig.OutConfig
import output.ExtractorOutput
import output.TrackOutput
import pools.PoolFactory
import prefs.PreferenceSpec
import process.ProcessLifecycleCallback
import processing.OutputFutureFunction
import processing.SurfaceEdge
import providers.ProviderMap
import resources.FileBinaryResource
import session.IoBlock
import session.QuirkSettings
import session.SessionConfigurator
import session.SurfaceRegistry
import shared.Utils
import snapshots.MainThreadId
import snapshots.ThreadIds
import snapshots.ThreadMap
import sources.SourceDescriptor
import state.StateValue
import statecallbacks.StateCallbackRegistry
import statevalues.MutableStateValue
import storage.DiskStorage
import streams.BufferedSink
import streams.BufferedSource
import streams.ByteString
import streams.DuplexStream
import streams.Sink
import streams.Source
import streams.StreamBuffers
import support.SupportChecker
import tasks.SuspendTask
import threads.Threads
import transforms.OutputTransform
import transport.WebSocketTransport
import work.WorkManagerImpl
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext

open class TaggedHolder : DuplexStream, SectionPayloadReader, SourceDescriptor, ProcessLifecycleCallback,
    ResponseCallback, EncodeCallback, SupportChecker, SuspendTask {

    /**
     * Kind 0 starts with an empty service set in tertiary, so buildServiceListJson reads services
     * from the package's local config until names are added to that set.
     */
    constructor(context: Context, b1: GrsBaseInfo) {
        this.kind = 0
        this.tertiary = HashSet<String>()
        this.primary = b1
        this.secondary = context
    }

    /**
     * Generic constructors that store the given slots as passed; the kind decides how later
     * methods read them.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, kind: Int, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 11 records the state's value at construction in tertiary so hasPendingValue can later
     * detect a change by identity.
     */
    constructor(state: MutableStateValue, parent: TaggedHolder?) {
        this.kind = 11
        this.primary = state
        this.secondary = parent
        this.tertiary = state.value
    }

    /**
     * Kind 1 pairs a wrapper built from owner with a main-looper Handler, which scheduleUpdate
     * posts to.
     */
    constructor(owner: i0_2) {
        this.kind = 1
        this.primary = h0_2(owner)
        this.secondary = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 3 wraps an existing duplex stream, keeping the raw stream for cancel and buffered views
     * of its source and sink for getSource and getSink.
     */
    constructor(streams: DuplexStream) {
        this.kind = 3
        this.primary = streams
        this.secondary = StreamBuffers.bufferSource(streams.getSource())
        this.tertiary = StreamBuffers.bufferSink(streams.getSink())
    }

    /**
     * Kind 4 exposes request and response bodies built over the exchange codec carrier's sink and
     * source, and keeps the exchange in tertiary so cancel can reach its codec.
     */
    constructor(exchange: Exchange) {
        this.kind = 4
        this.tertiary = exchange
        val codec = exchange.codec
        this.primary = RequestBodySink(exchange, codec.getCarrier().getSink(), -1L, true)
        this.secondary = ResponseBodySource(exchange, codec.getCarrier().getSource(), -1L, true)
    }

    /**
     * Kind 9 keeps a deque with initial capacity 3 in primary and a private lock object in
     * secondary that removeLastItem synchronizes on.
     */
    constructor(factory: PoolFactory) {
        this.kind = 9
        this.secondary = Any()
        this.primary = ArrayDeque<Any>(3)
        this.tertiary = factory
    }

    @Throws(Exception::class)
    constructor(context: Context, rsaCipher: RsaKeyCipher) {
        this.kind = 16
        this.secondary = SecureRandom()
        val keyName = getStorageKeyName()
        // Mode 0 is Context.MODE_PRIVATE; the wrapped key lives in this preferences file under the
        // name from getStorageKeyName.
        val sharedPreferences = context.getSharedPreferences("FlutterSecureKeyStorage", 0)
        val editor = sharedPreferences.edit()
        val wrappedKey = sharedPreferences.getString(keyName, null)
        // The AES cipher is created before the key is known; encryptData initializes it afresh on
        // every call.
        this.primary = createCipher()
        if (wrappedKey != null) {
            try {
                this.tertiary = rsaCipher.unwrap(Base64.decode(wrappedKey, 0))
                // A successful unwrap returns at once, so no new key is created and the stored
                // value is kept.
                return
            } catch (e: Exception) {
                Log.e("StorageCipher18Impl", "unwrap key failed", e)
            }
        }
        // Reached when no key is stored or unwrap failed; 16 random bytes give an AES-128 key.
        val keyBytes = ByteArray(16)
        (secondary as SecureRandom).nextBytes(keyBytes)
        val secretKeySpec = SecretKeySpec(keyBytes, "AES")
        this.tertiary = secretKeySpec
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = rsaCipher.keyAlias as String
        val certificate: Certificate? = keyStore.getCertificate(alias)
        // Without a certificate under the alias there is no public key to wrap with, so
        // construction throws and no key is stored.
        if (certificate == null) {
            throw Exception("No certificate found under alias: $alias")
        }
        val publicKey: PublicKey? = certificate.publicKey
        if (publicKey == null) {
            throw Exception("No key found under alias: $alias")
        }
        val cipher = rsaCipher.getRsaCipher()
        // Mode 3 is Cipher.WRAP_MODE, so the AES key is encrypted with the RSA public key for
        // storage.
        cipher.init(3, publicKey, rsaCipher.getAlgorithmParameterSpec())
        editor.putString(keyName, Base64.encodeToString(cipher.wrap(secretKeySpec), 0))
        // apply writes the preference asynchronously; the key is already held in tertiary for this
        // instance.
        editor.apply()
    }

    /**
     * Kind 23 keeps logger and API client and builds a nested kind-22 holder from logger, database
     * helper and preferences, which createOutcomeController later passes on as the cache; the !!
     * casts throw if either of those two is null.
     */
    constructor(logger: q5_2, apiClient: q5_2, dbHelper: y4_2?, preferences: q5_2?) {
        this.kind = 23
        this.primary = logger
        this.secondary = apiClient
        this.tertiary = TaggedHolder(logger, dbHelper!!, preferences!!)
    }

    /**
     * Kind 20 holds only a weak reference to the context, so the lifecycle callbacks skip their
     * work once the context has been collected.
     */
    constructor(context: Context, instanceName: String, internalLogger: InternalLogger) {
        this.kind = 20
        this.primary = instanceName
        this.secondary = internalLogger
        this.tertiary = WeakReference<Context>(context)
    }

    constructor(logger: q5_2, dbHelper: x4_2, preferences: q5_2) {
        this.kind = 22
        this.primary = logger
        this.secondary = dbHelper
        this.tertiary = preferences
    }

    /**
     * Kind 29 accepts only an AssetFileDescriptor and throws IllegalArgumentException for anything
     * else; primary and tertiary end up pointing at the same object.
     */
    constructor(source: Any, name: String?) {
        this.kind = 29
        this.primary = source
        this.secondary = name
        if (source !is AssetFileDescriptor) {
            throw IllegalArgumentException("source should be AssetFileDescriptor but it's " + source.javaClass.name)
        }
        this.tertiary = source
    }

    /**
     * Kind 14 starts with a Format whose container type is MPEG transport stream and whose sample
     * type is the normalized mimeType; init and consume then use and update it.
     */
    constructor(mimeType: String?) {
        this.kind = 14
        val builder = FormatBuilder()
        builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t")
        builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType)
        this.primary = Format(builder)
    }

    companion object {

        /**
         * Parses ids into a JSON array and puts it on the direct or indirect body matching the
         * influence type; the returned host carries only that body, and any other type returns
         * null without touching either body.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun createJsonArrayResult(
            influenceType: InfluenceType,
            directBody: EventQueue,
            indirectBody: EventQueue,
            ids: String
        ): MultiRoleHost? {
            when (influenceType) {
                InfluenceType.DIRECT -> {
                    directBody.notificationIds = JSONArray(ids)
                    return MultiRoleHost(7, directBody, null)
                }
                InfluenceType.INDIRECT -> {
                    indirectBody.notificationIds = JSONArray(ids)
                    return MultiRoleHost(7, null, indirectBody)
                }
                else -> return null
            }
        }

        /**
         * Turns every string element of the array into a CachedUniqueOutcome tagged with channel;
         * a null or empty array adds nothing, and an element that cannot be read as a string is
         * skipped after printing its stack trace.
         */
        @JvmStatic
        fun addInfluences(influences: ArrayList<CachedUniqueOutcome>, jSONArray: JSONArray?, channel: InfluenceChannel) {
            if (jSONArray != null) {
                val length = jSONArray.length()
                if (length > 0) {
                    var i = 0
                    do {
                        try {
                            val influenceId = jSONArray.getString(i)
                            influences.add(CachedUniqueOutcome(influenceId, channel))
                        } catch (jSONException: JSONException) {
                            jSONException.printStackTrace()
                        }
                        i++
                    } while (i < length)
                }
            }
        }

        /**
         * Like createJsonArrayResult, but fills the in-app message ids and attaches the body to an
         * existing host, if one is given, instead of creating a new one; other influence types
         * change nothing.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun assignJsonArray(
            influenceType: InfluenceType,
            directBody: EventQueue,
            indirectBody: EventQueue,
            ids: String,
            multiRoleHost: MultiRoleHost?
        ) {
            when (influenceType) {
                InfluenceType.DIRECT -> {
                    directBody.inAppMessagesIds = JSONArray(ids)
                    if (multiRoleHost != null) {
                        multiRoleHost.directBody = directBody
                    }
                }
                InfluenceType.INDIRECT -> {
                    indirectBody.inAppMessagesIds = JSONArray(ids)
                    if (multiRoleHost != null) {
                        multiRoleHost.indirectBody = indirectBody
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Kind 13 keeps the data source factory, a fallback license URL and a map of extra request
     * properties that createLicenseRequest merges into every request.
     */
    constructor(licenseUrl: String?, dataSourceFactory: DataSourceFactory) {
        this.kind = 13
        Preconditions.checkArgument(true)
        this.primary = dataSourceFactory
        this.secondary = licenseUrl
        this.tertiary = HashMap<String, String>()
    }

    /**
     * Kind 28 keeps the context in secondary and a PreferenceSpec built with 7 in tertiary.
     */
    constructor(c: Context) {
        this.kind = 28
        this.tertiary = PreferenceSpec(7)
        this.secondary = c
    }

    /**
     * The three kind-7 constructors each fill exactly one slot, primary for a Signature, secondary
     * for a Cipher, tertiary for a Mac, and leave the other two null.
     */
    constructor(signature: Signature?) {
        this.kind = 7
        this.primary = signature
        this.secondary = null
        this.tertiary = null
    }

    constructor(cipher: Cipher) {
        this.kind = 7
        this.secondary = cipher
        this.primary = null
        this.tertiary = null
    }

    constructor(mac: Mac?) {
        this.kind = 7
        this.tertiary = mac
        this.secondary = null
        this.primary = null
    }

    /**
     * Kind 6 gets a TextEncoder that getLocaleList uses as its lock, kind 12 gets three weak-key
     * maps, kind 19 gets the per-thread value map and its lock, and kind 26 gets the codec set
     * with default loudness parameters; any other kind gets empty lists in primary and secondary.
     */
    constructor(i: Int) {
        this.kind = i
        when (this.kind) {
            6 -> this.tertiary = TextEncoder(3)
            10 -> this.primary = ProviderMap()
            12 -> {
                this.primary = WeakHashMap<Any, Any>()
                this.secondary = WeakHashMap<Any, Any>()
                this.tertiary = WeakHashMap<Any, Any>()
            }
            19 -> {
                this.primary = AtomicReference<ThreadMap>(ThreadIds.EMPTY_THREAD_MAP)
                this.secondary = Any()
            }
            26 -> {
                this.tertiary = HashSet<MediaCodec>()
                this.primary = LoudnessParams.DEFAULT
            }
            else -> {
                val emptyList = Collections.EMPTY_LIST
                this.secondary = emptyList
                this.primary = emptyList
            }
        }
    }

    /**
     * Set once by the constructor and read by cancel, getSink and getSource to choose between the
     * stream and exchange layouts.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    override fun onPaused() {
    }

    override fun onResumed() {
    }

    /**
     * Cancels all queued background upload work whose tag is a fixed prefix plus the instance
     * name, but only while the context is alive and a WorkManager instance exists; an
     * IllegalStateException from WorkManager is logged to maintainer and telemetry targets instead
     * of being thrown.
     */
    override fun onStarted() {
        val context = (tertiary as WeakReference<Context>).get()
        if (context != null && WorkManagerImpl.getInstance() != null) {
            val instanceName = primary as String
            val internalLogger = secondary as InternalLogger
            try {
                WorkManagerImpl.getInstance(context).cancelAllWorkByTag("DatadogBackgroundUpload/" + instanceName)
            } catch (e: IllegalStateException) {
                internalLogger.log(
                    LogLevel.ERROR,
                    listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                    UploadMessages.cancelFailed,
                    e
                )
            }
        }
    }

    /**
     * Kind 3 cancels the wrapped duplex stream; every other kind is treated as the exchange layout
     * and cancels its codec.
     */
    override fun cancel() {
        when (this.kind) {
            3 -> (primary as DuplexStream).cancel()
            else -> (tertiary as Exchange).codec.cancel()
        }
    }

    /**
     * Runs under the same conditions as onStarted and passes context, instance name and logger to
     * c_2.R.
     */
    override fun onStopped() {
        val context = (tertiary as WeakReference<Context>).get()
        if (context != null && WorkManagerImpl.getInstance() != null) {
            com.bumptech.glide.c_2.R(context, primary as String, secondary as InternalLogger)
        }
    }

    /**
     * Kind 3 returns the buffered sink; any other kind returns the request body sink built from
     * the exchange.
     */
    override fun getSink(): Sink {
        when (this.kind) {
            3 -> return tertiary as BufferedSink
            else -> return primary as RequestBodySink
        }
    }

    override fun getSource(): Source {
        when (this.kind) {
            3 -> return secondary as BufferedSource
            else -> return secondary as ResponseBodySource
        }
    }

    /**
     * Returns secondary as the name, which the kind-29 constructor sets.
     */
    override fun getName(): String? {
        return secondary as String?
    }

    /**
     * Needs init to have stored the adjuster in secondary and the track in tertiary; a sample is
     * written only once both the sample time and the offset are known.
     */
    override fun consume(data: ParsableByteArray) {
        Preconditions.checkNotNull(secondary as TimestampAdjuster?)
        val adjuster = secondary as TimestampAdjuster
        // -9223372036854775807L marks an unset time
        val sampleTimeUs = synchronized(adjuster) {
            val lastTimeUs = adjuster.lastUnadjustedTimestampUs
            if (lastTimeUs != -9223372036854775807L) {
                lastTimeUs + adjuster.timestampOffsetUs
            } else {
                adjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetUs = synchronized(adjuster) {
            adjuster.timestampOffsetUs
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as Format
            // A changed offset rebuilds the format and sends it to the track before the sample, so
            // the track output always sees the current subsample offset.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = Format(builder)
                this.primary = updated
                (tertiary as TrackOutput).format(updated)
            }
            // The whole unread remainder of data becomes one sample, passed with flag value 1,
            // offset 0 and no crypto data.
            val size = data.bytesLeft()
            (tertiary as TrackOutput).sampleData(size, data)
            (tertiary as TrackOutput).sampleMetadata(sampleTimeUs, 1, size, 0, null)
        }
    }

    /**
     * Generates a new track id, creates a track of type 5 for it and sends the initial format, so
     * consume can write samples afterwards.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        this.secondary = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        this.tertiary = track
        track.format(primary as Format)
    }

    /**
     * Runs an IoBlock built around this holder on the IO dispatcher and returns its result.
     */
    override suspend fun execute(): Any? {
        return withContext(Dispatchers.IO, IoBlock(this, null, 3))
    }

    /**
     * Builds a session configurator for the camera in primary and the config source in tertiary,
     * configures a plan for the use case, then blocks the calling thread until the block built
     * from that plan finishes and returns its result as a Boolean.
     */
    override fun isSupported(config: UseCaseConfig): Boolean {
        val surfaceRegistry = SurfaceRegistry()
        val quirkSettings = QuirkSettings()
        val cameraInfo = primary as CameraInfoInternal
        val cameraId = (cameraInfo as CameraInfoImpl).cameraId
        val cameraKey = CameraKey(cameraId, 0)
        val configSource = tertiary as CameraConfigSource
        val stateCallbacks = StateCallbackRegistry()
        val cameraConfig = configSource.getCameraConfig()
        val configProvider = ConfigProvider(cameraConfig)
        val configurator = SessionConfigurator(
            surfaceRegistry, quirkSettings, cameraKey, configSource, stateCallbacks, configProvider, cameraInfo,
            null, null
        )
        val plan = configurator.configure(0, config, true, null, null, emptyList(), emptyList())
        val block = androidx.lifecycle.c_2(7, this, plan, null, false)
        return runBlocking(EmptyCoroutineContext, block) as Boolean
    }

    /**
     * Ensures tertiary holds the next non-blank trimmed line: a line already held is kept,
     * otherwise the pushback deque is polled first, then the reader is read with blank lines
     * skipped; end of input returns false and leaves tertiary null.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val deque = secondary as ArrayDeque<String>
        if (tertiary as String? == null) {
            if (!deque.isEmpty()) {
                this.tertiary = Preconditions.checkNotNull(deque.poll())
                return true
            }
            var trimmed: String
            // With input lines "  " and " x ", the first trims to empty and is skipped, and
            // tertiary ends as "x".
            do {
                val reader = primary as BufferedReader
                val line = reader.readLine()
                this.tertiary = line
                if (line == null) {
                    return false
                }
                trimmed = line.trim()
                this.tertiary = trimmed
            } while (trimmed.isEmpty())
        }
        return true
    }

    /**
     * Consumes the lookahead that hasNextLine filled and clears it, so the next call reads
     * further; at end of input it throws NoSuchElementException.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String
        this.tertiary = null
        return line
    }

    /**
     * True when the state's current value is no longer the same object captured at construction,
     * or when any parent in the chain reports a pending value; equal but distinct objects count as
     * a change.
     */
    fun hasPendingValue(): Boolean {
        if ((primary as StateValue<*>).value === tertiary) {
            val parent = secondary as TaggedHolder?
            if (parent == null || !parent.hasPendingValue()) {
                return false
            }
        }
        return true
    }

    /**
     * Runs any runnable still pending at once, before posting a new one for the event at the front
     * of the main thread queue, so earlier events are handled before later ones.
     */
    fun scheduleUpdate(event: t_2) {
        val pending = tertiary as p1_2?
        if (pending != null) {
            pending.run()
        }
        val runnable = p1_2(primary as h0_2, event)
        this.tertiary = runnable
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(runnable)
    }

    /**
     * Removes under the lock from the tail of the deque; ArrayDeque.removeLast throws
     * NoSuchElementException when it is empty.
     */
    fun removeLastItem(): Any? {
        synchronized(secondary!!) {
            val deque = primary as ArrayDeque<*>
            return deque.removeLast()
        }
    }

    /**
     * The main thread stores its value directly in tertiary without locking, while other threads
     * share a ThreadMap held in an atomic reference.
     */
    fun setThreadValue(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadId.VALUE) {
            this.tertiary = value
            return
        }
        synchronized(secondary!!) {
            val reference = primary as AtomicReference<ThreadMap>
            val threadMap = reference.get()
            val index = threadMap.find(threadId)
            // A thread already in the map has its slot overwritten in place; a new thread swaps in
            // the map returned by newWith, with the swap made under the lock.
            if (index >= 0) {
                threadMap.values[index] = value
                return
            }
            reference.set(threadMap.newWith(threadId, value))
        }
    }

    /**
     * Reads without the lock, using the main thread's field or the current map snapshot; a thread
     * that never stored a value gets null.
     */
    fun getThreadValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadId.VALUE) {
            return tertiary
        }
        val threadMap = (primary as AtomicReference<ThreadMap>).get()
        val index = threadMap.find(threadId)
        if (index >= 0) {
            return threadMap.values[index]
        }
        return null
    }

    /**
     * Records the response code and message in the pending result, then sends message 1 to the
     * handler carrying the result callback paired with the resulting value.
     */
    override fun onResponse(i: Int, message: com.huawei.hms.core.aidl.i_2) {
        val pendingResult = tertiary as PendingResultImpl<*, *>?
        PendingResultImpl.a(pendingResult, i, message)
        val handler = primary as com.huawei.hms.support.api.a_2
        val resultCallback = secondary as ResultCallback<*>?
        val result = PendingResultImpl.b(pendingResult)
        handler.sendMessage(handler.obtainMessage(1, Pair(resultCallback, result)))
    }

    /**
     * Strings go out as frame type 1 encoded as UTF-8 and byte arrays as type 2 from a copy of the
     * array; other objects are not sent, and a closed socket is only logged.
     */
    override fun call(obj: Any?) {
        val transport = primary as WebSocketTransport
        try {
            if (obj is String) {
                transport.socket.send(1, TextEncoder.encodeUtf8(obj))
            } else if (obj is ByteArray) {
                val copy = Arrays.copyOf(obj, obj.size)
                transport.socket.send(2, ByteString(copy))
            }
        } catch (e: IllegalStateException) {
            WebSocketTransport.logger.fine("websocket closed before we could write")
        }
        // The shared counter drops on every call, sent or not, and the runnable in tertiary runs
        // only on the call that brings it to zero, so with a count of 3 it runs on the third call.
        val counter = secondary as IntArray
        if (--counter[0] == 0) {
            (tertiary as androidx.customview.widget.g_2).run()
        }
    }

    /**
     * With no services named in tertiary, lists the services from the package's local config and
     * returns an empty string when that list is empty; otherwise lists tertiary's names, giving
     * output such as {"services":["a","b"]}.
     */
    fun buildServiceListJson(): String {
        if ((tertiary as HashSet<String>).size == 0) {
            val infoManager = LocalConfigManager.getInstance((secondary as Context).packageName)
            val serverList = infoManager!!.config.services as HashSet<String>
            if (serverList.isEmpty()) {
                return ""
            }
            val root = JSONObject()
            val services = JSONArray()
            for (service in serverList) {
                services.put(service)
            }
            try {
                root.put("services", services)
            } catch (e: JSONException) {
                // A JSON error also gives the empty string, so callers see no difference between
                // no services and a build failure.
                return ""
            }

            Logger.d("GrsRequestInfo", "post service list is:%s", root.toString())
            return root.toString()
        } else {
            Logger.v("GrsRequestInfo", "getGeoipService enter")
            val root = JSONObject()
            val services = JSONArray()
            for (service in tertiary as HashSet<String>) {
                services.put(service)
            }
            try {
                root.put("services", services)
            } catch (e: JSONException) {
                return ""
            }

            Logger.v("GrsRequestInfo", "post query service list is:%s", root.toString())
            return root.toString()
        }
    }

    /**
     * Removes the key, drops this listener from its list and puts the list back only if entries
     * remain, so removing the last listener leaves the key absent.
     */
    fun removeListener() {
        val providers = primary as ProviderMap
        val key = secondary as String
        val listeners = providers.remove(key) as MutableList<Function0<*>>?
        listeners?.remove(tertiary as Function0<*>)
        if (listeners != null && !listeners.isEmpty()) {
            providers.set(key, listeners)
        }
    }

    /**
     * Streams the encoded image into the file through a counting stream and closes the file even
     * when writing throws.
     */
    @Throws(IOException::class)
    fun writeImageToFile(item: com.facebook.imagepipeline.cache.d_2) {
        val file = secondary as File
        val stream = FileOutputStream(file)
        val written: Long
        try {
            val countingStream = CountingOutputStream(stream)
            countingStream.count = 0L
            BufferedDiskCache.a(item.b as EncodedImage, item.c as BufferedDiskCache, countingStream)
            countingStream.flush()
            written = countingStream.count
        } finally {
            stream.close()
        }
        // Compares the closed file's length with the bytes counted, so a short write raises
        // IncompleteWriteException rather than leaving a truncated file looking complete.
        if (file.length() != written) {
            val length = file.length()
            throw IncompleteWriteException("File was not written completely. Expected: $written, found: $length")
        }
    }

    /**
     * Expects one more part than format codes: each part is followed by the value for its code, 1
     * for str, 2 for number, 3 for bandwidth, 4 for time; parts ["seg-", ".m4s"], code [2] and
     * specifier "%05d" with number 7 give "seg-00007.m4s".
     */
    fun formatTemplate(str: String?, number: Long, bandwidth: Int, time: Long): String {
        val _parts = (primary as ArrayList<String>)
        val _formatSpecifiers = (tertiary as ArrayList<String>)
        val _formatNumbers = (secondary as ArrayList<Int>)
        val sb = StringBuilder()
        var index = 0

        while (index < _formatNumbers.size) {
            sb.append(_parts.get(index))
            // Other codes append nothing beyond their part; numbers use Locale.US so digits do not
            // depend on the device locale.
            when (_formatNumbers.get(index)) {
                1 -> sb.append(str)
                2 -> sb.append(_formatSpecifiers.get(index).format(Locale.US, number))
                3 -> sb.append(_formatSpecifiers.get(index).format(Locale.US, bandwidth))
                4 -> sb.append(_formatSpecifiers.get(index).format(Locale.US, time))
            }
            index++
        }
        sb.append(_parts.get(_formatNumbers.size))
        return sb.toString()
    }

    /**
     * Renames the temporary file in secondary onto the content file for the resource id in
     * primary, then stamps its modification time with the time taken before the rename.
     */
    @Throws(RenameException::class)
    fun copyToCacheFile(): FileBinaryResource {
        val storage = tertiary as DiskStorage
        val now = System.currentTimeMillis()
        val cacheFile = storage.getContentFileFor(primary as String)
        FileUtils.rename(secondary as File, cacheFile)
        if (cacheFile.exists()) {
            cacheFile.setLastModified(now)
        }
        return FileBinaryResource(cacheFile)
    }

    /**
     * Only a codec that was in the set is removed from the current controller, and only if a
     * controller exists.
     */
    fun unregisterCodec(codec: MediaCodec) {
        if ((tertiary as HashSet<MediaCodec>).remove(codec)) {
            val controller = secondary as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * Closes any existing controller before creating one for the session id, so at most one
     * controller is open per holder.
     */
    fun resetLoudnessController(i: Int) {
        //Close current controller
        val current = secondary as LoudnessCodecController?
        if (current != null) {
            current.close()
            this.secondary = null
        }
        // The direct executor delivers loudness updates on whichever thread the controller reports
        // them from.
        val controller = LoudnessCodecController.create(i, MoreExecutors.directExecutor(), LoudnessUpdateListener(this))
        this.secondary = controller
        val iterator = (tertiary as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            // Codecs the new controller refuses are dropped from the set, so the set afterwards
            // holds only codecs the controller accepted.
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * Must run on the main thread and on an output edge that is open and has no consumer yet;
     * marking it consumed before the async work means a second call fails the state check.
     */
    fun linkOutputEdge(inputEdge: SurfaceEdge, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as SurfaceEdge
        Utils.logDebug("SurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val resolution = inputEdge.streamSpec.resolution
        val cropRect = (entry.key as OutConfig).cropRect
        // The camera is passed only when the input edge carries a camera transform; otherwise the
        // transform is built without one.
        val cameraInternal = if (inputEdge.hasCameraTransform) secondary as CameraInternal else null
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).isMirroring
        val transform = OutputTransform(resolution, cropRect, cameraInternal, rotationDegrees, mirroring)
        val format = (entry.key as OutConfig).format
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        Checks.checkState(!outputEdge.hasConsumer, "Consumer can only be linked once.")
        outputEdge.hasConsumer = true
        val surface = outputEdge.settableSurface
        // Once the edge's surface is ready it is turned into an output through the transform and
        // format, and the result listener runs on the main thread executor.
        val future = Futures.transformAsync(
            surface.getSurface(),
            OutputFutureFunction(outputEdge, surface, format, transform, null),
            CameraExecutors.mainThreadExecutor()
        )
        val callback = MultiRoleHost(this, 4, outputEdge, false)
        val executor = CameraExecutors.mainThreadExecutor()
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    /**
     * Chooses service and repository variant 1 when the stored outcomes flag read with default
     * false is set, otherwise variant 0, both sharing the nested holder as cache.
     */
    fun createOutcomeController(): OutcomeEventsRepository {
        val client = secondary as q5_2
        val logger = primary as q5_2
        val cache = tertiary as TaggedHolder
        if (b5_2.b(b5_2.a, "PREFS_OS_OUTCOMES_V2", false)) {
            val service = OutcomeEventsService(client, 1)
            return OutcomeRepositoryImpl(logger, cache, service, 1)
        } else {
            val service = OutcomeEventsService(client, 0)
            return OutcomeRepositoryImpl(logger, cache, service, 0)
        }
    }

    @Throws(MediaDrmCallbackException::class)
    fun createLicenseRequest(uuid: UUID, request: KeyRequest): DrmResponse {
        // The request's own license URL wins; the holder's fallback is used only when that is null
        // or empty.
        var url = request.licenseServerUrl
        if (TextUtils.isEmpty(url)) {
            url = secondary as String?
        }
        // With neither URL present it throws without a network call, carrying an empty data spec
        // and an IllegalStateException cause.
        if (TextUtils.isEmpty(url)) {
            val emptyHeaders = Collections.EMPTY_MAP
            val uri = Uri.EMPTY
            Preconditions.checkNotNull(uri, "The uri must be set.")
            throw MediaDrmCallbackException(
                DataSpec(uri, 1, null, emptyHeaders, 0L, -1L, null, 0),
                uri,
                ImmutableMap.of(),
                0L,
                IllegalStateException("No license URL")
            )
        }
        val map = HashMap<String, String>()
        val playReadyUuid = DrmSchemes.PLAYREADY_UUID
        // Content type follows the scheme: XML for PlayReady, JSON for ClearKey, raw bytes for any
        // other UUID; PlayReady also gets a SOAP action header.
        val type = if (playReadyUuid == uuid) {
            "text/xml"
        } else {
            if (DrmSchemes.CLEARKEY_UUID == uuid) "application/json" else "application/octet-stream"
        }
        map.put("Content-Type", type)
        if (playReadyUuid == uuid) {
            map.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense")
        }
        val requestProperties = tertiary as HashMap<String, String>
        // Extra request properties are copied under their own lock and after the defaults, so a
        // property with the same name replaces the default header.
        synchronized(requestProperties) {
            map.putAll(requestProperties)
        }
        val dataSource = (primary as DataSourceFactory).createDataSource()
        return Utils.executePost(dataSource, url, request.data, map)
    }

    /**
     * Wraps the provisioning data as {"signedRequest":"<data>"} with the raw bytes between the
     * quotes, and posts it to the request's default URL with a JSON content type and a length
     * equal to the body size.
     */
    @Throws(MediaDrmCallbackException::class)
    fun createSignedRequest(request: ProvisionRequest): DrmResponse {
        val parts = arrayOfNulls<ByteArray>(3)
        val charset = StandardCharsets.UTF_8
        parts[0] = "{\"signedRequest\":\"".toByteArray(charset)
        parts[1] = request.data
        parts[2] = "\"}".toByteArray(charset)
        val body = Bytes.concat(*parts)
        val dataSource = (primary as DataSourceFactory).createDataSource()
        return Utils.executePost(
            dataSource, request.defaultUrl, body,
            ImmutableMap.of(
                "Content-Type", MediaType.JSON_UTF_8.toString(),
                "Content-Length", body.size.toString()
            )
        )
    }

    /**
     * AES block size; encryptData puts this many random IV bytes in front of the ciphertext.
     */
    open fun getIvLength(): Int {
        return 16
    }

    open fun createIvParameterSpec(bArr: ByteArray): AlgorithmParameterSpec {
        val ivParameterSpec = IvParameterSpec(bArr)
        return ivParameterSpec
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    open fun createCipher(): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        return cipher
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Uses a fresh random IV for each call, initializes the cipher in mode 1 (ENCRYPT_MODE), and
     * returns IV followed by ciphertext; 20 input bytes pad to 32, giving a 48-byte result.
     */
    fun encryptData(data: ByteArray): ByteArray {
        val ivLength = getIvLength()
        val iv = ByteArray(ivLength)
        (secondary as SecureRandom).nextBytes(iv)
        val ivParameterSpec = createIvParameterSpec(iv)
        val cipher = primary as Cipher
        cipher.init(1, tertiary as Key, ivParameterSpec)
        val encrypted = cipher.doFinal(data)
        val result = ByteArray(encrypted.size + ivLength)
        System.arraycopy(iv, 0, result, 0, ivLength)
        System.arraycopy(encrypted, 0, result, ivLength, encrypted.size)
        return result
    }

    /**
     * Name of the preference entry that stores the wrapped AES key; subclasses can override it to
     * store the key under another entry.
     */
    open fun getStorageKeyName(): String {
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK"
    }

    /**
     * Rebuilds the cached LocaleSet only when there is none yet or when the default LocaleList is
     * a different object from the one cached; access is serialized on the TextEncoder in tertiary.
     */
    fun getLocaleList(): LocaleSet {
        val localeList = LocaleList.getDefault()
        synchronized(tertiary as TextEncoder) {
            val cachedLocales = secondary as LocaleSet?
            if (cachedLocales == null || localeList !== primary) {
                val size = localeList.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    entries.add(LocaleEntry(localeList.get(i)))
                }
                val created = LocaleSet(entries)
                // The list and the set built from it are stored together under the lock, so later
                // calls compare against the list that produced the cached set.
                this.primary = localeList
                this.secondary = created
                return created
            }
            return cachedLocales
        }
    }
}
