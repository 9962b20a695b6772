/*
 * Serves as one adapter object for many unrelated callback and factory roles, such as a camera
 * feature resolver, an MP3 ID3 tag peeker, a glide loader factory, a telemetry sender, an audio
 * attributes builder and a camera state holder. The integer type chosen at construction picks the
 * role, and the untyped delegate field holds the object that role works on. Each secondary
 * constructor fixes the type and fills the delegate. Each method then casts the delegate to the
 * class it expects, so calling a method that does not match the instance's role fails with a
 * ClassCastException. The only shared state across instances is the cached instance in the
 * companion.
 */
package app.core2

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Size
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.mob.MobSDK
import com.mob.tools.utils.SharePrefrenceHelper
import app.flow2.MutableStateHolder
import app.flow2.StateFlowFactory
import app.util.AppUtils
import app.util.FeatureGroupValidator
import app.util.Logger2
import app.share.ParamMap
import app.share.ResultCallback2
import app.share.ShareEvent
import app.share.ShareLog
import app.metrics.model.MetricFailure
import app.metrics.model.MetricMessage
import app.camera2.CameraSessionOwner
import app.camera2.ClosableResource
import app.camera2.ConfigUseCase
import app.camera2.ImageUseCase
import app.camera2.SessionFeatureConfig
import app.camera2.UseCase
import app.camera3.CameraState2
import app.camera3.FinalState
import app.camera3.IdleState
import app.camera3.PendingState
import app.camera3.ProgressState
import app.camera.error.FeatureGroupException
import app.camera.feature.CameraFeature
import app.camera.featuretype.FeatureType
import app.camera.featuretype.StabilizationFeature
import app.camera.group.FeatureGroup
import app.camera.group.UseCaseType
import app.camera.info.CameraInfoProvider
import app.camera.resolve.FeatureRequirementError
import app.camera.resolve.ResolveResult
import app.camera.resolve.Resolved
import app.camera.resolve.Unsupported
import app.camera.stabilization.StabilizationMode
import app.camera.video.VideoUseCases
import app.log.CameraLogger
import app.dispatch2.RequestData
import app.stub.FeatureScope
import app.sdk.SdkCore
import app.ActivityHost
import app.sharing.ShareTask
import app.sharing2.ShareContext
import app.config.ConfigDecoder
import app.config.ConfigReaderStrategy
import app.diag.ErrorLog
import app.bytes.ParsableBytes
import app.extract.ExtractorInput
import app.extract.FrameHeaders
import app.meta.MediaMetadata
import app.id3.Id3Decoder
import app.filter.FramePredicate
import app.model.UserInfoFactory
import app.logging.InternalLogger
import app.logging.LogLevel
import app.logging.LogTarget
import app.text.MessageSupplier
import app.state.ObservableState
import app.state.StateFactories
import app.store.Registry
import app.futures.FutureListener
import app.media.MediaComponent
import app.loader.AssetFetcherFactory
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory
import app.loader.ResourceAssetLoader
import app.loader.UriFetcherFactory
import app.loader.UriLoader
import app.anim.FloatSpec
import app.anim.FloatSpecProvider
import app.anim.SpringFloatSpec
import app.cache.CacheKeyUpdater
import app.serial.Deserializer
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.http.CallFactory
import app.http.HttpClient
import app.http.Request
import java.io.EOFException
import java.io.UnsupportedEncodingException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * Multi-purpose adapter whose behaviour is selected by [type]; [delegate] holds the object used for that role.
 */
open class TypedDelegate(@JvmField val type: Int, flag: Boolean) : androidx.appcompat.view.menu.z_2, DFS.Neighbors<Any?>, FutureListener, MediaComponent, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, FloatSpecProvider, CacheKeyUpdater, Deserializer, ResultCallback2, SuccessListener, FailureListener, CallFactory {
    /**
     * Holds the role's working object, such as a latch, buffer, builder, logger or state holder.
     * Methods cast it on every use rather than keeping a typed copy.
     */
    @JvmField
    var delegate: Any? = null

