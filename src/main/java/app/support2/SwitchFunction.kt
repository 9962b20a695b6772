/*
 * Runs one of twenty-five unrelated actions through a single parameterless function object, chosen
 * by an integer kind fixed at construction and applied to one target. Each branch casts the target
 * to the type it expects, so whoever constructs the object must pair kind and target correctly. A
 * mismatched pair fails with ClassCastException only when invoke runs, not at construction.
 * Branches range from building serialization descriptors and probing window-extension classes to
 * invalidating text nodes, refreshing insets and reading camera configuration. Branches share no
 * state, though several write fields back into their target.
 */
package app.support2

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import builders.DescriptorFactory
import camera.CameraInfoHolder
import camera.CameraSession
import cameraconfig.ConfigWrapper
import camerainfo.CharacteristicsReader
import com.stripe.android.analytics.SessionSavedStateHandler
import context.ElementContext
import coroutines.Scope
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import features.CameraFeature
import featuretypes.FeatureType
import functions.IndexedFunction
import hashing.DescriptorHashing
import insets.InsetValues
import insets.InsetsLocals
import insets.InsetsNode
import insets.InsetsSnapshot
import java.lang.reflect.Modifier
import java.math.BigInteger
import kotlin.reflect.KType
import nodes.NodeUtils
import notifier.Notifier
import numbers.PackedNumber
import owners.ObservedOwner
import owners.OwnerObserver
import platform.ChangeRecord
import platform.ClockKey
import platform.ContextHolder
import platform.ScopeKey
import registration.Registration
import registration.Registry
import runtime.ChangeMask
import runtime.FrameClocks
import runtime.OutputSource
import runtime.OutputTracker
import serialization.ChannelEndpointSerializer
import serialization.PolymorphicClassSerializer
import serialization.SerializerFunction
import textinput.ImeController
import textinput.InputConnectionFactory
import textnodes.AnnotatedTextNode
import textnodes.TextNode
import ui.MappedValue
import values.ValueMapper
import values.ValueSource
import windowext.WindowExtensionsLoader

