/*
 * Gathers many unrelated roles in one class: `kind` picks the role, and the two fields `primary`
 * and `secondary` hold that role's state. Each constructor fills the fields for one kind. Most
 * methods cast the fields to the types their role expects, so a method called on an instance built
 * for a different kind fails with a `ClassCastException`. The roles cover layout slot reuse keyed
 * by content type, a serializer cache, camera stream spec resolution, building a playback renderer
 * array, a sound pool cache, event record encoding, a cached map snapshot, surface future
 * callbacks and handling of a sharing SDK's results. The companion holds a lazily created kind-0
 * singleton and static helpers for JSON conversion, animated image decoding and dispatch of
 * positioned callbacks through a layout tree.
 */
package app.runtime

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.media.SoundPool
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size

import com.example.flt_qiyu.CodecSetup
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapController
import com.mob.MobSDK
import com.mob.tools.utils.ResHelper
import com.mob.tools.utils.SharePrefrenceHelper

import animation.DataSourceObserver
import animation.ViewportTransitionTarget
import audioproc.AudioStage
import audioproc.SpeedStage
import audioproc.StageFormat
import audioproc.TargetNames
import audiosink.AudioOutput
import audiosink.CapabilitiesSource
import audiosink.CodecAudioRenderer
import audiosink.OutputCapabilities
import audiosink.PlaybackAttributes
import audiosink.SilenceStage
import audiosink.TrackProvider
import callbacks.KindedCallback
import cameraconfig.AttachedSurface
import cameraconfig.CameraInfo
import cameraconfig.CameraSettings
import cameraconfig.SessionRequirement
import cameraconfig.SizeDefinition
import cameraconfig.SpecResolution
import cameraconfig.StreamSettings
import cameraconfig.UseCaseSettings
import capabilities.CapabilitiesConfig
import chain.ProcessingChain
import channels.ChannelSender
import checks.Checks
import combination.CheckingMethod
import combination.CombinationRegistry
import combination.ConfigFactory
import combination.FeatureQuery
import combination.SurfaceCombination
import content.ItemContentFactory
import decoding.DecodingOptions
import drawables.AnimatedDrawableResource
import events.EventRecord
import futures.CompletionCallback
import handlers.MethodHandler
import headers.SizingHeaderListener
import highspeed.HighSpeedResolver
import app.core.TaggedHolder
import imaging.ImageDecoderFactory
import io.flutter.plugin.common.MethodChannel
import layout.DelegatingElementNode
import layout.LayoutElement
import layout.LayoutPhase
import layout.NodeSupport
import layout.PositionAwareNode
import logging.CameraLog
import mapaccess.MapAccess
import mapdelegates.DelegateProvider
import metadata.MetadataOutputRenderer
import modifier.ModifierElement
import motion.MotionRenderer
import observers.DataSourceCallback
import observers.EventCallback
import prefs.SharedSettings
import renderers.PlaybackRenderer
import renderers.RendererListener
import reuse.SlotIdCollection
import reuse.SlotReusePolicy
import scatter.LinkedElementSet
import scatter.MutableLinkedElementSet
import scatter.ObjectIntTable
import scatter.ObjectIntTables
import serial.TypeSerializer
import serialcache.CachedSerializer
import serialcache.SerializerLookup
import share.AuthRequest
import share.AuthUser
import share.ConsentDialog
import app.share.ResultCallback2
import shareconfig.ConfigRequest
import sharelog.ShareLog
import sinkbuilder.AudioSinkBuilder
import sizecache.DisplaySizes
import sizing.FeatureSupport
import sizing.SizeMath
import sound.SoundKey
import sound.SoundPlayer
import soundpool.LoadListener
import soundpool.PoolWrapper
import sources.ObservableSource
import stabilization.StabilizationMode
import stillimage.StillImageRenderer
import streamsharing.SharedUseCase
import streamspec.ConfigPair
import streamspec.SpecPlanner
import streamspec.SpecResult
import surfaceprocessing.OutputTarget
import surfaceprocessing.SurfaceBundle
import surfaceprocessing.SurfaceReceiver
import tasks.IndexedTask
import text.SubtitleRenderer
import texts.Messages
import usecase.CameraUseCase
import usecase.DynamicRangeInfo
import vector.ItemList
import video.CodecVideoRenderer
import video.VideoRendererBuilder

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject

/**
 * Each implemented interface serves a single role. `kind` is fixed at construction, while
 * `primary` and `secondary` stay mutable and are exposed to Java as plain fields.
 */
class MultiRoleHost(@JvmField val kind: Int, primary: Any?, secondary: Any?) : ViewportTransitionTarget, SlotReusePolicy, CompletionCallback, ResultCallback2, SerializerLookup {
    /**
     * First slot of role state. Its type depends on the kind: a `ByteArrayOutputStream` for kind
     * 6, a `Context` for 18, a `ConfigFactory` for 19, a `SoundPlayer` for 20.
     */
    @JvmField
    var primary: Any? = primary

    /**
     * Second slot of role state. For example, it holds the `DataOutputStream` that wraps `primary`
     * for kind 6, the per-type counter for kind 2, or the cached unmodifiable copy that
     * `getSnapshot` builds.
     */
    @JvmField
    var secondary: Any? = secondary