    public companion object {

        /**
         * Cached result of obtainSharedInstance, holding the type-2 instance once it has been
         * created.
         */
        @JvmField
        public var instance: TypedDelegate? = null


        /**
         * Returns an error naming the use cases a feature needs when none of them is in the list,
         * and null when the feature's needs are met. For example, a DYNAMIC_RANGE feature with
         * only an image-capture owner bound yields an error carrying the PREVIEW and VIDEO_CAPTURE
         * names joined by " or ". Any feature type not handled here throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        public fun buildRequirementMessage(feature: CameraFeature, list: List<UseCase>): FeatureRequirementError? {
            var substring: String? = null
            val hasImageCapture = list.any { it is CameraSessionOwner }
            val hasPreviewOrVideo = list.any { it is ConfigUseCase || VideoUseCases.isVideoUseCase(it) }
            val hasPreviewVideoOrAnalysis = list.any { it is ConfigUseCase || it is ImageUseCase || VideoUseCases.isVideoUseCase(it) }
            val hasVideo = list.any { VideoUseCases.isVideoUseCase(it) }

            // A message is produced only when none of the required use cases is bound.
            val featureType = feature.getFeatureType()
            if (featureType == FeatureType.IMAGE_FORMAT) {
                substring = UseCaseType.IMAGE_CAPTURE.toString()
                if (hasImageCapture) {
                    substring = null
                }
            } else if (featureType == FeatureType.DYNAMIC_RANGE) {
                substring = UseCaseType.PREVIEW.toString() + " or " + UseCaseType.VIDEO_CAPTURE
                if (hasPreviewOrVideo) {
                    substring = null
                }
            } else if (featureType == FeatureType.FPS_RANGE) {
                substring = UseCaseType.PREVIEW.toString() + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS
                if (hasPreviewVideoOrAnalysis) {
                    substring = null
                }
            } else if (featureType == FeatureType.VIDEO_STABILIZATION) {
                // A stabilization mode other than PREVIEW or ON leaves substring null, so such a
                // feature never produces an error.
                val mode = (feature as StabilizationFeature).mode
                if (mode == StabilizationMode.PREVIEW) {
                    substring = UseCaseType.PREVIEW.toString() + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS
                    if (hasPreviewVideoOrAnalysis) {
                        substring = null
                    }
                } else if (mode == StabilizationMode.ON) {
                    substring = UseCaseType.VIDEO_CAPTURE.toString()
                    if (hasVideo) {
                        substring = null
                    }
                }
            } else if (featureType == FeatureType.RECORDING_QUALITY) {
                substring = UseCaseType.VIDEO_CAPTURE.toString()
                if (hasVideo) {
                    substring = null
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            return substring?.let { FeatureRequirementError(it, feature) }
        }

        /**
         * Lazily creates the shared type-2 instance on the first call, wrapping a preference
         * helper opened with "share_sdk" and 1. Every later call returns that same object. The
         * check and the assignment are not locked together.
         */
        @JvmStatic
        public fun obtainSharedInstance(): TypedDelegate {
            if (instance == null) {
                val u = TypedDelegate(2, false)
                val helper = SharePrefrenceHelper(MobSDK.getContext())
                u.delegate = helper
                helper.open("share_sdk", 1)
                instance = u
            }
            return instance!!
        }
    }

    constructor(delegate: Any?, type: Int) : this(type, false) {
        this.delegate = delegate
    }

    /**
     * Picks a default delegate for the role number. Any type not listed, including numbers used by
     * other constructors, gets an AudioAttributes.Builder.
     */
    constructor(type: Int) : this(type, false) {
        when (type) {
            6 -> delegate = ArrayDeque<Any?>()
            8 -> delegate = Registry(0)
            9 -> delegate = StateFactories.create(false)
            14 -> delegate = StateFlowFactory.create(IdleState.instance)
            // Four bytes is exactly one Int, which update writes into this buffer for each digest.
            18 -> delegate = ByteBuffer.allocate(4)
            // A ten-byte buffer fits one ID3 header. peekId3Data grows it to 20 when it has to
            // scan byte by byte.
            22 -> delegate = ParsableBytes(10)
            26 -> delegate = CountDownLatch(1)
            else -> delegate = AudioAttributes.Builder()
        }
    }

