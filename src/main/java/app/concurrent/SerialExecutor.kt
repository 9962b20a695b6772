/*
 * Runs submitted tasks one at a time on the wrapped executor. execute wraps each runnable together
 * with this executor, queues the wrapper under lock, and starts it only when no task is active.
 * runNext takes the next wrapper, records it as active and forwards it. The mode value chooses
 * which wrapper type is queued and whether runNext takes the lock itself.
 */
package app.concurrent

import app.delivery.ResultDelivery
import app.dispatch6.BackgroundTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(
    val executor: Executor,
    val mode: Int,
) : Executor {

    val tasks = ArrayDeque<Runnable>()
    /**
     * Null means nothing is running, so the next execute call starts the queue. runNext sets it
     * back to null when it finds the queue empty.
     */
    var activeTask: Runnable? = null
    /**
     * Guards tasks and activeTask in execute, and in runNext when mode is not 0.
     */
    val lock: Any = Any()

    // Takes the next queued task, records it as active and hands it to the executor.
    fun runNext() {
        when (mode) {
            0 -> {
                val next = tasks.poll()
                activeTask = next
                if (next != null) {
                    executor.execute(next)
                }
            }

            else -> {
                // JVM monitors are reentrant, so reaching here from execute, which already holds
                // lock, does not block.
                synchronized(lock) {
                    val next = tasks.poll()
                    activeTask = next
                    if (next != null) {
                        executor.execute(next)
                    }
                }
            }
        }
    }

    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    tasks.add(
                        ResultDelivery(
                            12,
                            this,
                            runnable,
                        )
                    )
                    // Only a submission made while idle starts work; later ones wait in the queue
                    // behind the active task.
                    if (activeTask == null) {
                        runNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    tasks.offer(BackgroundTask(10, runnable, this))
                    if (activeTask == null) {
                        runNext()
                    }
                }

            }
        }
    }
}
