/*
 * Bundles ten supertypes into one class whose instances each serve one job: stream-sharing camera
 * option setup, MediaCodec input queuing, TaskCompletion finishing, Kotlin reflection descriptor
 * rendering, menu open and close handling, preview surface requests, and policy and consent
 * results. Only the kind-based constructor and onResult read kind. Calling a method meant for
 * another job therefore fails at its first cast, not at construction. Descriptor rendering is
 * driven from outside through the visitor methods, which share renderFunctionDescriptor and
 * renderAccessor. All state lives in delegate and the objects it reaches, and the class never
 * locks on itself.
 */
package app.render

import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Rational
import android.view.GestureDetector
import android.view.MenuItem
import android.view.Window

import androidx.appcompat.view.menu.z_2
import androidx.appcompat.widget.w1_2
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.view.PreviewView

import appcompat.DelegateImpl
import appcompat.PanelState

import bridge.ChannelHolder

import calls.ChannelCall

import camera.SurfaceRequestInfo
import camera.SurfaceRequestListener

import cameraconfig.CaptureKind
import cameraconfig.ConfigHolder
import cameraconfig.ImmutableOptions
import cameraconfig.MutableOptionStore
import cameraconfig.MutableOptions
import cameraconfig.OptionConfig
import cameraconfig.QuirkSet
import cameraconfig.SettingsBuilder
import cameraconfig.UseCaseSettings

import cameraview.PreviewImpl
import cameraview.StreamStateObserver
import cameraview.SurfacePreviewImpl
import cameraview.TexturePreviewImpl

import clip.PlatformContentInfo
import clipcompat.LegacyContentInfo

import clock.TimeSync

import codec.BufferEnqueuer

import collection.LongMap

import com.huawei.hms.support.api.PendingResultImpl
import com.mob.commons.dialog.PolicyThrowable
import com.onesignal.d0_2

import common.PluginBinding
import common.PointerEventBatch

import compat.ContextHelper

import consent.ConsentAction

import crypto.CryptoData

import diagnostics.PolicyLog

import dispatch.PolicyDispatcher

import emoji.EmojiLoader
import emojistate.FixedState
import emojistate.LoadedCallback

import events.EventLoop

import gestures.GestureCallbacks

import hms.MessageCallback

import input.PointerChange
import input.PointerData
import input.PointerHistory

import io.flutter.plugin.common.MethodChannel

import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.Named
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyAccessorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import layout.PositionMapper

import packets.OutgoingPacket

import pointer.PointerEventFrame

import policy.PolicyCallback
import policy.PolicyInterceptor
import policy.PolicyResult
import policy.PolicyTask
import policy.ResultListener

import quirks.QuirkRegistry

import runnables.EngineWriteTask

import runtime.ThreadPolicy

import sharedcollections.EmptyValues

import socket.SocketManager

import state.StateFactory
import state.ValueState

import streamsharing.StreamSharingCase
import streamsharing.StreamSharingSettings

import targets.TargetOptions

import tasks.TaskCompletion

import threads.Threads

import logging.CameraLog

/**
 * Multi-purpose handler: [kind] selects the role an instance plays and [delegate] holds the
 * object that role works on. Each method casts [delegate] to the type its role expects.
 */
