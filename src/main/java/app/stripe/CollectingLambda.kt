package app.stripe

import awaiting.awaitRelease
import app.support2.SwitchFunction
import gesture.next
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import pointer.Collector
import pointer.EventPass
import kotlin.coroutines.CoroutineContext

/**
 * Each value returned here is a suspend lambda with a Collector receiver, so nothing runs until
 * the caller invokes it there.
 */
object CollectingLambda {

    /** Reports the first press, then waits until the pressing item is released. */
    fun collectItems(sink: Sink): suspend Collector.() -> Unit = {
        val down = next()
        sink.start()
        do {
            // Ends only when no item in the event shares the first press's key with its flag still
            // set.
            val event = await()
        } while (event.items.any { it.key == down.key && it.flag })
        sink.finish()
    }

    /** Runs [block] again for as long as [context] is active, waiting for a full release after each run. */
    fun runWithRetry(context: CoroutineContext, block: suspend Collector.() -> Unit): suspend Collector.() -> Unit = {
        while (context.isActive) {
            try {
                block()
                awaitRelease(EventPass.Final)
            } catch (e: CancellationException) {
                // Only cancellation of the context itself escapes. Any other cancellation waits
                // for a full release, then the loop runs the block again.
                if (!context.isActive) {
                    throw e
                }
                awaitRelease(EventPass.Final)
            }
        }
    }

    /** Yields values from [switchFunction] until it returns null. */
    fun generateSequence(switchFunction: SwitchFunction): suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            // A null result ends the sequence, so null is never yielded.
            val value = switchFunction.invoke() ?: break
            yield(value)
        }
    }
}
