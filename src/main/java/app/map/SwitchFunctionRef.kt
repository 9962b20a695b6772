/*
 * Packs several unrelated callbacks into one function reference whose invoke picks a branch by
 * variant. Each branch casts its single argument to the type it needs, and most also cast the
 * bound receiver, so the variant given to the constructor must match both the receiver and the
 * values passed in. The branches forward events, build a barcode scanner client, turn key presses
 * into text edits, reorder and prune a camera request list in place, apply item changes, launch
 * presenter and observer tasks, register callbacks and fail a job. Only variants 2 and 3 return
 * something other than Unit: the scanner client and a Boolean telling whether the key was handled.
 */
package app.map

import android.util.Log
import android.view.KeyCharacterMap
import camera.CameraRequest
import camera.CloseRequest
import camera.OpenRequest
import camera.PriorityRequest
import camera.RequestCloseAll
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import concurrency.CompletionHandle
import concurrency.Coroutines
import concurrency.JobHandle
import concurrency.StartMode
import descriptor.Descriptor
import descriptor.DescriptorKind
import editing.EditBuffer
import graphics.ColorValue
import ids.DeviceId
import items.ItemAdded
import items.ItemChange
import items.ItemRemoved
import items.ItemTracker
import keyinput.KeyInput
import keyinput.KeyKinds
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import lists.ListFactory
import lookup.LocalLookup
import observe.Controller
import observe.ObserveTask
import presenter.Callback
import presenter.Presenter
import ranges.Ranges
import registry.Registry
import sink.EventSink
import state.ObservableValue
import tasks.PresenterTask
import text.CommitText
import text.TextValue
import textinput.KeyHandler
import util.IterableOps

/**
 * Bound function reference that dispatches on [variant] to one of several targets.
 */
class SwitchFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Runs the branch chosen by variant. A variant paired with the wrong receiver or argument type
     * fails with ClassCastException. Any variant not listed, including negative ones, falls to the
     * final branch.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Variants 0 and 1 only pass o to EventSink and never read the receiver.
                EventSink.consume(o)
                return Unit
            }
            1 -> {
                EventSink.observe(o)
                return Unit
            }
            2 -> {
                // Variant 2 builds an ML Kit barcode client and uses the library's default options
                // when o is null.
                val options = o as BarcodeScannerOptions?
                val client: BarcodeScanner
                if (options == null) {
                    client = BarcodeScanning.getClient()
                } else {
                    client = BarcodeScanning.getClient(options)
                }
                return client
            }
            3 -> {
                // Variant 3 turns a key event into an edit on the handler's text and returns
                // whether the key was handled.
                val keyEvent = (o as KeyInput).keyEvent
                val handler = receiver as KeyHandler
                val cursorState = handler.cursorState
                val editable = handler.editable
                var handled = true
                val command: CommitText?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyState = handler.deadKeyState
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    // The high bit marks a dead key that combines with the next character
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // The mask strips the flag, so the stored value is the accent character
                        // itself, and nothing is committed for this key.
                        deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = deadKeyState.pendingDeadChar
                        if (pending != null) {
                            deadKeyState.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. In that case the plain character is committed and the
                            // pending accent is lost, and the pending state is cleared either way.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                        // s can be two chars long.
                        val s = StringBuilder().appendCodePoint(codePoint).toString()
                        command = CommitText(s, 1)
                    } else {
                        command = null
                    }
                } else {
                    command = null
                }
                if (command != null) {
                    if (editable) {
                        handler.applyCommands(ListFactory.of(command))
                        cursorState.cachedOffset = null
                    } else {
                        // A typed character on a field that is not editable is reported as
                        // unhandled and changes nothing.
                        handled = false
                    }
                } else if (KeyKinds.typeOf(keyEvent) == 2) {
                    val keyCommand = handler.keyMapping.map(keyEvent)
                    // Commands that do not edit text run even when the field is not editable,
                    // while editing commands also need editable to be true.
                    if (keyCommand != null && (!keyCommand.editsText() || editable)) {
                        // consumed starts true and is handed to the action, so the returned result
                        // is whatever the action leaves in it.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = com.stripe.android.common.nfcscan.ui.g_2(keyCommand, 15, handler, consumed)
                        val value = handler.value
                        // The buffer is seeded with the current value, offset mapping, current
                        // layout and cursor state, and the action works on the buffer rather than
                        // on the handler's value.
                        val buffer = EditBuffer(value, handler.offsetMapping, handler.layoutState.currentLayout(), cursorState)
                        action.invoke(buffer)
                        // onValueChange is called only when the action changed the selection or
                        // the text, so a command with no effect sends no update.
                        if (!Ranges.areSame(buffer.selection, value.selection) || buffer.text != value.text) {
                            val onValueChange = handler.onValueChange
                            val selection = buffer.selection
                            onValueChange.invoke(TextValue.copy(value, buffer.text, selection, 4))
                        }
                        // The edit tracker is marked for every mapped command that ran, whether or
                        // not the text changed.
                        val editTracker = handler.editTracker
                        if (editTracker != null) {
                            editTracker.edited = true
                        }
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                // Variant 4 rewrites the camera request list in place in three passes: priority
                // reordering, collapsing everything before the last close-all, and pruning
                // superseded requests.
                @Suppress("UNCHECKED_CAST")
                val requests = o as MutableList<CameraRequest>
                // Priority requests move to the front, keeping their order
                val prioritized = ArrayList<CameraRequest>()
                for (request in requests) {
                    if (request is PriorityRequest) {
                        prioritized.add(request)
                    }
                }
                requests.removeAll(prioritized)
                @Suppress("UNCHECKED_CAST")
                for (request in IterableOps.reversed(prioritized) as List<CameraRequest>) {
                    requests.add(0, request)
                }
                // The backward scan finds the last close-all. After previous(), nextIndex() is the
                // index of the element just returned, for example 2 for a close-all at index 2 of
                // four requests. The scan leaves -1 when there is none.
                val iterator = requests.listIterator(requests.size)
                var closeAllIndex: Int
                while (true) {
                    if (!iterator.hasPrevious()) {
                        closeAllIndex = -1
                        break
                    }
                    if (iterator.previous() is RequestCloseAll) {
                        closeAllIndex = iterator.nextIndex()
                        break
                    }
                }
                // Requests before the last close-all are dropped and chained to it
                if (closeAllIndex > 0) {
                    // An index of 0 or -1 leaves the list unchanged. Otherwise removeAt(0) runs
                    // closeAllIndex times, which leaves the close-all at index 0.
                    val closeAll = requests[closeAllIndex] as RequestCloseAll
                    for (index in 0 until closeAllIndex) {
                        val request = requests.removeAt(0)
                        val completion: CompletionHandle?
                        if (request is CloseRequest) {
                            completion = request.completion
                        } else if (request is RequestCloseAll) {
                            completion = request.a
                        } else {
                            completion = null
                        }
                        // Completions of the dropped close and close-all requests are attached to
                        // the surviving close-all's completion, and each dropped open request has
                        // its camera cancelled.
                        if (completion != null) {
                            closeAll.a.onCompletion(com.stripe.android.payments.core.authentication.threeds2.a_2(completion, 23))
                        }
                        if (request is OpenRequest) {
                            request.camera.cancel(null)
                        }
                    }
                }
                // A request is pruned when a later one supersedes it
                val prunedIndices: MutableSet<Int> = LinkedHashSet()
                var index = 0
                for (request in requests) {
                    val nextIndex = index + 1
                    var prunedBy: Int? = null
                    // An open request is pruned by the first later close whose camera is in its id
                    // set (its own id plus sharedIds). It is also pruned by the first later open
                    // with the same id or a different id set. For example, open A sharing B gives
                    // {A, B}. A later open of B sharing A has an equal set and a different id, so
                    // it does not prune the first request, while a later open of C alone does.
                    if (request is OpenRequest) {
                        val cameraId = request.camera.id
                        val cameraIds = IterableOps.toSet(IterableOps.plus(request.sharedIds, DeviceId(cameraId)))
                        for (later in nextIndex until requests.size) {
                            val other = requests[later]
                            val prunes: Boolean
                            if (other is CloseRequest) {
                                prunes = cameraIds.contains(DeviceId(other.cameraId))
                            } else if (other is OpenRequest) {
                                val otherId = other.camera.id
                                val otherIds = IterableOps.toSet(IterableOps.plus(other.sharedIds, DeviceId(otherId)))
                                prunes = cameraId == otherId || cameraIds != otherIds
                            } else {
                                prunes = false
                            }
                            if (prunes) {
                                prunedBy = later
                                break
                            }
                        }
                    } else if (request is CloseRequest) {
                        // A close request is pruned only by a later close of the same camera id.
                        for (later in nextIndex until requests.size) {
                            val other = requests[later]
                            if (other is CloseRequest && other.cameraId == request.cameraId) {
                                prunedBy = later
                                break
                            }
                        }
                    }
                    if (prunedBy != null) {
                        val pruner = requests[prunedBy]
                        Log.d("CXCP", "$request is pruned by $pruner")
                        prunedIndices.add(index)
                        // When a close is pruned by a later close, the pruned request is chained
                        // onto the pruner's completion.
                        if (request is CloseRequest && pruner is CloseRequest) {
                            pruner.completion.onCompletion(com.stripe.android.payments.core.authentication.threeds2.a_2(request, 24))
                        }
                    }
                    index = nextIndex
                }
                val removed = ArrayList<CameraRequest>()
                @Suppress("UNCHECKED_CAST")
                for (number in IterableOps.sorted(prunedIndices) as List<Number>) {
                    // Indices are removed in ascending order, so each is shifted down by the
                    // number already removed: pruning {1, 3} removes at 1 and then at 2.
                    removed.add(requests.removeAt(number.toInt() - removed.size))
                }
                for (request in removed) {
                    // Pruned open requests have their camera cancelled after removal, like the
                    // open requests dropped before a close-all.
                    if (request is OpenRequest) {
                        request.camera.cancel(null)
                    }
                }
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val changes = o as List<ItemChange>
                // Variant 5 applies changes in list order. Additions go to the tracker at once,
                // and each removal starts an undispatched coroutine in the tracker's scope. Any
                // other kind of change is ignored.
                val tracker = receiver as ItemTracker
                for (change in changes) {
                    if (change is ItemAdded) {
                        tracker.add(change.item)
                        continue
                    }
                    if (change is ItemRemoved) {
                        Coroutines.launch(tracker.scope, null, StartMode.UNDISPATCHED,
                            androidx.lifecycle.b_2(change, null, 19), 1)
                    }
                }
                return Unit
            }
            6 -> {
                val value = (o as ColorValue).value
                val presenter = receiver as Presenter
                // Variant 6 does nothing unless a descriptor is found for the presenter. When one
                // is found, it launches a task in the presenter's scope carrying the colour value
                // and a callback.
                val descriptor = LocalLookup.find(presenter, DescriptorKind.KEY) as Descriptor?
                if (descriptor != null) {
                    val callback = Callback(presenter, value)
                    Coroutines.launch(presenter.coroutineScope(), null, null,
                        PresenterTask(presenter, value, descriptor, callback, null), 3)
                }
                return Unit
            }
            7 -> {
                // Variant 7 casts o to a one-argument function and registers it with the receiver
                // registry's callbacks.
                @Suppress("UNCHECKED_CAST")
                val function = o as Function1<Any?, Unit>
                (receiver as Registry).callbacks.register(function)
                return Unit
            }
            8 -> {
                val enabled = o as Boolean
                val controller = receiver as Controller
                val observed = controller.observedValues
                // Variant 8 activates the controller when o is true. When o is false and owner is
                // set, it first launches a task with flag 0 for every observed value and a task
                // with flag 1 for current. The clearing and deactivation after that run whether or
                // not owner is set.
                if (enabled) {
                    controller.activate()
                } else {
                    if (controller.owner != null) {
                        val elements = observed.elements
                        val metadata = observed.metadata
                        // lastGroup is metadata.size - 2, so the final word is never read, and a
                        // one-word array gives -1 and skips the walk.
                        val lastGroup = metadata.size - 2
                        // Walks the control words and starts a task for every occupied slot
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A group is skipped when each of its eight bytes has the high bit
                                // set and the low bit clear. Otherwise every byte below 128 marks
                                // a slot whose element is read.
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // slots is 8 for groups before lastGroup and 7 for lastGroup
                                    // itself. With lastGroup 2, group 0 gives (-2).inv() = 1, and
                                    // 1 ushr 31 = 0. Group 2 gives (0).inv() = -1, and -1 ushr 31
                                    // = 1.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            // The element index is group * 8 + slot, and shifting
                                            // the word right by 8 brings the next slot's byte into
                                            // the low bits.
                                            val value = elements[(group shl 3) + slot] as ObservableValue
                                            Coroutines.launch(controller.coroutineScope(), null, null,
                                                ObserveTask(controller, value, null, 0), 3)
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        val current = controller.current
                        if (current != null) {
                            Coroutines.launch(controller.coroutineScope(), null, null,
                                ObserveTask(controller, current, null, 1), 3)
                        }
                    }
                    // The observed values and current are cleared only after the tasks above have
                    // been launched with them.
                    observed.clear()
                    controller.current = null
                    controller.deactivate()
                }
                return Unit
            }
            else -> {
                // Any other variant treats o as a Throwable and fails the receiver job with it.
                val e = o as Throwable
                (receiver as JobHandle).fail(e)
                return Unit
            }
        }
    }
}
