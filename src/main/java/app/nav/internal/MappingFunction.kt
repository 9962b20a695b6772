/*
 * A single Function1 that switches on kind to one of many unrelated conversions. These cover
 * navigation parent and id lookup, serializer lookup with a polymorphic fallback, ranking sort
 * keys and bit-packing between two-float values and Vector2D. Others convert between units and
 * Vector1D, build JSON descriptors, format JSON entries and re-sync an animation timeline after
 * its duration changes. Several kinds just return Unit, and kind 12 returns its input. Each branch
 * casts value without checking it, so a value of the wrong type for its kind throws
 * ClassCastException.
 */
package app.nav.internal

import app.animation.AnimationTimeline
import app.animation.TimelineObservers
import app.animation.Vector1D
import app.animation.Vector2D
import app.animation.defaults.VectorDefaults
import app.geometry.Extent
import app.geometry.Point
import app.navigation.ScreenScope
import app.providers.DescriptorProvider
import app.ranking.RankedItem
import app.serialization.PolymorphicClassSerializer
import app.serialization.Serializer
import app.serialization.builtins.NullableSerializers
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.internal.ClassChecks
import app.serialization.json.DeferredDescriptor
import app.serialization.json.EncodableJson
import app.serialization.json.internal.QuotedStrings
import app.serialization.lookup.SerializerLookup
import app.units.Length
import app.units.PackedLengths
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter
import com.stripe.hcaptcha.encode.a
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.roundToLong
import kotlin.reflect.KClass

// kind selects which mapping this function performs.
class MappingFunction(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(
        value: Any?
    ): Any? = when (kind) {
        0 -> {
            val destination = value as ScreenScope
            val parent = destination.parent
            // Yields the parent graph only when this screen is that graph's start destination; a
            // screen with no parent, or one that is not the start screen, maps to null.
            if (parent != null && parent.graphState.startDestinationId == destination.id) destination.parent else null
        }
        1 -> (value as ScreenScope).id
        2 -> Unit
        3 -> FieldValuesToParamsMapConverter.a(value as MatchResult)
        4 -> FieldValuesToParamsMapConverter.b(value as String)
        5 -> {
            val kClass = value as KClass<*>
            var serializer: Serializer? = SerializerLookup.find(kClass)
            if (serializer == null) {
                // This fallback runs only when no registered serializer exists: a class that
                // passes isPolymorphicCandidate gets a PolymorphicClassSerializer, and any other
                // class yields null.
                serializer = if (ClassChecks.isPolymorphicCandidate(kClass)) {
                    PolymorphicClassSerializer(kClass)
                } else {
                    null
                }
            }
            serializer
        }
        6 -> {
            val kClass = value as KClass<*>
            var serializer: Serializer? = SerializerLookup.find(kClass)
            if (serializer == null) {
                serializer = if (ClassChecks.isPolymorphicCandidate(kClass)) {
                    PolymorphicClassSerializer(kClass)
                } else {
                    null
                }
            }
            // Uses the same lookup as kind 5, but a found serializer is wrapped so that it also
            // accepts null, while a failed lookup still gives null.
            if (serializer != null) NullableSerializers.nullable(serializer) else null
        }
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> (value as RankedItem).primaryKey
        // The score is negated so that an ascending sort puts the highest scores first; scores 3
        // and 7 become -3 and -7, which places 7 ahead.
        11 -> -(value as RankedItem).score
        12 -> value
        13 -> a(value as EncodableJson)
        14 -> {
            val point = value as Point
            val packed = point.packedValue
            // Both halves holding the float NaN pattern mark an unspecified value.
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                // The high 32 bits hold the first float and the low 32 bits hold the second, and
                // each is rebuilt from its raw bits with Float.fromBits.
                Vector2D(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((point.packedValue and 0xffffffffL).toInt())
                )
            } else {
                VectorDefaults.unspecified
            }
        }
        15 -> {
            val vector = value as Vector2D
            val first = vector.v1
            val second = vector.v2
            // This inverts kind 14. The second float's bits are masked to 32 bits so that sign
            // extension of a negative Int cannot overwrite the high word holding the first float.
            val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
            Point(packed)
        }
        16 -> Unit
        17 -> {
            val builder = value as DescriptorBuilder
            // Adds the five JSON element kinds by name in this order, each backed by a
            // DeferredDescriptor around a numbered DescriptorProvider; the function then returns
            // Unit.
            DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(DescriptorProvider(10)))
            DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(DescriptorProvider(11)))
            DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(DescriptorProvider(12)))
            DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(DescriptorProvider(13)))
            DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(DescriptorProvider(14)))
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val (key, element) = value as Map.Entry<String, *>
            val builder = StringBuilder()
            // Forms a member string from the key written by QuotedStrings, then a colon, then the
            // element's toString; key a with element 1 gives the quoted a, a colon and 1.
            QuotedStrings.appendQuoted(key, builder)
            builder.append(':').append(element).toString()
        }
        19 -> Unit
        20 -> {
            val timeline = value as AnimationTimeline
            val previousDuration = timeline.durationNanos
            // Runs updateBlock under read observation tied to this timeline, with onChanged as the
            // callback; the block may change durationNanos, so the duration is read before and
            // after.
            TimelineObservers.observer.value.observeReads(timeline, TimelineObservers.onChanged, timeline.updateBlock)
            val newDuration = timeline.durationNanos
            if (previousDuration != newDuration) {
                val seek = timeline.seekState
                if (seek != null) {
                    // If the seek position lies beyond the new duration, onDurationShortened
                    // handles it; otherwise the seek state takes on the new duration.
                    if (seek.playTimeNanos > newDuration) {
                        timeline.onDurationShortened()
                    } else {
                        seek.durationNanos = newDuration
                        if (seek.pendingTarget == null) {
                            // The remaining time is the unplayed fraction times the duration, so
                            // progress 0.25 at 2,000,000 ns gives 1,500,000 ns.
                            seek.remainingNanos =
                                ((1.0 - seek.progress.valueAt(0)) * timeline.durationNanos).roundToLong()
                        }
                    }
                } else if (newDuration != 0L) {
                    // Without a seek state, only a change to a nonzero duration calls
                    // onDurationAvailable.
                    timeline.onDurationAvailable()
                }
            }
            Unit
        }
        // Calls the given no-argument function, discards its result and returns Unit.
        21 -> {
            (value as Function0<*>).invoke()
            Unit
        }
        22 -> Vector1D(value as Float)
        23 -> Vector1D((value as Int).toFloat())
        // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        24 -> (value as Vector1D).value.toInt()
        25 -> Vector1D((value as Length).value)
        26 -> Length((value as Vector1D).value)
        27 -> {
            // Unpacks the high and low words the same way as kind 14, but without the unspecified
            // check.
            val lengths = value as PackedLengths
            Vector2D(
                Float.fromBits((lengths.packedValue shr 32).toInt()),
                Float.fromBits((lengths.packedValue and 0xffffffffL).toInt())
            )
        }
        28 -> {
            val vector = value as Vector2D
            val first = vector.v1
            val second = vector.v2
            val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
            PackedLengths(packed)
        }
        else -> {
            // Any kind other than 0 to 28 treats value as an Extent and unpacks its two floats the
            // same way as kind 27.
            val extent = value as Extent
            Vector2D(
                Float.fromBits((extent.packedValue shr 32).toInt()),
                Float.fromBits((extent.packedValue and 0xffffffffL).toInt())
            )
        }
    }
}
