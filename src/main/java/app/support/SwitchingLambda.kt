/*
 * Dispatches to one of seventeen numbered actions, or to a fallback for any other kind, using an
 * integer kind fixed at construction and two captured values that each branch casts to the types
 * it needs. The three-argument constructor takes the kind directly, while the scope-and-function
 * constructor always selects kind 5. Branches either perform a side effect and return Unit, or
 * build and return a value such as a descriptor, packed point, name map or boolean. Callers must
 * pair each kind with the argument types its branch casts to, or invoke throws a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.actions.Action
import app.actions.ActionSource
import app.binding.ListenerOwner
import app.browser.Checks
import app.browser.CoroutineBlock
import app.camera.CameraProperties
import app.collections.EmptyMap
import app.collections.IterableOps
import app.counters.Counter
import app.descriptors.SchemaBuilders
import app.drawing.DrawNode
import app.drawing.OutlineNode
import app.errors.FormatException
import app.fields.HandleKind
import app.format.AlternateNames
import app.format.Format
import app.formatting.FormatChecks
import app.hashing.MutableHashedSet
import app.holder.TaggedHolder
import app.hosts.ScreenHost
import app.items.Item
import app.lambdas.IndexedLambda
import app.layout.DrawContext
import app.layout.LayoutOps
import app.listeners.ItemListener
import app.metadata.MetadataReader
import app.nodes.NodeKeys
import app.platform2.PlatformHelper
import app.points.PointValue
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.runtime.Callback
import app.runtime.Recorder
import app.runtime.Tracker
import app.runtime.ValueHolder
import app.core3.DelayedTask
import app.schema.Schema
import app.schema.SchemaKinds
import app.schema.ValueKinds
import app.screens.ScreenDescriptor
import app.screens.ScreenScope
import app.sessions.CameraSessionOwner
import app.sizes.SizeValue
import app.streams.StreamSpec
import app.tasks.Coroutines
import app.tasks.StartMode
import app.tasks.TaskScope
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKey
import kotlin.collections.MapsKt
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

class SwitchingLambda : () -> Any? {
  /**
   * The meaning of first and second depends entirely on kind; their types are not checked until
   * invoke casts them.
   */
  @JvmField val first: Any?
  @JvmField val kind: Int
  @JvmField val second: Any?

  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Kind 5 starts the stored suspend lambda in scope, so the function passed here must be a
   * SuspendLambda or this cast throws.
   */
  constructor(scope: TaskScope, function: Function1<*, *>) {
    this.kind = 5
    this.first = scope
    this.second = function as SuspendLambda
  }

  // Runs the action selected by [kind] on the two captured values.
  override fun invoke(): Any? {
    when (this.kind) {
      // Kind 0 passes the captured action to the source's onAction callback.
      0 -> {
        (this.first as ActionSource).onAction.invoke(this.second as Action)
        return Unit
      }
      1 -> {
        val context = this.first as Context
        val textClassification = this.second as TextClassification
        val str = textClassification.text
        // The request code is the hash of the classified text, or 0 when the text is null.
        val pendingIntent = PendingIntent.getActivity(context, str?.hashCode() ?: 0,
            textClassification.intent, 201326592)
        // From API 34 the intent is sent with options built from ActivityOptions.makeBasic, and a
        // cancelled send is logged instead of rethrown; below 34 a CanceledException propagates to
        // the caller.
        if (Build.VERSION.SDK_INT >= 34) {
          try {
            pendingIntent.send(io.flutter.plugin.editing.a_2.f(ActivityOptions.makeBasic()).toBundle())
          } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification",
                "error sending pendingIntent: $pendingIntent error: $e")
          }
        } else {
          pendingIntent.send()
        }
        return Unit
      }
      2 -> {
        ((this.first as ListenerOwner).listener as ItemListener).onItem(this.second as Item)
        return Unit
      }
      // Kind 3 returns the scope's existing descriptor if set, otherwise builds a new one with one
      // entry per enum constant; the new descriptor is not stored back, so later calls build it
      // again.
      3 -> {
        val screenScope = this.first as ScreenScope
        val str = this.second as String
        val descriptor = screenScope.descriptor as ScreenDescriptor?
        if (descriptor != null) {
          return descriptor
        }
        val enumArr = screenScope.values as Array<Enum<*>>
        val descriptor2 = ScreenDescriptor(str, enumArr.size)
        for (entry in enumArr) {
          descriptor2.addEntry(entry.name, false)
        }
        return descriptor2
      }
      // Kind 4 builds a root-kind schema named by first, with an empty schema array and an
      // IndexedLambda over the scope at index 13.
      4 -> return SchemaBuilders.build(this.first as String, SchemaKinds.root, arrayOf<Schema>(),
          IndexedLambda(this.second as ScreenScope, 13))
      5 -> {
        val scope = this.first as TaskScope
        val lambda = this.second as SuspendLambda
        Coroutines.start(scope, null, StartMode.UNDISPATCHED,
            CoroutineBlock(1, lambda as Function1<*, *>, null), 1)
        return Unit
      }
      // Kind 6 returns a point for the dragged text handle, with x in the high 32 bits and y in
      // the low 32 bits as raw float bits; any missing input yields the same fixed PointValue.
      6 -> {
        val cameraSessionOwner = this.first as CameraSessionOwner
        // The width is the high 32 bits of this packed size, as used in the distance check below.
        val size = ((this.second as ValueHolder).value as SizeValue).packed
        val position = cameraSessionOwner.dragPosition()
        if (position == null) {
          return PointValue(9205357640488583168L)
        }
        val positionPacked = position.packed
        val content = cameraSessionOwner.content()
        if (content == null || content.text.length == 0) {
          return PointValue(9205357640488583168L)
        }
        val handle = cameraSessionOwner.draggingHandle.value as HandleKind?
        // Start handles follow the selection start (high bits), the end handle the selection end (low bits).
        val j: Long = when (handle) {
          null -> return PointValue(9205357640488583168L)
          HandleKind.CURSOR, HandleKind.SELECTION_START -> cameraSessionOwner.selectionValue().selection shr 32
          HandleKind.SELECTION_END -> cameraSessionOwner.selectionValue().selection and 4294967295L
        }
        // The selected offset is mapped from original to transformed text before its line is
        // looked up.
        val originalOffset = j.toInt()
        val fieldState = cameraSessionOwner.fieldState ?: return PointValue(9205357640488583168L)
        val layoutProxy = fieldState.layout() ?: return PointValue(9205357640488583168L)
        val fieldState2 = cameraSessionOwner.fieldState ?: return PointValue(9205357640488583168L)
        val textContent = fieldState2.source.content ?: return PointValue(9205357640488583168L)
        val iOriginalToTransformed = kotlin.ranges.a_2.M(
            cameraSessionOwner.offsetMapping.originalToTransformed(originalOffset), 0, textContent.text.length)
        // The drag x is the float stored in the high 32 bits of the translated packed position.
        val fIntBitsToFloat = Float.fromBits((layoutProxy.translate(positionPacked) shr 32).toInt())
        val textLayout = layoutProxy.layout
        val paragraphs = textLayout.paragraphs
        val iD = paragraphs.lineForOffset(iOriginalToTransformed)
        val fD2 = textLayout.lineStart(iD)
        val fE = textLayout.lineEnd(iD)
        // The line's start and end are ordered with min and max, so this works whichever end is
        // larger.
        val fCoerceIn = kotlin.ranges.a_2.L(fIntBitsToFloat, Math.min(fD2, fE), Math.max(fD2, fE))
        // With a non-zero size, a drag x too far from the line-bounded x gives no point; the limit
        // is half the width in integer division, so a width of 41 gives 20 and an x of 125 against
        // 100 is rejected.
        if (!SizeValue.matches(size, 0L) && Math.abs(fIntBitsToFloat - fCoerceIn) > (size shr 32).toInt() / 2) {
          return PointValue(9205357640488583168L)
        }
        val fF = paragraphs.lineTop(iD)
        // y is the line's vertical midpoint: a top of 10 and a bottom of 30 give 20.
        val fB = (paragraphs.lineBottom(iD) - fF) / 2 + fF
        // y is masked to its low 32 bits so its sign bits cannot overwrite the x stored above it.
        return PointValue((fCoerceIn.toRawBits().toLong() shl 32)
            or (fB.toRawBits().toLong() and 4294967295L))
      }
      // Kind 7 wraps an ephemeral key built from the two strings in a successful CustomerAdapter
      // result.
      7 -> return CustomerAdapter.Result.success(
          CustomerEphemeralKey.create(this.first as String, this.second as String))
      8 -> {
        (this.first as ScreenHost).post(this.second)
        return Unit
      }
      9 -> return PrefetchRequest(this.first as PrefetchHandle, this.second as Function1<*, *>)
      // Kind 10 maps every alternate name to the index of the element that declares it, after the
      // schema and format pass FormatChecks.validate.
      10 -> {
        val schema = this.first as Schema
        val format = this.second as Format
        val linkedHashMap = LinkedHashMap<String, Int>()
        val config = format.config
        FormatChecks.validate(schema, format)
        val elementCount = schema.elementCount()
        for (i2 in 0 until elementCount) {
          val arrayList = ArrayList<Any?>()
          for (annotation in schema.elementAnnotations(i2) as Iterable<*>) {
            if (annotation is AlternateNames) {
              arrayList.add(annotation)
            }
          }
          // Only one AlternateNames annotation is taken per element, and an element without one
          // contributes no names.
          val alternateNames = IterableOps.elementOrNull(arrayList) as AlternateNames?
          if (alternateNames != null) {
            val names = alternateNames.names
            if (names != null) {
              for (str3 in names) {
                val str4 = if (schema.kind == ValueKinds.ENUM) "enum value" else "property"
                // A name already in the map throws, whether it came from another element or
                // repeats in the same element's list; the message names both elements, looked up
                // by the stored index.
                if (linkedHashMap.containsKey(str3)) {
                  throw FormatException("The suggested name '" + str3 + "' for " + str4 + " "
                      + schema.elementName(i2) + " is already one of the names for " + str4 + " "
                      + schema.elementName((MapsKt.E(str3, linkedHashMap) as Number).toInt())
                      + " in " + schema)
                }
                linkedHashMap[str3] = i2
              }
            }
          }
        }
        // An empty result returns the shared EmptyMap instead of the new LinkedHashMap.
        return if (linkedHashMap.isEmpty()) EmptyMap.INSTANCE else linkedHashMap
      }
      11 -> {
        val delayedTask = this.first as DelayedTask
        this.second as PlatformHelper
        Checks.verify()
        // Kind 11 resets the task state to 0 only after Checks.verify returns.
        delayedTask.state = 0
        return Unit
      }
      12 -> {
        val outlineNode = this.first as OutlineNode
        val drawContext = this.second as DrawContext
        // The outline is recomputed from the shape using the draw target's current size and layout
        // direction.
        outlineNode.outline = outlineNode.shape.createOutline(drawContext.drawTarget.size(),
            drawContext.layoutDirection, drawContext)
        return Unit
      }
      13 -> {
        (this.first as Ref.ObjectRef<Any?>).element = LayoutOps.resolve(this.second as DrawNode, NodeKeys.primary)
        return Unit
      }
      14 -> {
        val taggedHolder = this.first as TaggedHolder
        val callback = this.second as Callback
        // The callback runs only while the counter reads zero.
        if ((taggedHolder.tag as Counter).get() == 0) {
          callback.invoke()
        }
        return Unit
      }
      15 -> {
        val hashedSet = this.first as MutableHashedSet
        val tracker = this.second as Tracker
        val objArr = hashedSet.elements
        val jArr = hashedSet.metadata

        // Walks the metadata groups and records every occupied slot.
        val length = jArr.size - 2
        if (length >= 0) {
          var i = 0
          while (true) {
            var j3 = jArr[i]
            // Groups that fail this mask test are skipped without reading their bytes.
            if (((j3.inv() shl 7) and j3 and -9187201950435737472L) != -9187201950435737472L) {
              // This is 8 for every group before index length and 7 at index length; with five
              // metadata longs, length is 3, groups 0 to 2 scan eight bytes and group 3 scans
              // seven.
              val i3 = 8 - ((i - length).inv() ushr 31)
              for (k in 0 until i3) {
                // Only a slot whose byte is below 128 has its element recorded.
                if ((0xffL and j3) < 128L) {
                  (tracker as Recorder).record(objArr[(i shl 3) + k])
                }
                j3 = j3 shr 8
              }
              // Scanning fewer than eight bytes only happens on the group at index length, so the
              // walk ends there.
              if (i3 != 8) {
                break
              }
            }
            if (i == length) {
              break
            }
            i++
          }
        }
        return Unit
      }
      16 -> return (this.first as Regex).b(this.second as CharSequence)
      else -> {
        // The fallback returns true only on API 33 and above, when the camera reports a non-empty
        // set of stream use cases containing the use case of every spec in the list.
        val cameraProperties = this.first as CameraProperties
        val list = this.second as List<*>
        val metadata = cameraProperties.metadata
        if (Build.VERSION.SDK_INT >= 33) {
          val jArr2 = (metadata as MetadataReader).read(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
          if (jArr2 != null && jArr2.size != 0) {
            val hashSet = HashSet<Any?>()
            for (useCase in jArr2) {
              hashSet.add(useCase)
            }
            val iterator = list.iterator()
            // An empty spec list returns true at once; the first spec whose use case is missing
            // from the set ends the loop and the method returns false.
            do {
              if (!iterator.hasNext()) {
                return true
              }
            } while (hashSet.contains((iterator.next() as StreamSpec).useCase.value()))
          }
        }
        return false
      }
    }
  }
}