    /**
     * Uses type 16 and a spring spec with a visibility threshold of 0.01. get returns this spec
     * for any index.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(16, false) {
        this.delegate = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    constructor(internalLogger: InternalLogger) : this(19, false) {
        this.delegate = internalLogger
    }

    /**
     * The initializer is wrapped in lazy, so it runs only when newCall first reads the value, and
     * later calls reuse that client.
     */
    constructor(initializer: () -> Any?) : this(29, false) {
        this.delegate = lazy(initializer)
    }

    /**
     * Chooses reader strategy 1 only when the hashed resource decodes to a non-empty UTF-8 string
     * and the device runs API 26 or higher. Otherwise it chooses strategy 0. A missing resource or
     * a decode failure is logged and treated as an empty string.
     */
    constructor(context: Context, s: String) : this(20, false) {
        val s2 = AppUtils.getHashedStringResource(context, s, "agc_plugin_", "crypto")
        val str = if (s2 != null) {
            try {
                String(ConfigDecoder.decode(s2), Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                ErrorLog.logWithPrefix(e, StringBuilder("UnsupportedEncodingException"), "ReaderStrategy")
                null
            } catch (e: IllegalArgumentException) {
                ErrorLog.logWithPrefix(e, StringBuilder("UnsupportedEncodingException"), "ReaderStrategy")
                null
            }
        } else null

        this.delegate = if (!TextUtils.isEmpty(str) && Build.VERSION.SDK_INT >= 26) {
            ConfigReaderStrategy(context, s, 1)
        } else {
            ConfigReaderStrategy(context, s, 0)
        }
    }

    override fun G(o: androidx.appcompat.view.menu.o_2): Boolean {
        val host = this.delegate as MenuHostDelegate
        val callback = host.window.callback
        if (callback != null) {
            callback.onMenuOpened(108, o)
        }
        return true
    }

    /**
     * Supplies DFS with the class supertypes of a descriptor. Each supertype's original
     * declaration is mapped through the customizer's f, and the declaration itself is used when f
     * returns null. Supertypes whose declaration is missing or is not a ClassDescriptor are
     * skipped.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        val customizer = delegate as JvmBuiltInsCustomizer
        val supertypes = (current as ClassDescriptor).typeConstructor.supertypes
        val arrayList = ArrayList<Any?>()
        for (supertype in supertypes) {
            val declaration = supertype.constructor.declarationDescriptor

            var descriptor: ClassDescriptor? = null
            val classDescriptor = declaration?.original as? ClassDescriptor
            if (classDescriptor != null) {
                descriptor = customizer.f(classDescriptor) ?: classDescriptor
            }


            if (descriptor != null) {
                arrayList.add(descriptor)
            }
        }

        return arrayList
    }

    override fun newCall(request: Request): RequestData {
        val value = (delegate as Lazy<*>).value as HttpClient
        return RequestData(value, request, false)
    }

    /**
     * Type 10 builds an asset loader over the AssetManager delegate. Type 11 wraps the Resources
     * delegate around a Uri to AssetFileDescriptor loader taken from the multi-factory. Every
     * other type returns a UriLoader backed by this instance.
     */
    override fun buildLoader(factory: MultiLoaderFactory): Loader {
        val type = this.type
        if (type == 10) {
            return ResourceAssetLoader(0, delegate as AssetManager, this)
        }
        if (type != 11) {
            return UriLoader(this)
        }
        val resources = delegate as Resources
        val uriLoader = factory.build(Uri::class.java, AssetFileDescriptor::class.java)
        return ResourceAssetLoader(resources, uriLoader)
    }

    /**
     * Adds the key bytes and then the value as a four-byte big-endian Int to the digest. For
     * example, 1 adds 00 00 00 01. A null value returns before anything, including the key bytes,
     * is digested.
     */
    override fun update(bs: ByteArray, o: Any?, digest: MessageDigest) {
        val num = o as Int? ?: return
        digest.update(bs)
        // The single shared buffer is locked so that concurrent digests cannot interleave their
        // writes. Its position is reset to 0 because putInt advances it, and a second write
        // without the reset would overflow the four-byte buffer.
        synchronized(this.delegate as ByteBuffer) {
            (delegate as Buffer).position(0)
            digest.update((delegate as ByteBuffer).putInt(num).array())
        }
    }

    override fun buildUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.n_2(1, uri, delegate as ContentResolver)
    }