open class DelegatingHandler : w1_2, MessageCallback, DeclarationDescriptorVisitor<Unit, StringBuilder>,
    SettingsBuilder, BufferEnqueuer, ConfigHolder, SurfaceRequestListener, PolicyCallback, ResultListener, z_2
{
    // Fixed at construction. Among the methods, only onResult branches on it: 25 selects the
    // PolicyResult path, and every other value selects the ConsentAction path.
    @JvmField
    val kind: Int

    // Public and reassignable, and recast on every use. A value of the wrong type is accepted here
    // and only fails later, at the first method that casts it.
    @JvmField
    var delegate: Any? = null

    // Leaves delegate null, so it must be assigned before any method that casts it to a non-null
    // type.
    constructor(kind: Int, secondary: Boolean) {this.kind = kind}

    // No check ties the delegate's type to kind; the caller must pair them consistently.
    constructor(delegate: Any?, kind: Int)
    {
        this.kind = kind
        this.delegate = delegate
    }

    // Picks a default delegate per kind. For example, kind 12 starts buildSnapshot with an empty
    // pointer history and kind 22 backs checkCancellable, setError and setResult. Kind 13 and any
    // unlisted kind, such as 25, get no usable default: 13 is null and the rest get the registry
    // quirk, which may be null.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> delegate = ArrayList<Any?>()
            8 -> delegate = HashMap<Any?, Any?>()
            12 -> delegate = LongMap(null)
            13 -> delegate = null
            18 -> delegate = EmptyValues.INSTANCE
            22 -> delegate = TaskCompletion()
            else -> delegate = QuirkRegistry.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
        }
    }

    // Kind 16; getConfig hands this config back unchanged.
    constructor(config: OptionConfig) {
        kind = 16
        delegate = config
    }

    // Kind 5; delegate is null when the quirk set has no such quirk, because of the nullable cast.
    constructor(quirks: QuirkSet) {
        kind = 5
        delegate = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    // Kind 20. The store is checked before it is touched, so a rejected configuration leaves it
    // unmodified.
    constructor(delegate: MutableOptionStore) {
        this.kind = 20
        this.delegate = delegate
        val targetClassOption = TargetOptions.TARGET_CLASS
        // Precondition: the target class must be unset or exactly StreamSharingCase; any other
        // class throws IllegalArgumentException.
        val inputClass = delegate.retrieve(targetClassOption, null) as Class<*>?
        if (inputClass != null && inputClass != StreamSharingCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $inputClass")
        }
        // Capture type and target class are overwritten unconditionally, so they hold the same
        // values whether or not they were set before.
        delegate.insert(UseCaseSettings.OPTION_CAPTURE_TYPE, CaptureKind.STREAM_SHARING)
        delegate.insert(targetClassOption, StreamSharingCase::class.java)
        val targetNameOption = TargetOptions.TARGET_NAME
        // A caller-supplied name is kept. Otherwise the canonical class name plus "-" plus a
        // random UUID is used, so two unnamed stores get different names.
        if (delegate.retrieve(targetNameOption, null) == null) {
            delegate.insert(
                targetNameOption,
                StreamSharingCase::class.java.canonicalName + "-" + UUID.randomUUID(),
            )
        }
    }

    // Kind 2; wraps the listener in a platform GestureDetector with no explicit handler.
    constructor(context: Context, listener: GestureCallbacks) {
        kind = 2
        delegate = GestureDetector(context, listener, null)
    }

    // Kind 27. The result is a read-only view: later changes to the original list still show
    // through it.
    constructor(list: ArrayList<*>) {
        kind = 27
        delegate = Collections.unmodifiableList(list)
    }

    // Kind 24. API 25 and above uses the platform-backed content info, and older devices use the
    // compat class. linkUri may be null in both.
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 24
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            delegate = LegacyContentInfo(5, contentUri, description, linkUri, false)
        }
    }

    // Requires a MutableOptionStore delegate, as set by the stream-sharing constructor.
    override fun getSource(): MutableOptions
    {
        return delegate as MutableOptionStore
    }

    // Each call builds a new StreamSharingSettings from ImmutableOptions.copyOf of the current
    // store contents.
    override fun createDataSource(): UseCaseSettings {
        return StreamSharingSettings(ImmutableOptions.copyOf(delegate as MutableOptionStore))
    }

    // The offset is always 0, so the encrypted data must start at the beginning of the codec
    // buffer at index.
    override fun queueSecureInputBuffer(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int)
    {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, cryptoData.platformInfo, presentationTimeUs, flags)
    }

    // Queues size bytes from offset 0 of the buffer at index. The argument order differs from the
    // codec call, which takes the timestamp before flags.
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    // Forwards the bundle to the codec as is, including null.
    override fun setParameters(bundle: Bundle?)
    {
        (delegate as MediaCodec).setParameters(bundle)
    }

    // The lifecycle calls do nothing, because the queue methods above go straight to the codec and
    // keep no pending work of their own.
    override fun shutdown() {}

    override fun flush() {}

    override fun start() {}

    override fun waitUntilQueued() {}

    // Requires an OptionConfig delegate, as set by the kind-16 constructor.
    override fun getConfig(): OptionConfig {
        return this.delegate as OptionConfig
    }

    /** Writes encoded packets to the engine, then sends the next buffered packet. */
    fun onPacketsEncoded(encoded: Array<Any?>) {
        // Strings and byte arrays become separate write tasks with different type codes. Any other
        // element type is skipped without notice.
        val manager = delegate as SocketManager
        for (item in encoded) {
            if (item is String) {
                val engine = manager.engine
                EventLoop.post(EngineWriteTask(engine, 6, item, false))
            } else if (item is ByteArray) {
                val engine = manager.engine
                EventLoop.post(EngineWriteTask(engine, 7, item, false))
            }
        }
        // The encoding flag is cleared before the buffer is checked, so the next queued packet can
        // be started from here.
        manager.encoding = false
        val buffer = manager.packetBuffer
        if (!buffer.isEmpty() && !manager.encoding) {
            // Removing the head before sending keeps the buffer first-in first-out and sends each
            // packet once. Only one packet is started per call.
            manager.sendPacket(buffer.removeAt(0) as OutgoingPacket)
        }
    }

    // Sends without a result callback, so replies from the channel's other side are not observed
    // here.
    fun invokeOnChannel(call: ChannelCall) {
        val holder = (delegate as PluginBinding).channelHolder as ChannelHolder
        val method = call.method()
        val arguments = call.arguments()
        (holder.channel as MethodChannel).invokeMethod(method, arguments)
    }

    // Returns an already-true state when loadState() is 1. Otherwise it returns a false mutable
    // state that LoadedCallback holds, so the state can change when loading finishes.
    fun getTaskFuture(): ValueState
    {
        val loader = EmojiLoader.getInstance()
        if (loader.loadState() == 1)
        {
            return FixedState(true)
        }
        val loadedState = StateFactory.mutableOf(false)
        val callback = LoadedCallback(loadedState, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        // The state is rechecked under the write lock, so registering and reading the state happen
        // in one critical section. The callback is either queued before a state change or posted
        // with the state that came after it.
        try {
            if (loader.state != 1 && loader.state != 2)
            {
                // Any state other than 1 or 2 counts as still pending, and the callback waits in
                // the loader's list.
                loader.callbacks.add(callback)
            }
            else {
                val handler = loader.mainHandler
                val currentState = loader.state
                val callbacks = Arrays.asList(callback)
                // For state 1 or 2, a one-element list is posted to the main handler with that
                // state, so the callback still runs asynchronously, never inline.
                handler.post(d0_2(callbacks, currentState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return loadedState
    }

    fun updateFrameTime()
    {
        // The offset is read under TimeSync.LOCK so that the synced flag and the offset come from
        // the same moment. It is stored before refresh(true), so the refresh sees the new value.
        val source = delegate as StreamSource
        // Long.MIN_VALUE + 1 when the clock has not been synced yet
        val offsetMs = synchronized(TimeSync.LOCK) {
            if (TimeSync.synced) TimeSync.offsetMs else -9223372036854775807L
        }
        source.clockOffsetMs = offsetMs
        source.refresh(true)
    }

    fun buildSnapshot(batch: PointerEventBatch, mapper: PositionMapper): PointerEventFrame
    {
        // Per-pointer history from earlier batches, keyed by pointer id. It holds only pointers
        // that were down at their last report.
        val previous = delegate as LongMap
        val pointers = batch.pointers as List<*>
        val changes = LongMap(pointers.size)
        val size = pointers.size
        for (i1 in 0 until size) {
            val data = pointers[i1] as PointerData
            val id = data.id
            val history = previous.get(id) as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer without history gets its own current uptime and position as its previous
            // values and previousDown false, so its first change reports no movement.
            if (history == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = history.uptime
                previousDown = history.down
                // The stored screen position is mapped through the mapper on every batch, so the
                // previous position reflects where the view is now rather than where it was.
                previousPosition = mapper.screenToLocal(history.screenPosition)
            }
            changes.put(
                data.id, PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.pointerType,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            // Example: pointer 3 goes down at uptime 100 and moves at 116, so the second change
            // has previous uptime 100 and previousDown true. On release at 130, the change still
            // carries previousDown true, and the entry is then removed, so a later pointer 3
            // starts fresh.
            val down = data.down
            if (down) {
                // If one id appears twice in a batch, the second entry reads the history written
                // by the first, and changes keeps only the second entry.
                previous.put(id, PointerHistory(data.uptime, data.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventFrame(changes, batch)
    }

    // Throws IllegalStateException when trySetCanceled reports that the task has already
    // completed.
    fun checkCancellable()
    {
        check((delegate as TaskCompletion).trySetCanceled()) { "Cannot cancel a completed task." }
    }

    fun setError(e: Exception)
    {
        val completion = delegate as TaskCompletion
        // Checking and setting completed under the same lock means only one of several racing
        // callers can complete the task.
        synchronized(completion.lock) {
            if (!completion.completed) {
                completion.completed = true
                completion.exception = e
                (completion.lock as java.lang.Object).notifyAll()
                completion.dispatchCompletion()
                // Returning from inside the synchronized block releases the monitor. The throw
                // below is reached only when the task was already complete.
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    fun setResult(result: Any?)
    {
        // Throws IllegalStateException when trySetResult reports that the task has already
        // completed.
        check((delegate as TaskCompletion).trySetResult(result)) { "Cannot set the result of a completed task." }
    }

    fun renderFunctionDescriptor(descriptor: FunctionDescriptor, builder: StringBuilder) {
        val renderer = delegate as DescriptorRendererImpl
        val options = renderer.e
        // When renderer.s() is true, the whole header is skipped, including annotations,
        // modifiers, the fun keyword and type parameters. The steps from Q onward run in every
        // case.
        if (!renderer.s()) {
            val props = DescriptorRendererOptionsImpl.X
            if (!(options.g.getValue(options, props[5]) as Boolean)) {
                renderer.z(builder, descriptor, null)
                renderer.D(builder, descriptor.z0())
                renderer.j0(descriptor.visibility, builder)
                renderer.N(builder, descriptor)
                // With the props[43] option set, the full modifier set from tailrec to operator is
                // considered. Otherwise only suspend is.
                if (options.S.getValue(options, props[43]) as Boolean) {
                    renderer.L(descriptor, builder)
                }
                renderer.T(builder, descriptor)
                if (options.S.getValue(options, props[43]) as Boolean) {
                    // Shown only when no overridden function already carries the modifier, unless forced
                    val isOperator = descriptor.isOperator &&
                        (descriptor.m().none { (it as FunctionDescriptor).isOperator } ||
                            options.O.getValue(options, DescriptorRendererOptionsImpl.X[39]) as Boolean)
                    val isInfix = descriptor.isInfix &&
                        (descriptor.m().none { (it as FunctionDescriptor).isInfix } ||
                            options.O.getValue(options, DescriptorRendererOptionsImpl.X[39]) as Boolean)
                    renderer.O(builder, descriptor.u(), "tailrec")
                    renderer.O(builder, descriptor.isSuspend, "suspend")
                    renderer.O(builder, descriptor.isInline, "inline")
                    renderer.O(builder, isInfix, "infix")
                    renderer.O(builder, isOperator, "operator")
                } else {
                    renderer.O(builder, descriptor.isSuspend, "suspend")
                }
                renderer.K(builder, descriptor)
                // The two marker comments are appended only when renderer.v() is true and the
                // matching descriptor flag is set.
                if (renderer.v()) {
                    if (descriptor.C0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.N()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.J("fun"))
            builder.append(" ")
            renderer.e0(descriptor.typeParameters, builder, true)
            renderer.W(builder, descriptor)
        }
        renderer.Q(descriptor, builder, true)
        renderer.i0(descriptor.f(), descriptor.j0(), builder)
        renderer.X(builder, descriptor)
        val returnType: KotlinType? = descriptor.returnType
        val props = DescriptorRendererOptionsImpl.X
        // The props[10] option suppresses the return type entirely. With props[9] off, a null
        // return type, or one that KotlinBuiltIns.C matches to StandardNames.FqNames.e, is
        // omitted.
        if (!(options.l.getValue(options, props[10]) as Boolean)) {
            if (!(options.k.getValue(options, props[9]) as Boolean) && returnType != null) {
                if (!KotlinBuiltIns.C(returnType, StandardNames.FqNames.e)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.Z(returnType))
                }
            } else {
                // With props[9] on, ": " is always written, and a null return type prints
                // "[NULL]".
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.Z(returnType))
            }
        }
        renderer.k0(builder, descriptor.typeParameters)
    }

    fun renderAccessor(descriptor: PropertyAccessorDescriptorImpl, builder: StringBuilder, accessorName: String) {
        val renderer = delegate as DescriptorRendererImpl
        val options = renderer.e
        // PRETTY writes the accessorName, then " for ", then the owning property. DEBUG renders
        // the accessor as a full function. Any other policy writes nothing.
        val policy = options.H.getValue(options, DescriptorRendererOptionsImpl.X[32]) as PropertyAccessorRenderingPolicy
        when (policy) {
            PropertyAccessorRenderingPolicy.PRETTY -> {
                renderer.L(descriptor, builder)
                builder.append(accessorName + " for ")
                val property: PropertyDescriptor = descriptor.d0()
                DescriptorRendererImpl.p(renderer, property, builder)
            }
            PropertyAccessorRenderingPolicy.DEBUG -> renderFunctionDescriptor(descriptor, builder)
            else -> {}
        }
    }

    // Requires a DeserializedTypeAliasDescriptor; other AbstractTypeAliasDescriptor subclasses
    // throw ClassCastException at the final cast.
    override fun A(descriptor: AbstractTypeAliasDescriptor, builder: StringBuilder) {
        val renderer = delegate as DescriptorRendererImpl
        renderer.z(builder, descriptor, null)
        renderer.j0(descriptor.f, builder)
        renderer.L(descriptor, builder)
        builder.append(renderer.J("typealias"))
        builder.append(" ")
        renderer.Q(descriptor, builder, true)
        renderer.e0(descriptor.q(), builder, false)
        renderer.B(descriptor, builder)
        // The alias text is followed by " = " and the rendered type obtained from w0().
        builder.append(" = ").append(renderer.Z((descriptor as DeserializedTypeAliasDescriptor).w0()))
    }

    override fun B(builder: StringBuilder, descriptor: ModuleDescriptorImpl) {
        (delegate as DescriptorRendererImpl).Q(descriptor, builder, true)
    }

    // Passes "setter", so the PRETTY policy yields "setter for " followed by the property.
    override fun D(descriptor: PropertySetterDescriptorImpl, builder: StringBuilder) {
        renderAccessor(descriptor, builder, "setter")
    }

    // Passes "getter", so the PRETTY policy yields "getter for " followed by the property.
    override fun F(descriptor: PropertyGetterDescriptorImpl, builder: StringBuilder) {
        renderAccessor(descriptor, builder, "getter")
    }

    override fun I(descriptor: ValueParameterDescriptorImpl, builder: StringBuilder) {
        (delegate as DescriptorRendererImpl).h0(descriptor, true, builder, true)
    }

    override fun N(descriptor: ClassConstructorDescriptorImpl, builder: StringBuilder) {
        val isPrimary = descriptor.E
        val renderer = delegate as DescriptorRendererImpl
        renderer.z(builder, descriptor, null)
        val options = renderer.e
        val props = DescriptorRendererOptionsImpl.X
        // Visibility is written when the props[13] option is set or the modality from
        // descriptor.E().h() is anything but SEALED. The flag records whether it was written.
        val visibilityRendered =
            if ((options.o.getValue(options, props[13]) as Boolean) || descriptor.E().h() != Modality.SEALED) {
                renderer.j0(descriptor.visibility, builder)
            } else {
                false
            }
        renderer.K(builder, descriptor)
        // The constructor keyword is needed whenever a modifier precedes it or the constructor is
        // secondary, because Kotlin only omits it on a primary constructor with no modifiers.
        // props[40] forces it.
        val renderKeyword = (options.P.getValue(options, props[40]) as Boolean) || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.J("constructor"))
        }
        val classDescriptor = descriptor.e()
        // Under props[25] the class name and type parameters are added, with a separating space
        // only if the keyword was written.
        if (options.A.getValue(options, props[25]) as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.Q(classDescriptor, builder, true)
            renderer.e0(descriptor.typeParameters, builder, false)
        }
        renderer.i0(descriptor.f(), descriptor.j0(), builder)
        // Secondary constructors under props[15] get a delegation call with one empty slot per
        // primary parameter that passes the filter. For example, two such parameters give " :
        // this(, )".
        if ((options.q.getValue(options, props[15]) as Boolean) && !isPrimary) {
            val primaryConstructor: CallableDescriptor? = classDescriptor.v()
            if (primaryConstructor != null) {
                val parametersWithoutDefault = primaryConstructor.f().filter {
                    val parameter = (it as ValueParameterDescriptor)
                    !parameter.L() && parameter.x0() == null
                }
                // When no parameter passes the filter, no delegation call is written at all.
                if (!parametersWithoutDefault.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.J("this"))
                    builder.append(parametersWithoutDefault.joinToString(", ", "(", ")") { "" })
                }
            }
        }
        // Closes with the props[25]-gated step on the same type parameters, matching the block
        // above.
        if (options.A.getValue(options, DescriptorRendererOptionsImpl.X[25]) as Boolean) {
            renderer.k0(builder, descriptor.typeParameters)
        }
    }

    override fun P(descriptor: FunctionDescriptor, builder: StringBuilder) {
        renderFunctionDescriptor(descriptor, builder)
    }

    override fun Q(descriptor: AbstractTypeParameterDescriptor, builder: StringBuilder) {
        (delegate as DescriptorRendererImpl).c0(descriptor, builder, true)
    }

    override fun n(descriptor: ModuleAwareClassDescriptor, builder: StringBuilder) {
        val renderer = delegate as DescriptorRendererImpl
        val options = renderer.e
        // Enum entries skip visibility here, and below they also skip type parameters, the
        // constructor and supertypes.
        val isEnumEntry = descriptor.kind == ClassKind.ENUM_ENTRY
        if (!renderer.s()) {
            renderer.z(builder, descriptor, null)
            renderer.D(builder, descriptor.f0())
            if (!isEnumEntry) {
                renderer.j0(descriptor.visibility, builder)
            }
            // An interface's ABSTRACT modality is left out, as is FINAL for kinds where kind.a()
            // holds. Every other combination is passed to M.
            if ((descriptor.kind != ClassKind.INTERFACE || descriptor.h() != Modality.ABSTRACT) &&
                (!descriptor.kind.a() || descriptor.h() != Modality.FINAL)
            ) {
                renderer.M(descriptor.h(), builder, DescriptorRendererImpl.w(descriptor))
            }
            renderer.L(descriptor, builder)
            // Each modifier word needs both the renderer's modifier set to contain the matching
            // DescriptorRendererModifier and the descriptor's own flag.
            renderer.O(builder, renderer.r().contains(DescriptorRendererModifier.INNER) && descriptor.t(), "inner")
            renderer.O(builder, renderer.r().contains(DescriptorRendererModifier.DATA) && descriptor.E0(), "data")
            renderer.O(builder, renderer.r().contains(DescriptorRendererModifier.INLINE) && descriptor.isInline, "inline")
            renderer.O(builder, renderer.r().contains(DescriptorRendererModifier.VALUE) && descriptor.l0(), "value")
            renderer.O(builder, renderer.r().contains(DescriptorRendererModifier.FUN) && descriptor.i0(), "fun")
            // A TypeAliasDescriptor wins over the companion check, which wins over the kind. The
            // when covers every ClassKind, so no else branch is needed.
            val keyword = if (descriptor is TypeAliasDescriptor) {
                "typealias"
            } else if (descriptor.g0()) {
                "companion object"
            } else {
                when (descriptor.kind) {
                    ClassKind.CLASS -> "class"
                    ClassKind.INTERFACE -> "interface"
                    ClassKind.ENUM_CLASS -> "enum class"
                    ClassKind.OBJECT -> "object"
                    ClassKind.ANNOTATION_CLASS -> "annotation class"
                    ClassKind.ENUM_ENTRY -> "enum entry"
                }
            }
            builder.append(renderer.J(keyword))
        }

        // When DescriptorUtils.l is false, the name goes through Q. Otherwise the option at X[31]
        // adds the companion-object text and the containing declaration's name, when there is one.
        if (!DescriptorUtils.l(descriptor)) {
            if (!renderer.s()) DescriptorRendererImpl.Y(builder)
            renderer.Q(descriptor, builder, true)
        } else {
            if (options.G.getValue(options, DescriptorRendererOptionsImpl.X[31]) as Boolean) {
                if (renderer.s()) builder.append("companion object")
                DescriptorRendererImpl.Y(builder)
                val containingDeclaration: Named? = descriptor.e_3()
                if (containingDeclaration != null) {
                    builder.append("of ")
                    builder.append(renderer.P(containingDeclaration.name, false))
                }
            }
            // The special name SpecialNames.c is hidden unless renderer.v() is true.
            if (renderer.v() || descriptor.name != SpecialNames.c) {
                if (!renderer.s()) DescriptorRendererImpl.Y(builder)
                builder.append(renderer.P(descriptor.name, true))
            }
        }

        if (!isEnumEntry) {
            val typeParameters = descriptor.q()
            renderer.e0(typeParameters, builder, false)
            renderer.B(descriptor, builder)

            // A constructor is shown only for kinds where kind.a() is false and the X[7] option is
            // on, and only if v() returns one.
            if (!descriptor.kind.a() && options.i.getValue(options, DescriptorRendererOptionsImpl.X[7]) as Boolean) {
                val constructor: ClassConstructorDescriptor? = descriptor.v()
                if (constructor != null) {
                    builder.append(" ")
                    renderer.z(builder, constructor, null)
                    renderer.j0(constructor.visibility, builder)
                    builder.append(renderer.J("constructor"))
                    renderer.i0(constructor.f(), constructor.j0(), builder)
                }
            }

            if (!(options.x.getValue(options, DescriptorRendererOptionsImpl.X[22]) as Boolean) &&
                !KotlinBuiltIns.D(descriptor.p())
            ) {
                val supertypes = descriptor.j().g()
                // No supertype list is written when there are none, or when the only one satisfies
                // KotlinBuiltIns.w. For two supertypes A and B, ": A, B" is written after the Y
                // step.
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !KotlinBuiltIns.w(supertypes.iterator().next()))
                ) {
                    DescriptorRendererImpl.Y(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ") { renderer.Z(it) }
                }
            }

            renderer.k0(builder, typeParameters)
        }
    }

    override fun r(descriptor: PropertyDescriptorImpl, builder: StringBuilder) {
        DescriptorRendererImpl.p(delegate as DescriptorRendererImpl, descriptor, builder)
    }

    override fun v(descriptor: PackageFragmentDescriptorImpl, builder: StringBuilder) {
        val renderer = delegate as DescriptorRendererImpl
        // The " in " suffix and the container are added only when renderer.e.p() returns true.
        renderer.U(descriptor.e, "package-fragment", builder)
        if (renderer.e.p()) {
            val inBuilder = builder.append(" in ")
            renderer.Q(descriptor.e_3(), inBuilder, false)
        }
    }

    override fun w(descriptor: AbstractReceiverParameterDescriptor, builder: StringBuilder) {
        // Appends the name directly, with none of the renderer's steps.
        builder.append(descriptor.name)
    }

    override fun z(descriptor: LazyPackageViewDescriptorImpl, builder: StringBuilder) {
        val renderer = delegate as DescriptorRendererImpl
        // Same shape as the package-fragment case, with a different label and " in context of "
        // before descriptor.c.
        renderer.U(descriptor.d, "package", builder)
        if (renderer.e.p()) {
            val inBuilder = builder.append(" in context of ")
            renderer.Q(descriptor.c, inBuilder, false)
        }
    }

    override fun onContinue() {
        val task = this.delegate as PolicyTask
        val requestCode = task.requestCode
        val dispatcher = task.dispatcher
        // Outside async mode, the request goes to PolicyDispatcher.runDirect with the interceptor,
        // which may be null. In async mode, it is run with the task's executor.
        if (!ThreadPolicy.isAsyncMode()) {
            PolicyDispatcher.runDirect(dispatcher, dispatcher.interceptor as PolicyInterceptor?, requestCode)
        } else {
            dispatcher.runAsync(requestCode, task.executor)
        }
        // The log line is written on both paths, after the request has been handed off.
        PolicyLog.getInstance()
        PolicyLog.log("The user is using the framed privacy version newThreadJob 002")
    }

    override fun onError(e: Throwable) {
        val task = this.delegate as PolicyTask
        val dispatcher = task.dispatcher
        // Nothing happens without an interceptor. With one, dispatcher.result must be a non-null
        // PolicyResult or the cast fails.
        val interceptor = dispatcher.interceptor as PolicyInterceptor?
        if (interceptor != null) {
            interceptor.onFailure(task.requestCode, e, dispatcher.result as PolicyResult)
        }
    }

    override fun onStop() {
        val task = this.delegate as PolicyTask
        val dispatcher = task.dispatcher
        val interceptor = dispatcher.interceptor as PolicyInterceptor?
        if (interceptor != null) {
            // A new PolicyThrowable is created on each stop, so a stop reaches the interceptor
            // through the same failure path as an error.
            interceptor.onFailure(task.requestCode, PolicyThrowable(), dispatcher.result as PolicyResult)
        }
    }

    override fun G(menu: androidx.appcompat.view.menu.o_2): Boolean {
        val delegateImpl = this.delegate as DelegateImpl
        // Only the root menu is forwarded, and only when the delegate has an action bar, the
        // window has a callback and the delegate is not destroyed. The method always returns true.
        if (menu === menu.rootMenu && delegateImpl.hasActionBar) {
            val callback: Window.Callback? = delegateImpl.window.callback
            if (callback != null && !delegateImpl.destroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.o_2, allMenusAreClosing: Boolean)
    {
        val delegateImpl = this.delegate as DelegateImpl
        // A submenu is mapped to its root, because panels are matched by their root menu.
        var closingMenu = menu
        val rootMenu = closingMenu.rootMenu
        val isSubMenu = rootMenu !== closingMenu
        if (isSubMenu) {
            closingMenu = rootMenu
        }

        val panels = delegateImpl.panels
        // A null panels array counts as zero panels, so the loop finds nothing and the method
        // returns without acting.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        var i = 0
        while (true) {
            if (i >= count) {
                // The reset is needed because panel still holds the last element checked, which
                // did not match.
                panel = null
                break
            }
            panel = panels!![i]
            if (panel != null && panel.menu === closingMenu) {
                break
            }
            i++
        }

        if (panel != null) {
            if (isSubMenu) {
                // Closed from a submenu, so the whole panel goes
                delegateImpl.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegateImpl.closePanel(panel, true)
                return
            }
            // When the root menu itself closes, the caller's allMenusAreClosing value decides how
            // the panel is closed.
            delegateImpl.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun onMessage(statusCode: Int, response: com.huawei.hms.core.aidl.i_2)
    {
        val pendingResultImpl = this.delegate as PendingResultImpl<*, *>

        // The status and response are handed over before countDown() is called.
        PendingResultImpl.a(pendingResultImpl, statusCode, response)
        PendingResultImpl.a(pendingResultImpl).countDown()
    }

    override fun onResult(result: Any?)
    {
        // Kind 25 stores the result even when it is null and always dispatches event 8.
        when (kind) {
            25 -> {
                val policyResult = this.delegate as PolicyResult
                policyResult.accepted = result as Boolean?
                policyResult.notifier.dispatch(8, null)
            }

            else -> {
                // A non-Boolean result throws ClassCastException here. Only an explicit true runs
                // the handler; false and null do nothing.
                val accepted = result as Boolean?
                if (accepted != null && accepted) {
                    val action = this.delegate as ConsentAction
                    action.handler.handle(action.target)
                }
            }
        }
    }

    override fun y(menu: androidx.appcompat.view.menu.o_2, item: androidx.appcompat.view.menu.q_2)
    {
        val popup = this.delegate as androidx.appcompat.view.menu.i_2
        val handler: Handler = popup.f
        // Every pending post on this handler is cleared first, including delayed posts for other
        // menus.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h
        val size = infos.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (infos[i] as androidx.appcompat.view.menu.h_2).b) {
                break
            }
            i++
        }

        // A menu not found in infos leaves nothing scheduled.
        if (i == -1) {
            return
        }
        // The entry after the matched one is passed on, or null when the match is last. For
        // example, a match at index 0 of 2 passes index 1.
        i++
        val nextInfo: androidx.appcompat.view.menu.h_2? =
            if (i < infos.size) infos[i] as androidx.appcompat.view.menu.h_2 else null

        // The menu is used as the token and the post runs 200 ms later, so x can cancel exactly
        // this post for the same menu.
        handler.postAtTime(
            androidx.appcompat.view.menu.g_2(this, nextInfo, item, menu, 0),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    // Removes only the callbacks posted with this menu as the token, such as the delayed post from
    // y.
    override fun x(menu: androidx.appcompat.view.menu.o_2, item: MenuItem) {
        (this.delegate as androidx.appcompat.view.menu.i_2).f.removeCallbacksAndMessages(menu)
    }

    override fun requestSecondaryCameraSurface(request: SurfaceRequestInfo) {
        // Off the main thread, the same request is re-posted to the view's main executor and this
        // call returns, so the rest always runs on the main thread.
        if (!Threads.isMainThread()) {
            // Surfaces are handled on the main thread
            ContextHelper.getMainExecutor((delegate as PreviewView).context)
                .execute { requestSecondaryCameraSurface(request) }
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (delegate as PreviewView).i = camera.cameraInfo()
        val viewport = (delegate as PreviewView).h
        val rect: Rect = camera.cameraInfo().sensorRect()
        Rational(rect.width(), rect.height())
        // The sensor rect is written under the viewport's own lock, so other code synchronizing on
        // it sees a complete update.
        synchronized(viewport) {
            viewport.rect = rect
        }
        request.setInfoListener(
            ContextHelper.getMainExecutor((delegate as PreviewView).context),
            androidx.transition.i_2(this, 15, camera, request),
        )

        val previewView = delegate as PreviewView
        val implementation = previewView.b
        val mode = previewView.a
        // The current implementation is kept only when it is a SurfacePreviewImpl and
        // PreviewView.b(request, mode) is false. A current TexturePreviewImpl is always replaced,
        // even by a new texture one.
        if (implementation !is SurfacePreviewImpl || PreviewView.b(request, mode)) {
            val view = delegate as PreviewView
            val newImplementation: PreviewImpl
            if (PreviewView.b(request, view.a)) {
                val textureImpl = TexturePreviewImpl(delegate as PreviewView, (delegate as PreviewView).d)
                newImplementation = textureImpl
                // A new texture implementation starts unreleased with an empty surface reference.
                textureImpl.released = false
                textureImpl.surfaceReference = AtomicReference()
            } else {
                newImplementation = SurfacePreviewImpl(delegate as PreviewView, (delegate as PreviewView).d)
            }
            view.b = newImplementation
        }

        // The observer is built after the implementation is chosen, so it receives the one that
        // will get the surface.
        val observer = StreamStateObserver(
            camera.cameraInfo(),
            (delegate as PreviewView).f,
            (delegate as PreviewView).b
        )
        (delegate as PreviewView).g.set(observer)
        // The observer is stored on the view before it is registered for camera state, and
        // registration happens before the surface is attached.
        camera.cameraState.addObserver(
            ContextHelper.getMainExecutor((delegate as PreviewView).context),
            observer
        )
        (delegate as PreviewView).b.attachSurface(request, androidx.transition.i_2(this, 16, observer, camera))

        val parent = delegate as PreviewView
        // indexOfChild returns -1 when the view is absent. The check avoids adding a view that
        // already has a parent, which Android rejects with IllegalStateException.
        if (parent.indexOfChild(parent.c) == -1) {
            val container = delegate as PreviewView
            container.addView(container.c)
        }
    }

    companion object
    {
        // A static slot for one shared instance. It starts null, so readers must handle null.
        @JvmField
        var shared: DelegatingHandler? = null
    }
}