    /**
     * Builds argument-free state for the listed kinds. Any other kind, including the kind 0 used
     * by `getInstance`, gets a fresh `Any` in `secondary` and a null `primary`.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            6 -> {
                // The data stream writes through into this buffer, so `serializeRecord` can reset
                // and read the buffer while encoding through the wrapper. 512 is only the starting
                // capacity.
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            // Backing storage starts with 16 null slots.
            8 -> primary = ItemList(arrayOfNulls<LayoutElement>(16))
            12 -> {
                // Pairs a lock with an insertion-ordered map; both start empty.
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            // Source map for `getSnapshot`. `secondary` stays null until the first snapshot is
            // taken.
            16 -> primary = HashMap<Any?, Any?>()
            else -> secondary = Any()
        }
    }

    /**
     * Parameter order differs from the primary constructor, and `flag` is not read.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?, flag: Boolean) : this(kind, primary, secondary)

    /**
     * The handler receives this host together with the value 17.
     */
    constructor(channel: MethodChannel) : this(5, null, null) {
        primary = ChannelSender(channel)
        secondary = MethodHandler(this, 17)
    }

    constructor(delegateProvider: DelegateProvider) : this(1, null, null) {
        // The cast throws if the provider's controller is not a `MapController`.
        primary = MapAccess.from(delegateProvider.mapController as MapController)
    }

    /**
     * The context stays in `primary` for `createInterceptors`. The `CodecSetup` in `secondary` is
     * later shared by both the video and the audio renderer.
     */
    constructor(context: Context?) : this(18, context, null) {
        secondary = CodecSetup(context, 1)
    }

    /**
     * The factory is later passed to `SpecPlanner.planConfigs`. `resolveStreamSpecs` also needs a
     * `CombinationRegistry` in `secondary`, which this constructor leaves null; if it is still
     * null when the method runs, the method throws `IllegalStateException`.
     */
    constructor(factory: ConfigFactory) : this(19, factory, null)

    /**
     * Pairs the compute function with a concurrent cache, both used by `getOrCreateSerializer`.
     */
    constructor(compute: Function1<*, *>) : this(13, compute, ConcurrentHashMap<Any?, Any?>())

    /**
     * The factory supplies `typeOf` for `isEqualKey` and `decrementOrRemove`. The empty
     * `ObjectIntTable` is reused as the per-type counter on each `decrementOrRemove` pass.
     */
    constructor(contentFactory: ItemContentFactory) : this(2, contentFactory, null) {
        val sharedEmpty = ObjectIntTables.EMPTY
        secondary = ObjectIntTable()
    }

    /**
     * Pairs the player with a map from audio attributes to pool wrappers, which
     * `getOrCreateSoundPool` fills.
     */
    constructor(player: SoundPlayer) : this(20, player, HashMap<Any?, Any?>())

    /**
     * The list is copied, so later changes to the caller's list are not seen. The positions array
     * is stored as given.
     */
    constructor(list: ImmutableList<*>, positions: IntArray) : this(15, ImmutableList.copyOf(list), positions)

