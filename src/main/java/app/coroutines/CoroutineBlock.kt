/*
 * Runs one of many short suspend bodies inside a single SuspendLambda: the constructor's caseId
 * picks the branch in invokeSuspend, and the captured first and second hold that branch's inputs.
 * A caller goes through invoke, which uses create to build a fresh copy bound to a new completion
 * and starts it with a unit result; the coroutine machinery re-enters invokeSuspend on each
 * resume. The state field records the last suspension point reached, so a branch can tell a first
 * run from a resume, and several branches reuse first to carry a value across a suspension. Most
 * branches wrap one suspending call and end with Unit, while cases 5, 7 and 17 return a value of
 * their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.appcompat.widget.i3_2
import androidx.lifecycle.b1_2
import app.actions.CollectorLambda
import app.animation.AnimatedValue
import app.animation.FloatSpec
import app.animation.OffsetSpec
import app.callbacks.Callback
import app.screens.ChannelHolder
import app.channels.ProducerSupport
import app.channels.QueuedChannel
import app.concurrency.CoroutineScope
import app.concurrency.Coroutines
import app.concurrency.Job
import app.dismiss.DismissState
import app.effects.IndicationNode
import app.flow.CollectorAdapter
import app.flow.EventStream
import app.flow.StreamCollector
import app.foundation.MutationPriority
import app.geometry.PackedOffset
import app.gestures.Finisher
import app.gestures.GestureDefaults
import app.gestures.ScrollEvent
import app.gestures.ScrollEventLoop
import app.gestures.ScrollLogic
import app.gestures.ScrollNode
import app.gestures.ScrollStep
import app.interaction.EndInteraction
import app.interaction.InteractionChannelImpl
import app.interaction.StartInteraction
import app.screens.FlowBuffer
import app.location.SensorListener
import app.location.SensorModel
import app.location.SensorSubscriber
import app.motion.MotionState
import app.nodes.TargetNode
import app.pager.PageState
import app.picker.UriAction
import app.screens.PackedMath
import app.state.MutableValue
import app.state.StateList
import app.state.ValueState
import app.state.ValueUpdater
import app.ui.binding.Bindings
import app.workers.SerialWorker
import app.workers.Tasks
import app.workers.WorkItem
import app.workers.WorkScope
import app.workers.Worker
import app.workers.Wrapped
import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Suspend block shared by many call sites; [caseId] selects the body that runs. */
class CoroutineBlock(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0. It is set to 1, or to 2 in cases 9, 18 and 21, just before a call that may
     * suspend. Any other value on entry makes the branch fail with "call to 'resume' before
     * 'invoke'".
     */
    var state = 0

    /**
     * Leaves first null, for branches whose first is filled later, either by create from the
     * invoke argument or by the body itself.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, caseId: Int) : this(null, second, completion, caseId)

    /**
     * Fixes caseId 5 with the classifier as first and the block as second; a null classifier makes
     * case 5 return null without calling the block.
     */
    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(classifier, function, completion, 5)

    /**
     * Fixes caseId 7; case 7 hands wrapped.value to the function as its argument.
     */
    constructor(function: Function2<*, *, *>, wrapped: Wrapped, completion: Continuation<Any?>?) :
        this(function, wrapped, completion, 7)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineBlock(first, second, completion as Continuation<Any?>, caseId)
            .also {
                // For these cases the value passed to invoke replaces first, for example the
                // receiving scope. Case 9 starts with first null because its loop uses first only
                // to hold the current handler across a receive. Every other case keeps first from
                // the constructor.
                when (caseId) {
                    2, 6, 8, 14, 17, 18 -> it.first = value
                    9 -> it.first = null
                }
            }

    /**
     * Each call builds its own copy, so the state of one run never leaks into another. The result
     * is either COROUTINE_SUSPENDED or the finished branch's value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CoroutineBlock).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch follows the same steps: getOrThrow rethrows a failure handed in on start or
        // resume, and state is set before the suspending call so that a resume lands in the right
        // arm.
        when (caseId) {
            0 -> {
                val host = first as ObserverHost
                val owner = second as b1_2
                if (state == 0) { result.getOrThrow(); state = 1; if (Bindings.bind(host, owner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
                // Whether bind returns directly or after a resume, case 0 ends by throwing here
                // and never reaches the common Unit return.
                throw KotlinNothingValueException()
            }
            1 -> {
                val source = first as CollectorAdapter
                val model = second as SensorModel
                // Collects the adapter into a FlowBuffer built from model and 1; the branch ends
                // with Unit once collection returns.
                if (state == 0) { result.getOrThrow(); state = 1; if (source.collect(FlowBuffer(model, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            2 -> {
                val holder = second as i3_2
                if (state == 0) {
                    result.getOrThrow()
                    val scope = first as ChannelHolder
                    val subscriber = SensorSubscriber(scope)
                    val listener = holder.a as SensorListener
                    val listeners = listener.listeners
                    // Sensors are registered only when the first subscriber arrives
                    if (listeners.isEmpty()) {
                        val sensorManager = listener.sensorManager
                        val sensor = listener.sensor
                        if (sensor != null) {
                            // The third argument of SensorManager.registerListener is the sampling
                            // period in microseconds, so 100000 asks for about one reading every
                            // 0.1 s.
                            sensorManager.registerListener(listener, sensor, 100000)
                        } else {
                            // When there is no primary sensor, both fallback sensors are
                            // registered with the same listener instead.
                            sensorManager.registerListener(listener, listener.firstFallbackSensor, 100000)
                            sensorManager.registerListener(listener, listener.secondFallbackSensor, 100000)
                        }
                    }
                    listeners.add(subscriber)
                    // The callback is built from holder and subscriber and handed to awaitClose
                    // below, which holds the branch open until it returns.
                    val onClose = Callback(24, holder, subscriber)
                    state = 1
                    // The branch ends with Unit only after awaitClose returns.
                    if (ProducerSupport.awaitClose(scope, onClose, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            3 -> {
                val self = first as DismissState
                val action = second as Runnable
                if (state == 0) {
                    result.getOrThrow()
                    val offsetState = self.offsetState
                    state = 1
                    // Moving by the negative of the current offset targets 0. For example, an
                    // offset of 40 gives moveBy(-40). If the move fails, getOrThrow rethrows, and
                    // neither of the next two lines runs.
                    if (offsetState.moveBy(0.0f - offsetState.offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
                (self.visibility.visible as MutableValue<Boolean>).value = false
                // Runs only after visibility is set to false, so the action sees the dismissed
                // state.
                action.run()
            }
            4 -> {
                val self = first as MotionState
                val spec = second as OffsetSpec
                // Animates the motion state's animatable toward PackedOffset(0L) with the given
                // spec; the remaining arguments are passed as they stand.
                if (state == 0) { result.getOrThrow(); state = 1; if (AnimatedValue.animateTo(self.animatable, PackedOffset(0L), spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            5 -> {
                if (state == 0) {
                    result.getOrThrow()
                    // A null classifier finishes the coroutine with null, and the block is never
                    // invoked.
                    val self = first as TextClassifier? ?: return null
                    val block = second as Function2<TextClassifier, Continuation<Any?>, Any?>
                    state = 1
                    // Returns the block's result directly, which may be COROUTINE_SUSPENDED; in
                    // that case the value delivered on resume becomes the result.
                    return block.invoke(self, this)
                }
                if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                // Resuming at state 1 returns the block's resumed value as the result of this
                // coroutine.
                return result.getOrThrow()
            }
            6 -> {
                val scope = first as WorkScope
                val tasks = second as List<*>
                // Runs every task in the list against the scope received through invoke.
                if (state == 0) { result.getOrThrow(); state = 1; if (Tasks.runAll(tasks, scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            7 -> {
                val self = first as Function2<Any?, Continuation<Any?>, Any?>
                val wrapped = second as Wrapped
                // Same as case 5 without the null check: the function's own result, suspended or
                // not, is returned as is.
                if (state == 0) { result.getOrThrow(); state = 1; return self.invoke(wrapped.value, this) }
                if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                return result.getOrThrow()
            }
            8 -> {
                val item = first as WorkItem
                val worker = second as Worker
                // Consumes the item received through invoke with the given worker.
                if (state == 0) { result.getOrThrow(); state = 1; if (Worker.consume(worker, item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            9 -> {
                val worker = second as SerialWorker
                if (state == 0) {
                    result.getOrThrow()
                    // On the first run at least one item must be pending; otherwise check throws
                    // IllegalStateException.
                    check((worker.pending.count as AtomicInteger).get() > 0)
                } else {
                    // State 1 means the coroutine was resumed from queue.receive. The handler kept
                    // in first is read back, and the resumed result is the received item.
                    if (state == 1) {
                        val handler = first as Function2<Any?, Continuation<Any?>, Any?>
                        val received = result.getOrThrow()
                        // first is cleared and state moved to 2 before the handler runs, so a
                        // resume after the handler skips straight to the decrement.
                        first = null; state = 2
                        if (handler.invoke(received, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    else if (state != 2) error("call to 'resume' before 'invoke' with coroutine")
                    else result.getOrThrow()
                    // The resumed path counts its item against the same pending counter as the
                    // loop; reaching zero ends the worker with Unit.
                    if ((worker.pending.count as AtomicInteger).decrementAndGet() == 0) return Unit
                }
                // Handles queued items one by one until no pending work is left
                while (true) {
                    // Cancellation of the worker's scope is checked before each receive, so a
                    // cancelled scope stops the loop between items.
                    Coroutines.ensureActive(worker.scope.coroutineContext)
                    val handler = worker.handler
                    val queue = worker.queue
                    // The handler is kept in first because a suspended receive loses this local;
                    // the state-1 arm above reads it back.
                    first = handler; state = 1
                    val next = queue.receive(this)
                    if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    first = null; state = 2
                    if (handler.invoke(next, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // Each handled item decrements the counter. For example, with pending 2, the
                    // first item leaves 1 and the loop receives again; the second leaves 0 and the
                    // loop breaks.
                    if ((worker.pending.count as AtomicInteger).decrementAndGet() == 0) break
                }
            }
            10 -> {
                val action = first as UriAction
                val uri = second as Uri
                // Passes the uri to the action's store and finishes when handling returns.
                if (state == 0) { result.getOrThrow(); state = 1; if (action.store.handle(uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            11 -> {
                val events = (first as InteractionChannelImpl).interactions
                // The collector is built from the target node and 7 on every entry, but it is used
                // only on the first run.
                val collector = StreamCollector(second as TargetNode, 7)
                // Drains the channel's interactions into the collector; the branch ends only when
                // collectAll returns.
                if (state == 0) { result.getOrThrow(); state = 1; if (EventStream.collectAll(events, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            12 -> {
                val source = first as InteractionChannelImpl
                val interaction = second as StartInteraction
                // Emits the start interaction into the channel, suspending if emit suspends.
                if (state == 0) { result.getOrThrow(); state = 1; if (source.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            13 -> {
                val source = first as InteractionChannelImpl
                val interaction = second as EndInteraction
                // Emits the end interaction into the same kind of channel, suspending if emit
                // suspends.
                if (state == 0) { result.getOrThrow(); state = 1; if (source.emit(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            14 -> {
                val scope = first as CoroutineScope
                val node = second as IndicationNode
                // The node's interactionSource must be an InteractionChannelImpl; any other type
                // throws ClassCastException before collection starts.
                val events = (node.interactionSource as InteractionChannelImpl).interactions
                // The collector receives both the node and the scope given through invoke.
                val collector = CollectorLambda(6, node, scope)
                if (state == 0) { result.getOrThrow(); state = 1; if (EventStream.collectAll(events, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            15 -> {
                val animation = (first as PageState).animation as AnimatedValue
                val spec = second as FloatSpec
                // Animates the page state's animation to 0.0f with the given spec.
                if (state == 0) { result.getOrThrow(); state = 1; if (AnimatedValue.animateTo(animation, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            16 -> {
                val source = first as CollectorAdapter
                // Each collected value is passed to a ValueUpdater built from the state and 1.
                val updater = ValueUpdater(second as ValueState, 1)
                if (state == 0) { result.getOrThrow(); state = 1; if (source.collect(updater, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            17 -> {
                // Waits for one event while a helper job runs; the job is cancelled once the wait ends
                val job: Job
                val received: Any?
                if (state == 0) {
                    result.getOrThrow()
                    // The helper job is launched in the scope given through invoke, before the
                    // wait begins.
                    job = Coroutines.launch(first as CoroutineScope, null, null, androidx.lifecycle.b_2(2, null), 3)
                    received = try {
                        val channel = second as QueuedChannel
                        // The job is stored in first so that the state-1 arm can still cancel it
                        // after a suspended receive.
                        first = job; state = 1
                        channel.receive(this)
                    } catch (t: Throwable) { job.cancel(null); throw t }
                    if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (state == 1) {
                    job = first as Job
                    // A failure delivered on resume also cancels the job before it is rethrown.
                    received = try { result.getOrThrow() } catch (t: Throwable) { job.cancel(null); throw t }
                } else error("call to 'resume' before 'invoke' with coroutine")
                // A received value that is not a ScrollEvent cancels the job and rethrows the
                // ClassCastException.
                val event = try { received as ScrollEvent } catch (t: Throwable) { job.cancel(null); throw t }
                // The job is cancelled on success too, so it never outlives the wait.
                job.cancel(null)
                return event
            }
            18 -> {
                val loop = second as ScrollEventLoop
                // True only when resuming from receive, so the loop first handles that resumed
                // event instead of receiving again. A resume at state 2 means handling finished,
                // so the loop goes on to the next receive.
                val resumedWithEvent = state == 1
                var next: Any? = null
                when (state) {
                    0 -> result.getOrThrow()
                    // A failure delivered on resume clears loop.job before it is rethrown.
                    1, 2 -> try { next = result.getOrThrow() } catch (t: Throwable) { loop.job = null; throw t }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val scope = first as CoroutineScope
                // Handles scroll events while the scope is active; the job reference is cleared on exit
                try {
                    var hasEvent = resumedWithEvent
                    while (true) {
                        if (!hasEvent) {
                            // The scope is checked only before a receive, so an event already
                            // received is still handled after the scope becomes inactive.
                            if (!Coroutines.isActive(scope.coroutineContext)) break
                            first = scope; state = 1
                            next = loop.events.receive(this)
                            if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        hasEvent = false
                        val event = next as ScrollEvent
                        // Both thresholds are converted through the density for every event, so a
                        // change of density takes effect on the next event.
                        val lowerThreshold = loop.density.toPx(GestureDefaults.lowerThreshold)
                        val upperThreshold = loop.density.toPx(GestureDefaults.upperThreshold)
                        val logic = loop.scrollLogic
                        // Setting state 2 before handle means a resume continues with the next
                        // receive rather than handling the same event twice.
                        first = scope; state = 2
                        if (ScrollEventLoop.handle(loop, logic, event, lowerThreshold, upperThreshold, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) { loop.job = null; throw t }
                // The normal exit clears loop.job too, so the job reference is null whenever the
                // loop has stopped, whether normally or by failure.
                loop.job = null
            }
            19 -> {
                val logic = first as ScrollLogic
                val block = second as Function2<Any?, Continuation<*>, Any?>
                // Runs the block as a scroll at UserInput priority.
                if (state == 0) { result.getOrThrow(); state = 1; if (logic.scroll(MutationPriority.UserInput, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            20 -> {
                // The sign is -1 for a reversed step and 1 otherwise.
                val sign = if ((first as ScrollStep).reversed) -1f else 1f
                val logic = (second as ScrollNode).scrollLogic
                // The velocity is the step's delta passed through PackedMath.times with that sign.
                val velocity = PackedMath.times((first as ScrollStep).delta, sign)
                // Flings with the derived velocity, passing false as the second argument.
                if (state == 0) { result.getOrThrow(); state = 1; if (logic.fling(velocity, false, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
            21 -> {
                val finisher = second as Finisher
                // The first run joins the job. A resume from the join moves to state 2, and a
                // resume from finish returns Unit.
                if (state == 0) { result.getOrThrow(); state = 1; if ((first as Job).join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state == 1) { result.getOrThrow(); state = 2 }
                else if (state == 2) { result.getOrThrow(); return Unit }
                else error("call to 'resume' before 'invoke' with coroutine")
                // Reached both when join did not suspend and after a resume from join, so finish
                // runs exactly once after the job completes.
                state = 2
                return if (finisher.finish(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            else -> {
                // Any caseId not listed above, 22 or higher included, ends up here.
                val source = first as InteractionChannelImpl
                // A new ArrayList is created for each start and passed with the StateList to the
                // collector.
                if (state == 0) { result.getOrThrow(); state = 1; if (EventStream.collectAll(source.interactions, CollectorLambda(7, ArrayList<Any?>(), second as StateList), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                else if (state != 1) error("call to 'resume' before 'invoke' with coroutine")
                else result.getOrThrow()
            }
        }
        // Common end for the branches that finish without returning a value of their own.
        return Unit
    }
}
