/*
 * Packs many small single-argument callbacks into one class. The constructor picks a kind number
 * and two captured values, and invoke casts the argument and both captures to the types that kind
 * expects before running that kind's body. The bodies attach activity handlers to a tracking core,
 * animate a map camera centre, track touch dispatch, remove frame callbacks, place layout
 * elements, dispose input sessions, fail queued data-store updates, choose an anonymous id and
 * work on type qualifiers. Some kinds return Unit and others return a disposal object, list,
 * boolean or null, so a caller must know which kind it built. A capture or argument of the wrong
 * type throws ClassCastException.
 */
package app.tracking

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import androidx.concurrent.futures.k_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.u_2
import animated.AnimatedLayer
import animation.AnimationSettings
import animation.AnimatorFactory
import animation.AnimatorOptions
import animation.CameraPluginImpl
import animation.CameraProperty
import animators.CameraAnimator
import animators.CenterAnimator
import callbacks.StoreCallback
import channels.PollResult
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenCoordinate
import composable.ComposableLambda
import core.TrackingCore
import coroutines.AsyncResult
import datastore.UpdateActor
import datastore.UpdateMessage
import effects.EffectDisposal
import enhancement.QualifierSignatureParts
import enhancement.TypeAndQualifiers
import features.FeatureContext
import graphics.LayeredNode
import graphics.ModifierChain
import identity.IdStorage
import input.TextInputService
import interop.DispatchState
import interop.TouchInteropFilter
import java.io.File
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import layout.LayoutElement
import layout.Placer
import messages.FeatureEvent
import node.LayoutNodeRef
import node.WeakEntry
import platform.ChoreographerClock
import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.ContentBlock
import platform.FrameCallbackEntry
import platform.FrameDispatcher
import platform.InputSessionOwner
import platform.ResourcesCallbacks
import platform.SessionRegistry
import platform.ViewTreeOwners
import pointer.DispatchTracker
import popup.PopupDisposal
import popup.PopupLayout
import popup.PositionProvider
import session.SessionCallback
import sources.AnonymousIdSource
import text.TrackedConnection
import zindex.ZIndexElement
import zindex.ZIndexNode