    companion object {
        // Volatile so that a thread reading a non-null value outside the lock sees a fully
        // constructed host.
        @JvmField
        @Volatile
        var instance: MultiRoleHost? = null

        @JvmStatic
        fun getInstance(): MultiRoleHost {
            // Double-checked locking: once the instance is set, the unlocked read skips
            // synchronization. The second check under the class lock stops two racing threads from
            // each creating a host.
            if (instance == null) {
                synchronized(MultiRoleHost::class.java) {
                    if (instance == null) instance = MultiRoleHost(0)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun bundleToJson(bundle: LinkedHashMap<*, *>?): JSONObject {
            val json = JSONObject()
            if (bundle == null) {
                return json
            }
            try {
                for ((key, value) in bundle) {
                    json.put(key as String, value)
                }
            } catch (e: JSONException) {
                SdkLog.log("hmsSdk", "Exception occured when transferring bundle to json")
            }
            return json
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(source: ImageDecoder.Source, rawWidth: Int, rawHeight: Int, allocator: DecodingOptions): AnimatedDrawableResource {
            // `SizingHeaderListener` is the header-decoded listener for this decode and receives
            // the requested width, height and decoding options.
            val drawable = ImageDecoder.decodeDrawable(source, SizingHeaderListener(rawWidth, rawHeight, allocator))
            // A decode that yields any drawable other than `AnimatedImageDrawable`, such as a
            // still bitmap drawable, is rejected with `IOException` instead of being wrapped.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 2)
        }

        // Kind bit 0x100 marks nodes that are notified when their position changes.
        @JvmStatic
        fun propagateNodeUpdates(node: LayoutElement) {
            // Only nodes whose pending positioned-dispatch count is above zero are visited. A node
            // at zero is skipped along with its whole subtree.
            if (node.pendingPositionedDispatch > 0) {
                // Callbacks fire only when the node is idle in layout, has no pending layout or
                // measure, is not deactivated and is placed. Even when these checks fail, the flag
                // below is still cleared and the children are still visited.
                if (node.layoutDelegate.state == LayoutPhase.Idle && !node.isLayoutPending() && !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()) {
                    // The `!!` on the next line requires the node's modifier chain to have a head
                    // element.
                    var element: ModifierElement? = node.nodes.head
                    // `aggregateKindSet` summarizes this element and those after it, so a missing
                    // bit lets the whole chain be skipped at once.
                    if ((element!!.aggregateKindSet and 0x100) != 0) {
                        while (element != null) {
                            if ((element.kindSet and 0x100) != 0) {
                                var current: ModifierElement? = element
                                var stack: ItemList? = null
                                // Walks an element and its delegates depth-first, using an
                                // explicit stack instead of recursion.
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeSupport.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingElementNode) {
                                        // Scans the delegate chain. The first delegate with the
                                        // bit becomes `current`. A second match pushes `current`
                                        // and then that delegate onto the stack, and every later
                                        // match is pushed as well.
                                        var delegate: ModifierElement? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ItemList(arrayOfNulls<ModifierElement>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // straight into it without touching the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Otherwise `current` becomes `NodeSupport.pop(stack)`, and
                                    // the walk ends when that yields null.
                                    current = NodeSupport.pop(stack)
                                }
                            }
                            // Stops scanning the chain once no later element carries the bit.
                            if ((element.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            element = element.child
                        }
                    }
                }
                // Cleared here before recursing, whether or not callbacks fired for this node.
                node.needsOnPositionedDispatch = false
                val children = node.children()
                val elements = children.content
                val size = children.size
                var index = 0
                // Recurses into each child in order, so the recursion depth matches the depth of
                // the layout tree.
                while (index < size) {
                    propagateNodeUpdates(elements[index] as LayoutElement)
                    index++
                }
            }
        }
    }

    /**
     * Two slot keys match when the factory maps both to the same content type, even if the keys
     * themselves differ.
     */
    override fun isEqualKey(left: Any?, right: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.typeOf(left) == factory.typeOf(right)
    }

    // Keeps at most seven slots per content type and drops the rest.
    override fun decrementOrRemove(map: SlotIdCollection) {
        // Cleared on every call so the tallies count only this pass over the collection.
        val counts = secondary as ObjectIntTable
        counts.clear()
        val entries: LinkedElementSet = map.backing as MutableLinkedElementSet
        val elements = entries.elements
        val links = entries.links
        var index = entries.head
        // `Int.MAX_VALUE` marks the end of the linked order.
        while (index != Int.MAX_VALUE) {
            // The next index comes from bits 31–61 of the link word. It is read before the current
            // entry may be removed, so removal does not lose the walk's position.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val key = elements[index]
            val sanitizedKey = (primary as ItemContentFactory).typeOf(key)
            val found = counts.indexOf(sanitizedKey)
            var value = if (found >= 0) counts.values[found] else 0
            // Example: eight keys of one type in link order are counted 1 through 7, and the
            // eighth finds 7 and is removed. Counting follows link order, so the earliest entries
            // of each type are the ones kept.
            if (value == 7) {
                map.remove(key)
            } else {
                value++
                counts.put(sanitizedKey, value)
            }
            index = next
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getOrCreateSerializer(type: KClass<Any>): TypeSerializer? {
        // The cache is keyed by the Java class of the requested `KClass`.
        val cache = secondary as ConcurrentHashMap<Class<*>, CachedSerializer>
        val key = type.java
        var entry = cache[key]
        // On a miss the compute function runs and its result is wrapped, even when null, so a null
        // lookup is cached and not recomputed. If two threads race, `putIfAbsent` keeps the first
        // stored entry and the other thread returns that entry instead of its own.
        if (entry == null) {
            entry = CachedSerializer((primary as (KClass<Any>) -> Any?).invoke(type) as TypeSerializer?)
            val previous = cache.putIfAbsent(key, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return entry.serializer
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveStreamSpecs(
        cameraMode: Int,
        cameraInfoInternal: CameraInfo,
        newUseCases: ArrayList<CameraUseCase>,
        onlineUseCases: ArrayList<CameraUseCase>,
        cameraConfig: CameraSettings,
        targetFrameRate: Range<Int>,
        isFeatureComboInvocation: Boolean
    ): SpecResult {
        // First rebuilds surface descriptions for the already attached use cases. It then plans
        // the new use cases against this camera's supported combinations, and finally merges both
        // sets of specs.
        val attachedSurfaces = ArrayList<AttachedSurface>()
        val containingCameraId = cameraInfoInternal.getCameraId()
        val attachedSpecs = LinkedHashMap<CameraUseCase, StreamSettings>()
        val useCasesBySurface = LinkedHashMap<AttachedSurface, CameraUseCase>()
        for (useCase in onlineUseCases) {
            // Every attached use case must carry a spec and a resolution; a missing one throws
            // `IllegalArgumentException`.
            val callback = useCase.attachedSpec ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")
            val registry = secondary as CombinationRegistry? ?: throw IllegalStateException("Required value was null.")
            val inputFormat = useCase.currentConfig.inputFormat()
            val resolution = useCase.attachedResolution() ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val streamUseCase = useCase.currentConfig.streamUseCase()
            // Checks that the camera id is present, then reads the combination under
            // `registry.lock`. A null result still throws.
            Checks.argument((registry.combinations as Map<Any?, Any?>).containsKey(containingCameraId), "No such camera id in supported combination list: " + containingCameraId)
            val combination = synchronized(registry.lock) {
                (registry.combinations as Map<Any?, Any?>)[containingCameraId] as SurfaceCombination?
            }
            if (combination == null) {
                throw IllegalArgumentException("No such camera id in supported combination list: " + containingCameraId)
            }
            // Converts the mode, format, resolution and stream use case into the surface slot used
            // for combination checks.
            val surfaceSlot = combination.transformSurfaceConfig(cameraMode, inputFormat, resolution, streamUseCase)
            val format = useCase.currentConfig.inputFormat()
            val size = useCase.attachedResolution()!!
            val dynamicRange = callback.dynamicRange
            val captureTypes = ArrayList<Any?>()
            // A shared use case contributes the capture type of every member of its group, not
            // just its own.
            if (useCase is SharedUseCase) {
                for (child in useCase.group.members as HashSet<CameraUseCase>) {
                    captureTypes.add(child.currentConfig.captureType())
                }
            } else {
                captureTypes.add(useCase.currentConfig.captureType())
            }
            val options = callback.implementationOptions
            val sessionType = useCase.currentConfig.retrieve(UseCaseSettings.SESSION_TYPE, 0) as Int
            // A missing frame rate throws. The strict flag uses `!!`, so a null stored value
            // throws `NullPointerException`.
            val frameRate = useCase.currentConfig.retrieve(UseCaseSettings.TARGET_FRAME_RATE, StreamSettings.FRAME_RATE_RANGE_UNSPECIFIED) as Range<Int>?
                ?: throw IllegalArgumentException("Required value was null.")
            val strictFrameRate = (useCase.currentConfig.retrieve(UseCaseSettings.STRICT_FRAME_RATE, false) as Boolean?)!!
            val sizeCategory = useCase.currentConfig.sizeCategory(useCase.attachedResolution()!!)
            val surface = AttachedSurface(surfaceSlot, format, size, dynamicRange, captureTypes, options, sessionType, frameRate, strictFrameRate, sizeCategory)
            attachedSurfaces.add(surface)
            // Both maps are filled so that resolved surface specs can later be mapped back to
            // their use cases.
            useCasesBySurface[surface] = useCase
            attachedSpecs[useCase] = callback
        }
        // `first` holds the attached specs and `second` holds the surface-to-use-case mapping.
        val pair = Pair(attachedSpecs, useCasesBySurface)
        val surfaceToUseCase = pair.second
        // Produces one `ConfigPair` per new use case from the session requirement, the factory in
        // `primary` and the target frame rate.
        val newConfigs = SpecPlanner.planConfigs(
            newUseCases,
            cameraConfig.retrieve(CameraSettings.SESSION_REQUIREMENT, SessionRequirement.DEFAULT) as SessionRequirement,
            primary as ConfigFactory,
            targetFrameRate
        )
        val cameraId = cameraInfoInternal.getCameraId()
        val resolvedSpecs = LinkedHashMap<Any?, Any?>()
        val sessionLimit: Int
        // With no new use cases, resolution is skipped, the limit is `Int.MAX_VALUE`, and the
        // result holds only the attached specs.
        if (!newUseCases.isEmpty()) {
            val useCaseByConfig = LinkedHashMap<UseCaseSettings, CameraUseCase>()
            val sizesByConfig = LinkedHashMap<UseCaseSettings, List<*>>()
            var sensorRect: Rect? = null
            try {
                // A `NullPointerException` here is swallowed, and the size chain then gets a null
                // sensor size.
                sensorRect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (sensorRect != null) SizeMath.sizeOf(sensorRect) else null
            val sizeChain = ProcessingChain(cameraInfoInternal, sensorSize)
            for (useCase in newUseCases) {
                val configPair = newConfigs[useCase] as ConfigPair? ?: throw IllegalArgumentException("Required value was null.")
                // The merged config is the key in both maps. `sizesFor` supplies its candidate
                // output sizes.
                val merged = useCase.mergeConfigs(cameraInfoInternal, configPair.extended, configPair.defaults)
                useCaseByConfig[merged] = useCase
                sizesByConfig[merged] = sizeChain.sizesFor(merged)
            }
            // Stabilization is decided over all new use cases, using a callback built from the
            // planned configs and the camera info.
            val stabilization = FeatureSupport.resolveStabilization(newUseCases, KindedCallback(10, newConfigs, cameraInfoInternal))
            val registry = secondary as CombinationRegistry? ?: throw IllegalStateException("Required value was null.")
            val attachedList = ArrayList<AttachedSurface>(surfaceToUseCase.keys)
            val specialFeature = FeatureSupport.hasSpecialFeature(newUseCases)
            Checks.argument((registry.combinations as Map<Any?, Any?>).containsKey(cameraId), "No such camera id in supported combination list: " + cameraId)
            val combination = synchronized(registry.lock) {
                (registry.combinations as Map<Any?, Any?>)[cameraId] as SurfaceCombination?
            }
            if (combination == null) {
                throw IllegalArgumentException("No such camera id in supported combination list: " + cameraId)
            }
            val displaySizes: DisplaySizes = combination.displaySizes
            // Display sizes are recomputed under their own lock before any size is read below.
            synchronized(displaySizes.lock) {
                displaySizes.cached = displaySizes.compute()
            }
            // Without a size definition, one is built by refresh. Otherwise the definition is
            // rebuilt from the current sizes, with the preview size taken from the display sizes
            // just recomputed.
            if (combination.sizeDefinition == null) {
                combination.refreshSizeDefinition()
            } else {
                val previewSize = combination.displaySizes.previewSize()
                val analysisSize = combination.currentSizes().analysisSize
                val s720pSizes = combination.currentSizes().s720pSizes
                val s1440pSizes = combination.currentSizes().s1440pSizes
                val recordSize = combination.currentSizes().recordSize
                val maximumSizes = combination.currentSizes().maximumSizes
                val maximum4x3Sizes = combination.currentSizes().maximum4x3Sizes
                val ultraMaximumSizes = combination.currentSizes().ultraMaximumSizes
                val extraSizes = combination.currentSizes().extraSizes
                combination.sizeDefinition = SizeDefinition(analysisSize, s720pSizes, previewSize, s1440pSizes, recordSize, maximumSizes, maximum4x3Sizes, ultraMaximumSizes, extraSizes)
            }
            val defaultRange = HighSpeedResolver.DEFAULT_RANGE
            // Session types come from both attached surfaces and new configs, and value 1 means
            // high speed.
            val sessionTypes = attachedList.map { it.sessionType } +
                sizesByConfig.keys.map { it.retrieve(UseCaseSettings.SESSION_TYPE, 0) as Int }
            val highSpeed = sessionTypes.any { it == 1 }
            // Mixing is rejected: `[1,1,0]` throws, `[1,1]` is high speed, and `[0,0]` is not.
            if (highSpeed && !sessionTypes.all { it == 1 }) {
                throw IllegalArgumentException("All sessionTypes should be high-speed when any of them is high-speed")
            }
            val filteredSizes: Map<UseCaseSettings, List<*>>
            // In high speed, each config's candidate list keeps only sizes that are common to all
            // configs and also supported by the resolver; the original order is kept.
            if (highSpeed) {
                val resolver = combination.highSpeedResolver
                val commonSizes = HighSpeedResolver.commonSizes(sizesByConfig.values.toList()) as Iterable<*>
                val supportedSizes = commonSizes.filter { (resolver.supportedSizes.value as List<*>).contains(it as Size) }
                filteredSizes = sizesByConfig.mapValues { entry -> entry.value.filter { supportedSizes.contains(it as Size) } }
            } else {
                filteredSizes = sizesByConfig
            }
            val configs = filteredSizes.keys.toList()
            val orderedIndices = ArrayList<Int>()
            val priorities = ArrayList<Int>()
            // Collects distinct occupancy priorities; missing values count as 0.
            for (config in configs) {
                val priority = config.retrieve(UseCaseSettings.OCCUPANCY_PRIORITY, 0) as Int
                if (!priorities.contains(priority)) {
                    priorities.add(priority)
                }
            }
            priorities.sort()
            Collections.reverse(priorities)
            // Orders config indices by descending priority, keeping config order within ties. For
            // example, priorities `[0,2,0,1]` give `[2,1,0]` and indices `[1,3,0,2]`.
            for (priority in priorities) {
                for (config in configs) {
                    if (priority == config.retrieve(UseCaseSettings.OCCUPANCY_PRIORITY, 0) as Int) {
                        orderedIndices.add(configs.indexOf(config))
                    }
                }
            }
            // Dynamic ranges are resolved in that priority order.
            val dynamicRanges = combination.rangeResolver.resolve(attachedList, configs, orderedIndices)
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges)
            }
            // 4101 is ImageFormat.JPEG_R.
            val usesJpegR = attachedList.any { it.imageFormat == 4101 } ||
                filteredSizes.keys.any { it.inputFormat() == 4101 }
            var strict: Boolean? = null
            // Attached surfaces and new configs must all agree on the strict flag. The first value
            // seen sets it, any mismatch throws, and with no inputs the flag defaults to false.
            for (surface in attachedList) {
                val value = surface.strictFrameRate
                if (strict != null && strict != value) {
                    throw IllegalStateException("All isStrictFpsRequired should be the same")
                }
                strict = value
            }
            for (config in configs) {
                val value = (config.retrieve(UseCaseSettings.STRICT_FRAME_RATE, false) as Boolean?)!!
                if (strict != null && strict != value) {
                    throw IllegalStateException("All isStrictFpsRequired should be the same")
                }
                strict = value
            }
            val strictRequired = strict ?: false
            // Starting from unspecified, the target range is merged with each attached surface and
            // then with each new config in priority order.
            var frameRate: Range<Int>? = StreamSettings.FRAME_RATE_RANGE_UNSPECIFIED
            for (surface in attachedList) {
                frameRate = SurfaceCombination.mergeFrameRate(surface.targetFrameRate, frameRate, strictRequired)
            }
            for (index in orderedIndices) {
                val config = configs[index]
                val range = config.retrieve(UseCaseSettings.TARGET_FRAME_RATE, StreamSettings.FRAME_RATE_RANGE_UNSPECIFIED) as Range<Int>?
                frameRate = SurfaceCombination.mergeFrameRate(range!!, frameRate, strictRequired)
            }
            val previewStabilization = stabilization == StabilizationMode.PREVIEW
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d(
                    "CXCP",
                    "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + combination.previewStabilizationSupported +
                        ", isFeatureComboInvocation = " + isFeatureComboInvocation
                )
            }
            // Unsupported preview stabilization throws only for a feature-combo invocation;
            // otherwise resolution continues.
            if (previewStabilization && !combination.previewStabilizationSupported && isFeatureComboInvocation) {
                throw IllegalArgumentException("Preview stabilization is not supported by the camera.")
            }
            val targetRange = frameRate!!
            // If any resolved range has 10-bit depth, the query uses 10; otherwise it uses 8.
            val bitDepth = if (dynamicRanges.values.any { (it as DynamicRangeInfo).bitDepth == 10 }) 10 else 8
            val query = FeatureQuery(cameraMode, bitDepth, specialFeature, stabilization, usesJpegR, highSpeed, isFeatureComboInvocation, false, targetRange, strictRequired)
            combination.applyQuery(query)
            val ranges = dynamicRanges.values
            val checkingMethod: CheckingMethod
            // Counts the requested features: HDR, an upper rate of 60, stabilization ON or
            // PREVIEW, and `usesJpegR`. For example, HDR plus 60 fps gives 2, which selects
            // `WITH_FEATURE_COMBO`; stabilization alone gives 1, which tries without the combo
            // first.
            if (!isFeatureComboInvocation) {
                checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO
            } else {
                var featureCount = if (ranges.contains(DynamicRangeInfo.HDR)) 1 else 0
                val upper = targetRange.upper
                if (upper != null && upper == 60) {
                    featureCount++
                }
                if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
                    featureCount++
                }
                if (usesJpegR) {
                    featureCount++
                }
                checkingMethod = if (featureCount > 1) {
                    CheckingMethod.WITH_FEATURE_COMBO
                } else if (featureCount == 1) {
                    CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                } else {
                    CheckingMethod.WITHOUT_FEATURE_COMBO
                }
            }
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod)
            }
            val resolution: SpecResolution = when (checkingMethod) {
                CheckingMethod.WITHOUT_FEATURE_COMBO -> {
                    // Each branch applies its derived query to the combination before resolving,
                    // so the combination's state matches the query used for the specs.
                    val withoutCombo = FeatureQuery.copyWith(query, false, null, 895)
                    combination.applyQuery(withoutCombo)
                    combination.resolveSpecs(withoutCombo, attachedList, filteredSizes, configs, orderedIndices, dynamicRanges)
                }
                CheckingMethod.WITH_FEATURE_COMBO -> {
                    if (isFeatureComboInvocation) {
                        val unspecified = StreamSettings.FRAME_RATE_RANGE_UNSPECIFIED
                    }
                    val withCombo = FeatureQuery.copyWith(query, true, targetRange, 639)
                    combination.applyQuery(withCombo)
                    combination.resolveSpecs(withCombo, attachedList, filteredSizes, configs, orderedIndices, dynamicRanges)
                }
                CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT -> {
                    try {
                        val withoutCombo = FeatureQuery.copyWith(query, false, null, 895)
                        combination.applyQuery(withoutCombo)
                        combination.resolveSpecs(withoutCombo, attachedList, filteredSizes, configs, orderedIndices, dynamicRanges)
                    } catch (e: IllegalArgumentException) {
                        if (CameraLog.isDebugEnabled("CXCP")) {
                            Log.d(
                                "CXCP",
                                "Failed to find a supported combination without feature combo, trying again with feature combo",
                                e
                            )
                        }
                        val withCombo = FeatureQuery.copyWith(query, true, null, 895)
                        combination.applyQuery(withCombo)
                        combination.resolveSpecs(withCombo, attachedList, filteredSizes, configs, orderedIndices, dynamicRanges)
                    }
                }
            }
            val specs = resolution.specs
            val attachedResolved = resolution.attachedSpecs
            sessionLimit = resolution.maxFrameRate
            for ((config, useCase) in useCaseByConfig) {
                // Every new use case must receive a resolved spec, or the method throws.
                val spec = specs[config] ?: throw IllegalArgumentException("Required value was null.")
                resolvedSpecs[useCase] = spec
            }
            // Resolved attached surfaces are mapped back to their use cases; surfaces missing from
            // the map are ignored.
            for ((surface, spec) in attachedResolved) {
                if (surfaceToUseCase.containsKey(surface)) {
                    val useCase = surfaceToUseCase[surface] ?: throw IllegalArgumentException("Required value was null.")
                    resolvedSpecs[useCase] = spec
                }
            }
        } else {
            sessionLimit = Int.MAX_VALUE
        }
        // The attached specs go in first, and resolved specs then overwrite any entry for the same
        // use case.
        val merged = LinkedHashMap<Any?, Any?>(pair.first)
        merged.putAll(resolvedSpecs)
        return SpecResult(merged, sessionLimit)
    }

    fun createInterceptors(
        handler: Handler,
        videoListener: RendererListener,
        audioListener: RendererListener,
        textOutput: RendererListener,
        metadataOutput: RendererListener
    ): Array<PlaybackRenderer> {
        // Renderers are added in a fixed order: video, audio, subtitle, metadata, motion, then
        // still image.
        val renderers = ArrayList<PlaybackRenderer>()
        // The context comes from the kind-18 constructor and may be null.
        val context = primary as Context?

        val videoBuilder = VideoRendererBuilder(context)
        val codecSetup = secondary as CodecSetup
        videoBuilder.codecSetup = codecSetup
        videoBuilder.allowedJoiningTimeMs = 5000L
        videoBuilder.eventHandler = handler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFrames = 50
        // The builder must not have been built yet. The event handler and the event listener must
        // be both set or both null.
        Preconditions.checkState(!videoBuilder.built)
        val eventHandler = videoBuilder.eventHandler
        Preconditions.checkState(eventHandler == null && videoBuilder.eventListener == null || eventHandler != null && videoBuilder.eventListener != null)
        // Marking the builder as built makes any second build attempt fail the check above.
        videoBuilder.built = true
        renderers.add(CodecVideoRenderer(videoBuilder))

        val builder = AudioSinkBuilder(context)
        Preconditions.checkState(!builder.built)
        builder.built = true
        // When no chain is set, a default one is built: no custom stages, followed by a silence
        // stage and a speed stage at neutral speed and pitch 1.0, with unset formats, empty
        // buffers and an output sample rate of -1.
        if (builder.processorChain == null) {
            val stages = arrayOfNulls<AudioStage>(0)
            val silenceStage = SilenceStage()
            val speedStage = SpeedStage()
            speedStage.speed = 1.0f
            speedStage.pitch = 1.0f
            val notSet = StageFormat.NOT_SET
            speedStage.pendingInputFormat = notSet
            speedStage.pendingOutputFormat = notSet
            speedStage.inputFormat = notSet
            speedStage.outputFormat = notSet
            speedStage.buffer = AudioStage.EMPTY_BUFFER
            speedStage.outputBuffer = AudioStage.EMPTY_BUFFER
            speedStage.outputSampleRate = -1
            val processorChain = ProcessingChain()
            // The array is sized to the custom stages plus 2 so the silence and speed stages take
            // the last two slots. With 0 custom stages, silence sits at index 0 and speed at index
            // 1.
            val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
            processorChain.stages = allStages
            System.arraycopy(stages, 0, allStages, 0, stages.size)
            processorChain.silenceStage = silenceStage
            processorChain.speedStage = speedStage
            allStages[stages.size] = silenceStage
            allStages[stages.size + 1] = speedStage
            builder.processorChain = processorChain
        }
        // If no capabilities are set, defaults are filled in for the source and the track provider
        // and capabilities are built from them. If capabilities are already set, the source and
        // track provider must both be null.
        if (builder.capabilities == null) {
            if (builder.capabilitiesSource == null) {
                builder.capabilitiesSource = CapabilitiesSource(context)
            }
            if (builder.trackProvider == null) {
                builder.trackProvider = TrackProvider.DEFAULT
            }
            val config = CapabilitiesConfig(context)
            // Playback attributes are taken from the builder only when the context is null.
            val attributes = if (context != null) null else builder.attributes as PlaybackAttributes?
            val configContext = config.context as Context?
            if (configContext == null) {
                config.attributes = attributes
            }
            config.source = builder.capabilitiesSource
            val source = config.source
            config.trackProvider = builder.trackProvider
            // If the config still has no source, one is created from the config's context.
            if (source == null) {
                config.source = CapabilitiesSource(configContext)
            }
            builder.capabilities = OutputCapabilities(config)
        } else {
            Preconditions.checkState(builder.capabilitiesSource == null)
            Preconditions.checkState(builder.trackProvider == null)
            Preconditions.checkState(true)
        }
        val audioOutput = AudioOutput(builder)
        val rendererContext = primary as Context?
        renderers.add(CodecAudioRenderer(rendererContext, codecSetup, handler, audioListener, audioOutput))
        val looper = handler.looper
        // The subtitle and metadata renderers deliver their output on the handler's looper.
        renderers.add(SubtitleRenderer(textOutput, looper))
        val metadataLooper = handler.looper
        renderers.add(MetadataOutputRenderer(metadataOutput, metadataLooper))
        renderers.add(MetadataOutputRenderer(metadataOutput, metadataLooper))
        renderers.add(MotionRenderer())
        renderers.add(StillImageRenderer(ImageDecoderFactory(context)))
        return renderers.toTypedArray()
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrCreateSoundPool(soundPoolKey: SoundKey) {
        val attributes = soundPoolKey.attributes()
        val pools = secondary as HashMap<Any?, Any?>
        // Keeps one pool per distinct attributes, so a repeat call with equal attributes reuses
        // the existing entry. Nothing is returned; callers read the map in `secondary`.
        if (!pools.containsKey(attributes)) {
            val soundPool = SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(32)
                .build()
            val player = primary as SoundPlayer
            val message = "Create SoundPool with " + attributes
            // The creation message is posted to the player's handler rather than logged on the
            // calling thread.
            player.handler.post(IndexedTask(28, player, message))
            val kxSoundPool = PoolWrapper(soundPool)
            // The load listener receives this host and the new wrapper, and the wrapper is what
            // the map stores.
            soundPool.setOnLoadCompleteListener(LoadListener(this, kxSoundPool))
            pools[attributes] = kxSoundPool
        }
    }

    fun serializeRecord(record: EventRecord): ByteArray {
        val d = secondary as DataOutputStream
        val s = primary as ByteArrayOutputStream
        // Both streams are shared fields, so each call reuses the same buffer and replaces the
        // previous record's bytes; `toByteArray` then returns a copy.
        s.reset()
        try {
            // Layout: the scheme's low char bytes, a 0 byte, the value (empty when null), a 0
            // byte, then duration and id as 8-byte big-endian values, then the message data. For
            // example, scheme "ab" with a null value starts `'a','b',0,0`.
            d.writeBytes(record.scheme)
            d.writeByte(0)
            d.writeBytes(record.value ?: "")
            d.writeByte(0)
            d.writeLong(record.duration)
            d.writeLong(record.id)
            d.write(record.messageData)
            d.flush()
            return s.toByteArray()
        } catch (exception: IOException) {
            // I/O failures are rethrown as an unchecked `RuntimeException`.
            throw RuntimeException(exception)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getSnapshot(): Map<*, *> {
        // The first call copies `primary` into an unmodifiable map cached in `secondary`. Later
        // calls return that same copy, so changes to `primary` after the first call are not seen.
        // Synchronization ensures only one copy is built.
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    override fun onFailure(exc: Throwable) {
        val target = (primary as OutputTarget).target
        // A `CancellationException` for target 2 is logged only at debug level and the method
        // returns. Every other failure is logged as a warning with the target's name.
        if (target == 2 && exc is CancellationException) {
            CameraLog.debug(
                "SurfaceProcessorNode",
                "Downstream VideoCapture failed to provide Surface."
            )
            return
        }
        CameraLog.warn(
            "SurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target),
            exc
        )
    }

    override fun onSuccess(r: Any?) {
        // Passes the delivered bundle to the receiver held in the `TaggedHolder` in `secondary`.
        val template = r as SurfaceBundle
        ((secondary as TaggedHolder).value as SurfaceReceiver).accept(template)
    }

    override fun run(source: ObservableSource, callback: EventCallback): Cancelable {
        // Wraps the callback in an observer tied to this host and returns the `Cancelable` from
        // `observeDataSource`.
        return source.observeDataSource(DataSourceObserver(this, callback as DataSourceCallback, 0))
    }

    /**
     * Only kind 7 gets a custom text showing both fields; every other kind uses the default
     * `toString`.
     */
    override fun toString() = when (kind) {
        7 -> {
            "OSOutcomeSource{" +
                    "directBody=" + primary +
                    ", indirectBody=" + secondary +
                    '}'
        }
        else -> super.toString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(argument: Any?) {
        when (kind) {
            9 -> {
                (secondary as AuthRequest).granted = argument as Boolean?
                val mAuthThread = (secondary as AuthRequest).worker
                val mUser = primary as AuthUser
                try {
                    // The consent dialog appears only when the GPP check passes, `no_use_gpp` is
                    // false and `gpp_ver_sent` is false; its confirm handler carries the worker
                    // and the user. Every other path, including any thrown `Throwable`, calls
                    // `proceed` directly.
                    val isShowGpp = MobSDK.isGppVer() &&
                        !(SharedSettings.instance().helper as SharePrefrenceHelper).getBoolean("no_use_gpp")
                    if (isShowGpp) {
                        val verSent = (SharedSettings.instance().helper as SharePrefrenceHelper).getBoolean("gpp_ver_sent")
                        if (!verSent) {
                            val gppShow = ConsentDialog()
                            gppShow.onConfirm = TaggedPayload(9, mAuthThread, mUser)
                            gppShow.show(MobSDK.getContext(), null)
                        } else {
                            mAuthThread.proceed(mUser)
                        }
                    } else {
                        mAuthThread.proceed(mUser)
                    }
                } catch (e: Throwable) {
                    mAuthThread.proceed(mUser)
                }
            }
            else -> {
                val res = argument as HashMap<String, Any?>?
                val dataNoEncrypt = secondary as ConfigRequest
                val authPage = dataNoEncrypt.settings
                val csrRes = dataNoEncrypt.target
                // A null or empty response is ignored.
                if (res != null && !res.isEmpty()) {
                    try {
                        // Status -200 logs the error and stops the remaining handling. A failure
                        // while reading the status is only logged, and processing continues.
                        if (res.containsKey("status") && ResHelper.parseInt(res["status"].toString()) == -200) {
                            ShareLog.instance()
                            ShareLog.log(res["error"] as String?)
                            return
                        }
                    } catch (t: Throwable) {
                        ShareLog.instance()
                        ShareLog.log(Messages.describe("get status", t))
                    }
                    try {
                        if (res.containsKey("timestamp")) {
                            val timestamp = ResHelper.parseLong(res["timestamp"].toString())
                            // Stores local time minus server time. For example, local 1000500 and
                            // server 1000000 store 500.
                            val sub = System.currentTimeMillis() - timestamp
                            (authPage.helper as SharePrefrenceHelper).putLong("service_time", sub)
                        }
                    } catch (t: Throwable) {
                        ShareLog.instance()
                        ShareLog.log(Messages.describe("timestamp", t))
                    }
                    try {
                        if (res.containsKey("specurls")) {
                            val specUrls = res["specurls"] as HashMap<String, Any?>?
                            if (specUrls != null && !specUrls.isEmpty()) {
                                // `toString` on a missing entry yields the text "null", which is
                                // then stored.
                                val twitterAuthUrl = specUrls["twitterAuthUrl"].toString()
                                (SharedSettings.instance().helper as SharePrefrenceHelper).putString(
                                    "twitter_auth_url",
                                    twitterAuthUrl
                                )
                            }
                        }
                    } catch (t: Throwable) {
                        ShareLog.instance()
                        ShareLog.log(Messages.describe("specurls", t))
                    }
                    // This block has no try, so a failed cast here propagates to the caller. A
                    // missing switch is stored as the text "null".
                    if (res.containsKey("switchs")) {
                        val switchs = res["switchs"] as HashMap<Any?, Any?>?
                        if (switchs != null) {
                            val device = switchs["device"].toString()
                            val share = switchs["share"].toString()
                            val auth = switchs["auth"].toString()
                            val backflow = switchs["backflow"].toString()
                            val loginplus = switchs["loginplus"].toString()
                            val linkcard = switchs["linkcard"].toString()
                            (authPage.helper as SharePrefrenceHelper).putString("upload_device_info", device)
                            (authPage.helper as SharePrefrenceHelper).putString("upload_share_content", share)
                            (authPage.helper as SharePrefrenceHelper).putString("upload_user_info", auth)
                            (authPage.helper as SharePrefrenceHelper).putString("trans_short_link", backflow)
                            (authPage.helper as SharePrefrenceHelper).putString("open_login_plus", loginplus)
                            (authPage.helper as SharePrefrenceHelper).putString("open_sina_link_card", linkcard)
                        }
                    }
                    if (res.containsKey("serpaths")) {
                        val serpaths = res["serpaths"] as HashMap<String, Any?>?
                        if (serpaths != null) {
                            val defhost = serpaths["defhost"].toString()
                            val defport = serpaths["defport"].toString()
                            if (!TextUtils.isEmpty(defhost) && !TextUtils.isEmpty(defport)) {
                                // Ports 443 and 80 are left out of the URL. For example, host "h"
                                // with port "8080" gives `checkRequestUrl("h") + ":8080"`. A
                                // missing value becomes "null", which is not empty and so passes
                                // the checks.
                                csrRes.defaultUrl = if (defport == "443" || defport == "80") {
                                    MobSDK.checkRequestUrl(defhost)
                                } else {
                                    MobSDK.checkRequestUrl(defhost) + ":" + defport
                                }
                            }
                            val assigns = HashMap<String, Any>()
                            if (serpaths.containsKey("assigns")) {
                                val assignsSrc = serpaths["assigns"] as HashMap<String, Any?>?
                                if (assignsSrc != null && assignsSrc.size != 0) {
                                    for (key in assignsSrc.keys) {
                                        val tmp = assignsSrc[key] as HashMap<String, Any?>
                                        val host = tmp["host"].toString()
                                        val port = tmp["port"].toString()
                                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(
                                                port
                                            )
                                        ) {
                                            assigns[key] = ((("http://" + host) + ":") + port)
                                        }
                                    }
                                    // Non-empty assignments are stored on the request and
                                    // persisted, then message 4 is scheduled on the handler in
                                    // `primary` after 600000 ms.
                                    csrRes.assignedUrls = assigns
                                    (csrRes.settings.helper as SharePrefrenceHelper).put("buffered_server_paths", assigns)
                                    (primary as Handler).sendEmptyMessageDelayed(4, 600000L)
                                } else {
                                    // Assignments are cleared only when the "assigns" key is
                                    // present but its value is null or empty. If the key is
                                    // absent, the stored values are left untouched.
                                    csrRes.assignedUrls = null
                                    (csrRes.settings.helper as SharePrefrenceHelper).put("buffered_server_paths", null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