    public fun buildAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21((delegate as AudioAttributes.Builder).build())
    }

    /**
     * The index is ignored, and the same spring spec is returned every time.
     */
    override fun get(i: Int): FloatSpec {
        return delegate as SpringFloatSpec
    }

    override fun buildAssetFetcher(manager: AssetManager, s: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, s, 1)
    }

    public fun requireState() {
        delegate as ObservableState
    }

    public fun sendTelemetryDebug(message: String) {
        val event = MetricMessage(message, null)
        // When no SdkCore is set, getRumFeature returns null, so the event is dropped silently.
        // The same holds for sendTelemetryError.
        val scope = getRumFeature()
        scope?.send(event)
    }

    public fun sendTelemetryError(message: String, e: Exception?) {
        val event = MetricFailure(message, null, e, null, null, 26)
        val scope = getRumFeature()
        scope?.send(event)
    }

    public fun currentState(): CameraState2 {
        return (delegate as MutableStateHolder).value as CameraState2
    }

    /**
     * Tries optional features in priority order by recursing on include and exclude choices. Each
     * branch builds a new list, so branches share nothing. For optional features [A, B], the
     * candidates checked are base+A+B, then base+A, then base+B, then base alone. The first
     * Resolved result is returned, so earlier entries in the list win.
     */
    public fun resolveFeaturesByPriority(k1: SessionFeatureConfig, list: ArrayList<*>, i: Int, list1: List<*>): ResolveResult {
        if (i < list.size) {
            val result = resolveFeaturesByPriority(k1, list, i + 1, list1 + list[i])
            return if (result is Resolved) result else resolveFeaturesByPriority(k1, list, i + 1, list1)
        }

        // Combines the required features from the config with the chosen optional ones. Because
        // this is a set union, a feature that appears in both is counted once.
        val linkedHashSet = (k1.features as Set<*>) + list1
        CameraLogger.debug(
            "DefaultFeatureGroupResolver",
            "getFeatureListResolvedByPriority: features = $linkedHashSet, useCases = ${k1.useCases}"
        )

        // Two different features of the same type, such as two FPS ranges, cannot be combined, so
        // any repeated type rejects the candidate.
        val featureTypes = linkedHashSet.map { (it as CameraFeature).getFeatureType() }.toSet()
        for (featureType in featureTypes) {
            val sameType = ArrayList<Any?>()
            for (feature in linkedHashSet) {
                if ((feature as CameraFeature).getFeatureType() == featureType) {
                    sameType.add(feature)
                }
            }
            if (sameType.size > 1) {
                return Unsupported.instance
            }
        }

        val cameraInfo = delegate as CameraInfoProvider
        val group = FeatureGroup(linkedHashSet)

        // Every feature must be supported on its own before the group as a whole is validated
        // against the camera.
        for (feature in linkedHashSet) {
            val candidate = feature as CameraFeature
            if (!candidate.isSupported(k1, cameraInfo)) {
                CameraLogger.debug("CameraInfoInternal", "$candidate is not supported.")
                return Unsupported.instance
            }
        }

        // The validator signals an invalid combination by throwing. Both exception kinds are
        // logged at debug level when the tag allows it, and then reported as Unsupported.
        try {
            FeatureGroupValidator.validate(cameraInfo, k1, group)
        } catch (e: IllegalArgumentException) {
            val s = CameraLogger.truncateTag("CameraInfoInternal")
            if (CameraLogger.isLoggable(3, s)) {
                Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
            }
            return Unsupported.instance
        } catch (e: FeatureGroupException) {
            val s = CameraLogger.truncateTag("CameraInfoInternal")
            if (CameraLogger.isLoggable(3, s)) {
                Log.d(s, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
            }
            return Unsupported.instance
        }

        return Resolved(FeatureGroup(linkedHashSet))
    }

    /**
     * A null map, or a map that throws NullPointerException or IllegalArgumentException, gives
     * null. Otherwise the primitive format array is boxed into an Array<Int>.
     */
    public fun getOutputFormats(): Array<Int>? {
        var outputFormats: IntArray? = null
        try {
            val map = delegate as StreamConfigurationMap?
            outputFormats = map?.outputFormats
        } catch (e: NullPointerException) {
            CameraLogger.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
        } catch (e: IllegalArgumentException) {
            CameraLogger.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e
            )
        }
        return outputFormats?.toTypedArray()
    }

    override fun onCloseMenu(o: androidx.appcompat.view.menu.o_2, z: Boolean) {
        (delegate as MenuHostDelegate).handleMenuClosed(o)
    }

    /**
     * Counts down the latch whatever the role type is, so a waiting thread is released on failure
     * as well as on success.
     */
    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Type 25 completes the future completer with the value, and any throwable raised while doing
     * so is passed to the completer's c method. Type 4 only casts the value. Every other type
     * releases the latch.
     */
    override fun onSuccess(o: Any?) {
        when (this.type) {
            4 -> o as Void?
            25 -> {
                val completer = delegate as androidx.concurrent.futures.k_2
                try {
                    completer.a(o)
                } catch (e: Throwable) {
                    completer.c(e)
                }
            }
            else -> (delegate as CountDownLatch).countDown()
        }
    }

    /**
     * Returns 0 when no stream configuration map is set.
     */
    public fun getOutputMinFrameDuration(i: Int, size: Size): Long {
        val map = delegate as StreamConfigurationMap?
        return map?.getOutputMinFrameDuration(i, size) ?: 0L
    }

    /**
     * Parses a JSON string into user info. Input that is valid JSON but not an object makes
     * asJsonObject throw IllegalStateException, which is rewrapped as JsonParseException.
     * Malformed JSON throws JsonParseException directly. In both cases the error is logged to the
     * maintainer and telemetry targets, and null is returned.
     */
    override fun deserialize(o: Any?): Any? {
        val str = o as String
        try {
            try {
                val jsonObject = JsonParser.parseString(str).asJsonObject
                return UserInfoFactory.fromJson(jsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        } catch (e: JsonParseException) {
            Logger2.log(delegate as InternalLogger, LogLevel.ERROR, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), MessageSupplier(str, 25), e, 48)
            return null
        }
    }

    public fun getOutputSizes(i: Int): Array<Size>? {
        val map = delegate as StreamConfigurationMap?
        return map?.getOutputSizes(i)
    }

    public fun getRumFeature(): FeatureScope? {
        val core = delegate as SdkCore?

        if (core is SdkCore) {
            return core.getFeature("rum")
        }
        return null
    }

    /**
     * Reads consecutive ID3 tags at the current peek position, decodes only the first one, and
     * skips the rest. It then leaves the peek position just past all tags and any junk bytes
     * skipped before them. The inner loop keeps a sliding ten-byte window in the buffer and
     * advances one byte at a time, for at most maxSearchBytes bytes, until it finds a tag or a
     * valid frame header.
     */
    public fun peekId3Data(input: ExtractorInput, predicate: FramePredicate?, maxSearchBytes: Int): MediaMetadata? {
        val buffer = delegate as ParsableBytes
        var metadata: MediaMetadata? = null
        var peekedId3Bytes = 0
        while (true) {
            var searched = 0
            while (true) {
                // The window starts at searched mod 10. At searched 1 to 9, the new byte lands at
                // index offset+9. At 10, 20 and so on, the last nine bytes are copied back to
                // index 0 and the new byte goes to index 9. This is why the buffer needs 20 bytes
                // once scanning starts.
                val offset = searched % 10
                val end = offset + 10
                if (offset == 0 && searched != 0) {
                    System.arraycopy(buffer.data, 10, buffer.data, 0, 9)
                }
                val length = if (searched == 0) 10 else 1
                try {
                    // End of input while searching ends the scan, keeping any metadata already
                    // decoded. The peek position is restored to just after the tags counted so
                    // far.
                    input.peekFully(buffer.data, end - length, length)
                } catch (e: EOFException) {
                    input.resetPeekPosition()
                    input.advancePeekPosition(peekedId3Bytes)
                    return metadata
                }
                buffer.setPosition(offset)
                buffer.setLimit(end)
                if (buffer.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=${buffer.position}, limit=${buffer.limit}")
                }
                val tagId = buffer.readUnsignedInt24()
                buffer.position -= 3
                val tagStart = buffer.position
                // 4801587 is 0x494433, the "ID3" tag marker
                if (tagId == 4801587) {
                    // Skips the three marker bytes and the three version and flag bytes to reach
                    // the synchsafe size, which excludes the ten-byte header.
                    buffer.skipBytes(6)
                    val tagSize = buffer.readSynchSafeInt()
                    val totalSize = tagSize + 10
                    if (metadata == null) {
                        val bs = ByteArray(totalSize)
                        System.arraycopy(buffer.data, tagStart, bs, 0, 10)
                        input.peekFully(bs, 10, tagSize)
                        metadata = Id3Decoder(predicate).decode(totalSize, bs)
                    } else {
                        input.advancePeekPosition(tagSize)
                    }
                    // Counts any junk bytes skipped before this tag together with the whole tag.
                    // The break returns to the outer loop, which resets searched to 0 to look for
                    // another tag straight after this one.
                    peekedId3Bytes += searched + totalSize
                    break
                }
                // A position that is neither an ID3 marker nor a frame header moves the window on
                // by one byte. A valid frame header, or running past maxSearchBytes, ends the
                // search.
                if (FrameHeaders.getFrameSize(buffer.readInt()) == -1) {
                    if (searched == 0) {
                        buffer.ensureCapacity(20)
                    }
                    searched++
                    if (searched <= maxSearchBytes) {
                        continue
                    }
                }
                input.resetPeekPosition()
                input.advancePeekPosition(peekedId3Bytes)
                return metadata
            }
        }
    }

    /**
     * A null parameter map does nothing. Otherwise the share event is recorded, the map is marked
     * "isLogEven" true, and the event is dispatched to the host's target.
     */
    override fun onResult(o: Any?) {
        val params = o as ParamMap?
        val task = delegate as ShareTask
        if (params != null) {
            val shareContext = task.context as ShareContext
            val host = shareContext.host as ActivityHost
            ShareLog.record(3, shareContext.event as ShareEvent)
            params.put(true, "isLogEven")
            host.dispatcher.dispatch(ActivityHost.targetOf(host), shareContext.event as ShareEvent, params)
        }
    }

    /**
     * Usage 16 is stored as 12, and all other values pass through unchanged. The method returns
     * this so calls can be chained.
     */
    public fun setUsage(i: Int): TypedDelegate {
        val usage = if (i == 16) 12 else i
        (delegate as AudioAttributes.Builder).setUsage(usage)
        return this
    }

    public fun applyUsage(i: Int): TypedDelegate {
        return this.setUsage(i)
    }

    /**
     * Merges a new camera state by compare-and-set, retrying if another thread changed the holder
     * in between. Idle and pending states are always replaced. A progress state is replaced only
     * by a state with strictly higher priority, so priority 2 followed by priority 1 keeps the
     * state at 2. A final state is written back unchanged. Any other state throws.
     */
    public fun updateState(newState: CameraState2) {
        val holder = delegate as MutableStateHolder
        do {
            val current = holder.value
            var next = current as CameraState2
            if (next !is PendingState && next != IdleState.instance) {
                if (next is ProgressState) {
                    if (newState.priority > next.priority) {
                        next = newState
                    }
                } else if (next !is FinalState) {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                next = newState
            }
        } while (!holder.compareAndSet(current, next))
    }

    /**
     * Type 4 closes its resource. Every other type passes the throwable to the completer's c
     * method.
     */
    override fun onFailure(e: Throwable) {
        when (this.type) {
            4 -> (delegate as ClosableResource).close()
            else -> (delegate as androidx.concurrent.futures.k_2).c(e)
        }
    }
}