/**
 * Single-argument function whose body is chosen by [kind]; [first] and [second] are the values it captures.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 differ only in which strategy class supplies the handler; both attach
            // it to the activity's window with the core passed in as the argument.
            0 -> {
                val core = argument as TrackingCore
                val handler = (first as UserActionTrackingStrategyApi29).handler
                val activity = second as Activity
                handler.attach(activity.window, activity, core)
                Unit
            }
            1 -> {
                val core = argument as TrackingCore
                val handler = (first as UserActionTrackingStrategyLegacy).handler
                val activity = second as Activity
                handler.attach(activity.window, activity, core)
                Unit
            }
            2 -> {
                val plugin = argument as CameraPluginImpl
                val offset = first as ScreenCoordinate
                val settings = second as AnimationSettings
                val factory = plugin.animatorFactory()
                val camera = factory.mapCamera
                val cameraState = camera.cameraState
                val mapOptions = factory.mapTransform.getMapOptions()
                val padding = cameraState.padding
                // The map size must already be set, because the !! throws NullPointerException
                // when it is null.
                val size = mapOptions.size!!
                // Screen point in the middle of the area left free by the padding.
                val centerX = (size.width - padding.left - padding.right) / 2.0 + padding.left
                val centerY = (size.height - padding.top - padding.bottom) / 2.0 + padding.top
                val mapCenter = ScreenCoordinate(centerX, centerY)
                // The target is the map centre moved against the offset. With a size of 1000x800
                // and padding of 100 left, 100 right, 50 top and 150 bottom, the centre is (500,
                // 350), and an offset of (20, -30) targets the pixel (480, 380).
                val targets = arrayOf(
                    camera.coordinateForPixel(ScreenCoordinate(mapCenter.x - offset.x, mapCenter.y - offset.y))
                )
                // The animation runs from the camera's current centre to the map coordinate under
                // that shifted pixel.
                val options = AnimatorOptions(cameraState.center, null, *targets)
                val evaluator = AnimatorFactory.evaluators[CameraProperty.CENTER]
                plugin.startAnimations(arrayOf<CameraAnimator>(CenterAnimator(options, evaluator)), settings, null)
            }
            3 -> {
                val event = argument as MotionEvent
                val filter = second as TouchInteropFilter
                // The dispatch state is decided only on ACTION_DOWN, from whether the filter
                // consumed that event. Later events in the gesture are still forwarded to the
                // filter, but they leave the state as it is.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val tracker = first as DispatchTracker
                    tracker.state = if (filter.onTouchEvent(event)) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    filter.onTouchEvent(event)
                }
                Unit
            }
            // Kinds 4, 16, 17 and 19 all place the element at the origin and differ only in where
            // the z-index comes from.
            4 -> {
                (argument as Placer).place(first as LayoutElement, 0, 0, (second as LayeredNode).zIndex)
                Unit
            }
            // Kinds 5 and 6 register on the application context rather than on the given context.
            // The returned disposal object holds the original context and the same callbacks.
            5 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                EffectDisposal(7, context, callbacks)
            }
            6 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ResourcesCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                EffectDisposal(8, context, callbacks)
            }
            // Kind 7 builds a new registry for the input service, with a callback that wraps the
            // session owner.
            7 -> SessionRegistry(first as TextInputService, SessionCallback(second as InputSessionOwner, 23))
            // While the registry lock is held, the registry is marked disposed and each tracked
            // connection that is still reachable is closed once. Only after that is the list
            // cleared.
            8 -> {
                val registry = first as SessionRegistry
                synchronized(registry.lock) {
                    registry.disposed = true
                    val references = registry.references
                    val content = references.content
                    val size = references.size
                    for (index in 0 until size) {
                        // A weak entry may already be cleared, so get() can return null, and that
                        // entry is then skipped.
                        val tracked = (content[index] as WeakEntry).get() as TrackedConnection?
                        if (tracked != null) {
                            val connection = tracked.connection
                            if (connection != null) {
                                tracked.close(connection)
                                // Nulling the connection after closing it keeps any later pass
                                // from closing the same connection again.
                                tracked.connection = null
                            }
                        }
                    }
                    registry.references.clear()
                }
                // The owner's active session and job are reset after the lock is released, so this
                // step runs outside the registry's critical section.
                val state = (second as InputSessionOwner).state
                state.activeSession.set(null)
                state.job.reset()
                Unit
            }
            // Kind 9 drops a callback that is still pending under the dispatcher's lock, while
            // kind 10 removes the callback from the Choreographer itself.
            9 -> {
                val dispatcher = first as FrameDispatcher
                val callback = second as FrameCallbackEntry
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.remove(callback)
                }
                Unit
            }
            10 -> {
                (first as ChoreographerClock).choreographer.removeFrameCallback(second as FrameCallbackEntry)
                Unit
            }
            // Nothing happens once the wrapper is disposed. Otherwise the new content is always
            // stored, whether or not it is applied right now.
            11 -> {
                val owners = argument as ViewTreeOwners
                val content = second as Function2<Any?, Any?, Unit>
                val wrapper = first as CompositionWrapper
                if (!wrapper.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    wrapper.lastContent = content
                    // On the first call the wrapper records the lifecycle and passes itself to
                    // lifecycle.a. On later calls the content is set directly, but only when the
                    // check against CREATED passes.
                    if (wrapper.addedToLifecycle == null) {
                        wrapper.addedToLifecycle = lifecycle
                        lifecycle.a(wrapper)
                    } else if ((lifecycle as h0_2).d.a(u_2.CREATED)) {
                        wrapper.original.setContent(ComposableLambda(1330788943, true, ContentBlock(wrapper, content, 1)))
                    }
                }
                Unit
            }
            // Writes the captured string into the file given as the argument, encoded with the
            // captured charset.
            12 -> {
                (argument as File).writeText(first as String, second as Charset)
                Unit
            }
            // The argument's modifier chain comes first and the captured chain is appended after
            // it, and the result replaces the node's modifier.
            13 -> {
                (first as LayoutNodeRef).setModifier((argument as ModifierChain).then(second as ModifierChain))
                Unit
            }
            // The position is recomputed as soon as the provider is replaced. The returned
            // PopupDisposal(0) is the result handed back to the caller.
            14 -> {
                val popup = first as PopupLayout
                popup.setPositionProvider(second as PositionProvider)
                popup.updatePosition()
                PopupDisposal(0)
            }
            // The type factory's result is discarded, and this kind always returns null.
            15 -> {
                KotlinTypeFactory.a(
                    KotlinTypeFactory.a,
                    first as TypeConstructor,
                    argument as KotlinTypeRefiner,
                    second as List<Nothing>
                )
                null
            }
            16 -> {
                Placer.placeDefault(argument as Placer, first as LayoutElement, 0, 0, (second as ZIndexNode).zIndex, 4)
                Unit
            }
            17 -> {
                Placer.placeDefault(argument as Placer, first as LayoutElement, 0, 0, (second as ZIndexElement).zIndex, 4)
                Unit
            }
            // A null error means success, and the completed value is passed to completer.a. A
            // CancellationException goes to completer.b, and any other error goes to completer.c.
            18 -> {
                val error = argument as Throwable?
                val completer = first as k_2
                if (error != null) {
                    if (error is CancellationException) {
                        completer.b()
                    } else {
                        completer.c(error)
                    }
                } else {
                    completer.a((second as AsyncResult).completedValue())
                }
                Unit
            }
            19 -> {
                (argument as Placer).place(first as LayoutElement, 0, 0, (second as AnimatedLayer).zIndexState.floatValue())
                Unit
            }
            // The captured callback sees the error first, and then the queue is closed with that
            // same error.
            20 -> {
                val error = argument as Throwable?
                (first as (Throwable?) -> Unit).invoke(error)
                val queue = (second as UpdateActor).queue
                queue.close(false, error)
                // Fail every update that is still waiting in the queue.
                do {
                    // Polling continues until it yields no value, and each message still waiting
                    // has its ack completed exceptionally. When the error is null, a
                    // CancellationException is used instead, so no waiting updateData caller is
                    // left hanging.
                    val message = PollResult.valueOrNull(queue.poll())
                    if (message != null) {
                        (message as UpdateMessage).ack.completeExceptionally(
                            error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                } while (message != null)
                Unit
            }
            // With no stored UUID, a random one is generated, saved through the storage and given
            // to the core. With an existing UUID, only the core is updated.
            21 -> {
                val uuid = argument as UUID?
                val core = second as TrackingCore
                if (uuid == null) {
                    val newAnonymousId = UUID.randomUUID()
                    (first as IdStorage).storeId(newAnonymousId, StoreCallback(20))
                    core.setAnonymousId(newAnonymousId)
                } else {
                    core.setAnonymousId(uuid)
                }
                Unit
            }
            // When the function already has the requested name, the result is a one-element list
            // holding just that function. Otherwise it is the concatenation of the scope's v and w
            // lookups for that name.
            22 -> {
                val accessorName = argument as Name
                val scope = second as LazyJavaClassMemberScope
                val function = first as SimpleFunctionDescriptor
                if (function.name == accessorName) {
                    listOf(function)
                } else {
                    LazyJavaClassMemberScope.v(scope, accessorName) + LazyJavaClassMemberScope.w(scope, accessorName)
                }
            }
            23 -> {
                val parts = first as QualifierSignatureParts
                val type = (second as TypeAndQualifiers).type
                val annotation = argument as AnnotationDescriptor
                // The branches are checked in order, and the first one that matches decides the
                // result.
                if (annotation is PossiblyExternalAnnotationDescriptor && annotation.a()) {
                    true
                } else if (annotation is LazyJavaAnnotationDescriptor &&
                    (annotation.h || parts.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS)
                ) {
                    true
                } else if (type != null && KotlinBuiltIns.E(type as KotlinType)) {
                    val resolver = parts.qualifierResolver()
                    val target = resolver.c(annotation, StandardNames.FqNames.u)
                    target != null && resolver.a(target, false).any { it == "TYPE" }
                } else {
                    false
                }
            }
            // The result is a list with one entry per type parameter, or null when there is
            // nothing to expand.
            24 -> {
                val entry = argument as TypeAndQualifiers
                val typeSystem = second as TypeSystemContext
                val qualifiers = entry.defaultQualifiers
                val type = entry.type
                val parts = first as AbstractSignatureParts<*>
                // This simplifies to: the type is non-null, and parts.h() and typeSystem.f(type)
                // are not both true. When the check fails, or the type has no constructor, the
                // result is null.
                if ((!parts.h() || type == null || !typeSystem.f(type)) && type != null) {
                    val constructor = typeSystem.y(type)
                    if (constructor != null) {
                        (typeSystem.p0(constructor) as Iterable<*>).zip(typeSystem.V(type) as Iterable<*>) { parameter, typeArgument ->
                            val marker = typeArgument as TypeArgumentMarker
                            // zip pairs parameters with arguments by position and stops at the
                            // shorter list, so extra parameters or arguments get no entry.
                            val typeParameter = parameter as TypeParameterMarker
                            // An argument that passes typeSystem.e keeps the outer default
                            // qualifiers and gets a null type. Any other argument gets its own
                            // type, with qualifiers computed from the outer qualifiers and that
                            // type.
                            if (typeSystem.e(marker)) {
                                TypeAndQualifiers(null, qualifiers, typeParameter)
                            } else {
                                val argumentType = typeSystem.L(marker)
                                TypeAndQualifiers(argumentType, parts.b().b(qualifiers, parts.c(argumentType)), typeParameter)
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Calls the captured function with the captured context as the first parameter and the
            // event as the second.
            25 -> {
                (first as (FeatureContext, FeatureEvent) -> Unit).invoke(second as FeatureContext, argument as FeatureEvent)
                Unit
            }
            else -> {
                val options = argument as CameraOptions
                // The options are forwarded only while the captured flag is false, so setting the
                // flag suppresses all later calls.
                if (!(first as Ref.BooleanRef).element) {
                    (second as (CameraOptions) -> Unit).invoke(options)
                }
                Unit
            }
        }
    }

    /**
     * Builds kind 21, with the storage as the first capture and the core as the second.
     */
    constructor(source: AnonymousIdSource, storage: IdStorage, core: TrackingCore) : this(21, storage, core)

    /**
     * Builds kind 25, with the function as the first capture and the context as the second.
     */
    constructor(function: (FeatureContext, FeatureEvent) -> Unit, context: FeatureContext) : this(25, function, context)

    /**
     * Builds kind 15, with the type constructor as the first capture and the argument list as the
     * second.
     */
    constructor(
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        attributes: TypeAttributes,
        nullable: Boolean
    ) : this(15, typeConstructor, arguments)
}