/** Function object whose behaviour on [invoke] is selected by [kind] and applied to [target]. */
class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function0<Any?> {
    /**
     * Branches that only cause side effects return Unit, and the two text-node branches return
     * true. Any kind outside 0 to 23, including a negative one, falls through to the last branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val b = target as WindowExtensionsLoader
                val cl = b.classLoader as ClassLoader
                // The result is true only when the method is public and its declared return type
                // is exactly the extensions class, not a subclass. If the class or method is
                // absent, the reflection lookup throws, and invoke does not catch it.
                val providerClass = cl.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val method = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = cl.loadClass("androidx.window.extensions.WindowExtensions")
                return method.returnType == extensionsClass &&
                    Modifier.isPublic(method.modifiers)
            }

            1 -> {
                val b = target as PolymorphicClassSerializer
                // Builds a polymorphic descriptor with no element descriptors and passes an
                // IndexedFunction with kind 7 as the builder's last argument. The result is
                // wrapped together with the serializer's base class.
                val descriptor: DescriptorImpl =
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic",
                        DescriptorKinds.POLYMORPHIC,
                        emptyArray<Descriptor>(),
                        IndexedFunction(b, 7),
                    )
                val clazz = b.baseClass
                return ContextualDescriptor(descriptor, clazz)
            }

            2 -> {
                val b = target as ChannelEndpointSerializer
                // This sealed descriptor is built the same way but is returned without a
                // contextual wrapper.
                val descriptor: DescriptorImpl =
                    DescriptorFactory.build(
                        "com.solvidor.clientcore.core.conversation.ChannelEndpoint",
                        DescriptorKinds.SEALED,
                        emptyArray<Descriptor>(),
                        SerializerFunction(b, 0),
                    )
                return descriptor
            }

            // Only the first element of the list is used, so an empty list throws
            // IndexOutOfBoundsException.
            3 -> return ((target as ArrayList<*>)[0] as KType).e()
            4 -> {
                // Packs the three values into one number, 32 bits apart.
                val b = target as PackedNumber
                // For high 1, middle 2 and low 3, the result is 2^64 + 2·2^32 + 3.
                return BigInteger.valueOf(b.high).shiftLeft(32).or(BigInteger.valueOf(b.middle))
                    .shiftLeft(32).or(BigInteger.valueOf(b.low))
            }

            5 -> {
                // Maps each feature type to a fixed index from 0 to 4. Because the when is used as
                // a value, it must cover every type, so a new type needs its own index here.
                return when ((target as CameraFeature).featureType()) {
                    FeatureType.DYNAMIC_RANGE -> 0
                    FeatureType.FPS_RANGE -> 1
                    FeatureType.VIDEO_STABILIZATION -> 2
                    FeatureType.IMAGE_FORMAT -> 3
                    FeatureType.RECORDING_QUALITY -> 4
                }
            }

            6 -> {
                val b = target as DescriptorImpl
                // Hashes the descriptor together with its type parameter descriptors.
                return DescriptorHashing.hashCodeOf(b, b.typeParameterDescriptors)
            }

            7 -> {
                val view = (target as ImeController).view as View
                // Gets the input method service from the context of the controller's view.
                return view.context.getSystemService("input_method") as InputMethodManager
            }

            8 -> {
                val b = target as InputConnectionFactory
                // Passing false as the full-editor flag creates a connection that is not a full
                // editor.
                return BaseInputConnection(b.view, false)
            }

            9 -> {
                val b = target as TextNode
                // Clearing the cached layout first means the measurement and draw that follow
                // start from a fresh layout rather than the stale one.
                b.layoutCache = null
                NodeUtils.invalidateSemantics(b)
                NodeUtils.invalidateMeasurement(b)
                NodeUtils.invalidateDraw(b)
                return true
            }

            10 -> {
                val b = target as AnnotatedTextNode
                b.layoutCache = null
                NodeUtils.invalidateSemantics(b)
                NodeUtils.invalidateMeasurement(b)
                NodeUtils.invalidateDraw(b)
                return true
            }

            11 -> return (target as Array<*>).iterator()
            12 -> return (target as Iterable<*>).iterator()
            // Finds the frame clock in the scope's coroutine context.
            13 -> return FrameClocks.fromContext((target as Scope).coroutineContext)
            14 -> {
                val b = target as OutputTracker
                val outputFlow: OutputSource? = b.output
                // Without an output source, the stored value resets to 0. Otherwise the latest
                // value is read as any Number and converted to Long.
                b.lastValue = if (outputFlow != null) (outputFlow.latestValue.value as Number).toLong() else 0L
                return Unit
            }

            15 -> return (target as ContextHolder).context().get(ScopeKey.KEY)
            16 -> return (target as ElementContext).get(ClockKey.KEY)
            17 -> {
                val b = target as ChangeRecord
                // Nothing happens unless a change is pending. When one is, the node is notified
                // with mask 16, and any registration that is still attached to a registry is
                // released from that registry.
                if (null != b.pending) {
                    Notifier.dispatch(b.node, ChangeMask(16))
                    val registration: Registration? = b.registration
                    if (registration != null) {
                        val registry: Registry? = registration.registry
                        if (registry != null) {
                            registry.release(registration, null)
                        }
                    }
                }
                return Unit
            }

            18 -> {
                val b = target as InsetsNode
                // Current and snapshot are always set together, so a missing inset value clears
                // both. Otherwise the snapshot copies the left, top, right and bottom edges.
                val e = NodeUtils.currentValueOf(b, InsetsLocals.LOCAL_INSETS) as InsetValues?
                b.current = e
                b.snapshot = if (e != null) InsetsSnapshot(e.left, e.top, e.right, e.bottom) else null
                return Unit
            }

            // Returns the target unchanged.
            19 -> return target
            20 -> return SessionSavedStateHandler.a(target as SavedStateHandle)
            21 -> return ValueMapper.map((target as ValueSource).current()) as MappedValue
            22 -> {
                val a1 = (target as CameraSession).config
                return ConfigWrapper(a1)
            }

            23 -> {
                val a1 = (target as CameraInfoHolder).info
                val key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                // If the camera has no stream configuration map, this branch throws
                // IllegalStateException instead of returning null.
                return ((a1 as CharacteristicsReader).get(key)
                    ?: throw IllegalStateException("Required value was null.")) as StreamConfigurationMap
            }

            else -> {
                // Passes an OwnerObserver built from this same owner with kind 0 to the owner's
                // lifecycle.
                val b = target as ObservedOwner
                b.lifecycle.a(OwnerObserver(b, 0))
                return Unit
            }
        }
    }
}
