/*
 * Runs five separate suspend blocks through one coroutine object. `kind` picks the block, and
 * `label` records where it stopped, so a later `invokeSuspend` call picks up after a suspended
 * call returns. `invoke` builds a fresh instance through `create` and starts it with a unit
 * result; each resume re-enters `invokeSuspend` with the awaited value in `result`. Block 0
 * cancels focus and then applies empty metering regions, using a separately acquired session for
 * each step. Block 1 shows a floating action mode until a gate completes, block 2 publishes a menu
 * session while it runs, block 3 wraps a producer's output or failure in a pair, and block 4
 * collects a flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.camera.session

import android.os.Looper
import android.util.Log
import android.view.ActionMode
import app.async.AwaitableResult
import app.collect.CollectLambda
import app.core.EventSource
import app.flow.FlowCollection
import app.flow.SourceFlow
import app.logging.DebugFlags
import app.metering.MeteringDefaults
import app.metering.MeteringUpdates
import app.result.FailedResult
import app.result.ProducedResult
import app.result.ResultProducer
import app.runnable.TaggedRunnable
import app.support.MenuActionCallback
import app.support.MenuCallback
import app.support.MenuCallbackBase
import app.support.MenuChannel
import app.support.MenuDelegate
import app.support.MenuDelegateAction
import app.timing2.CameraGraphSession
import app.ui.menu.MenuHost
import app.ui.menu.MenuRequest
import app.ui.menu.MenuSession
import app.util.ArrayConversions
import java.util.concurrent.CancellationException
import kotlin.closeFinally
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend blocks share this class; `kind` selects the block, `captured` and `target` hold its values.
class CameraSuspendLambda(
    captured: Any?,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Resume point of the running block: 0 means not started. Each block sets it just before a
     * call that may suspend, so the next `invokeSuspend` skips the work already done.
     */
    @JvmField var label: Int = 0
    /**
     * For kinds 1, 2 and 4 this is the constructor's receiver. Kinds 0 and 3 start with null and
     * use it to hold the open session or the caught throwable across a suspension.
     */
    @JvmField var captured: Any? = captured

    /**
     * Used for kinds 0 and 3, which take no receiver, so `captured` starts null.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, target, completion, kind)

    /**
     * Builds a fresh copy with the same values and label 0. The casts make a wrongly typed value
     * fail here with ClassCastException rather than midway through a block. Any kind other than 0
     * to 3 is treated as kind 4.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            0 -> CameraSuspendLambda(target as SessionHolder, continuation, 0)
            1 -> CameraSuspendLambda(captured as MenuDelegate, target as MenuRequest, continuation, 1)
            2 -> CameraSuspendLambda(captured as MenuHost, target as MenuSession, continuation, 2)
            3 -> CameraSuspendLambda(target as ResultProducer, continuation, 3)
            else -> CameraSuspendLambda(captured as EventSource, target as Function3<*, *, *, *>, continuation, 4)
        }
        return created as Continuation<Unit>
    }

    /**
     * `p1` is the caller's continuation. Each call starts a new instance, so the `label` and
     * `captured` of this object are never reused.
     */
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>
        return (create(continuation) as CameraSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever an inner call suspends; otherwise it returns the
     * block's final value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val sessionStateApi = (target as SessionHolder).sessionStateApi
                val step = label
                if (step != 0 && step != 1 && step != 2 && step != 3 && step != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    // At start `result` carries unit; `getOrThrow` rethrows a failure passed in at
                    // start.
                    result.getOrThrow()
                    if (DebugFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
                    }
                }
                // Steps 0 to 2 belong to the cancel phase, and step 3 means the await has
                // finished. Step 4 skips both and goes straight to the reset phase below.
                if (step <= 2) {
                    val deferred: AwaitableResult = try {
                        val closeable: AutoCloseable
                        val cancelled: Any?
                        if (step == 2) {
                            // Local variables do not survive a suspension, so step 2 recovers the
                            // session opened before `cancelFocus` suspended from `captured`.
                            closeable = captured as AutoCloseable
                            cancelled = try {
                                result.getOrThrow()
                            } catch (e: Throwable) {
                                closeable.closeFinally(e)
                                throw e
                            }
                        } else {
                            val acquired: Any?
                            if (step == 1) {
                                acquired = result.getOrThrow()
                            } else {
                                // The label is set before acquiring, so that if the acquire
                                // suspends, the resume lands in step 1 with the session as
                                // `result`.
                                label = 1
                                acquired = sessionStateApi.sessionAccess().acquireSession(this)
                                if (acquired === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            closeable = acquired as AutoCloseable
                            // Every failure path closes the session with `closeFinally(e)` and
                            // rethrows. This holds whether `cancelFocus` returns at once, suspends
                            // and resumes in step 2, or throws.
                            cancelled = try {
                                val session = closeable as CameraGraphSession
                                // Kept so that step 2 can close this session after `cancelFocus`
                                // resumes.
                                captured = closeable
                                label = 2
                                val value = CameraGraphSession.cancelFocus(session, 0L, 56)
                                if (value === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                value
                            } catch (e: Throwable) {
                                closeable.closeFinally(e)
                                throw e
                            }
                        }
                        val pending = try {
                            cancelled as AwaitableResult
                        } catch (e: Throwable) {
                            closeable.closeFinally(e)
                            throw e
                        }
                        // The session is closed before the returned result is awaited, so it is
                        // not held during the wait.
                        closeable.closeFinally(null)
                        pending
                    } catch (e: CancellationException) {
                        if (DebugFlags.isEnabled("CXCP")) {
                            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                        }
                        SessionHolder.fallbackResult
                    }
                    // The closed session is released, and label 3 routes the resume after `await`
                    // to the branch that only rethrows a failure.
                    captured = null
                    label = 3
                    if (deferred.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (step == 3) {
                    result.getOrThrow()
                }

                // The reset phase acquires its own session, separate from the one used for
                // cancelling.
                val reset: AwaitableResult = try {
                    val acquired: Any?
                    if (step == 4) {
                        acquired = result.getOrThrow()
                    } else {
                        label = 4
                        acquired = sessionStateApi.sessionAccess().acquireSession(this)
                        if (acquired === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val closeable = acquired as AutoCloseable
                    val updated = try {
                        val session = closeable as CameraGraphSession
                        val regions = MeteringDefaults.emptyRegions
                        // The same empty region array is converted three times, so each region
                        // argument gets an empty list.
                        MeteringUpdates.update(
                            session,
                            null,
                            null,
                            null,
                            ArrayConversions.toList(regions),
                            ArrayConversions.toList(regions),
                            ArrayConversions.toList(regions),
                            7
                        )
                    } catch (e: Throwable) {
                        closeable.closeFinally(e)
                        throw e
                    }
                    // `update` is not checked for suspension here, so no label is needed; its
                    // value is returned only after the session is closed.
                    closeable.closeFinally(null)
                    updated
                } catch (e: CancellationException) {
                    if (DebugFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    SessionHolder.fallbackResult
                }
                // The reset's value (or the fallback) is the block's result; the value of the
                // earlier await is discarded.
                return reset
            }
            1 -> {
                val receiver = captured as MenuDelegate
                val menuJob = receiver.menuJob
                val anchorView = receiver.view

                // Ends the action mode on the view's thread and drops a pending show request.
                fun hideMenu() {
                    menuJob.cancel()
                    // Action-mode calls must run on the view's looper; from any other thread the
                    // hide runnable is posted instead. It is created once and cached in
                    // `hideAction`. If the view has no handler, its looper reads as null, so a
                    // thread that has a looper posts.
                    if (Looper.myLooper() !== anchorView.handler?.looper) {
                        var clearAction = receiver.hideAction
                        if (clearAction == null) {
                            clearAction = TaggedRunnable(receiver, 23)
                            receiver.hideAction = clearAction
                        }
                        anchorView.post(clearAction)
                    } else {
                        receiver.actionMode?.finish()
                    }
                    // A show that was posted but has not yet run is removed, so the menu cannot
                    // appear after it was hidden.
                    val showAction = receiver.showAction
                    if (showAction != null) {
                        anchorView.removeCallbacks(showAction)
                    }
                    // Cleared even when `finish` was only posted and has not yet run.
                    receiver.actionMode = null
                }

                val step = label
                if (step != 0 && step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 1 means the gate join resumed. Any failure, cancellation included, hides
                // the menu before being rethrown.
                if (step == 1) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        hideMenu()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // The callback receives this channel, and the block waits on its gate below.
                    val menuEntry = MenuChannel()
                    val request = target as MenuRequest
                    var configured: MenuCallback = MenuCallbackBase(
                        menuEntry,
                        MenuDelegateAction(receiver, request, 0),
                        MenuDelegateAction(receiver, request, 1),
                        anchorView
                    )
                    // An optional transform may replace the callback; a null return keeps the
                    // original.
                    val transform = receiver.callbackTransform
                    if (transform != null) {
                        val transformed = transform.invoke(configured)
                        if (transformed != null) {
                            configured = transformed
                        }
                    }
                    // Off the view's thread the show is posted and stored in `showAction`, so that
                    // `hideMenu` can still remove it.
                    if (Looper.myLooper() !== anchorView.handler?.looper) {
                        val action = PostedAction(receiver, 20, configured, menuEntry)
                        receiver.showAction = action
                        anchorView.post(action)
                    } else {
                        // If no action mode starts, the block ends with Unit without waiting and
                        // without calling `hideMenu`.
                        val mode = anchorView.startActionMode(MenuActionCallback(configured), ActionMode.TYPE_FLOATING)
                            ?: return Unit
                        receiver.actionMode = mode
                    }
                    try {
                        label = 1
                        // Suspends until the gate join completes, then falls through to
                        // `hideMenu`.
                        if (menuEntry.gate.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        hideMenu()
                        throw e
                    }
                }
                hideMenu()
                return Unit
            }
            2 -> {
                val session = target as MenuSession
                val activeMenu = (captured as MenuHost).activeMenu
                val step = label
                if (step != 0 && step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    result.getOrThrow()
                }
                // `activeMenu` holds the session only while its completion join is pending. It is
                // set before the wait and reset to null on both normal return and failure.
                try {
                    if (step == 1) {
                        result.getOrThrow()
                    } else {
                        activeMenu.setValue(session)
                        label = 1
                        if (session.completion.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    activeMenu.setValue(null)
                    throw e
                }
                activeMenu.setValue(null)
                return Unit
            }
            3 -> {
                val producer = target as ResultProducer
                val step = label
                if (step != 0 && step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 2 resumes after `code()` suspended. The throwable saved in `captured` is
                // paired with the code that just arrived.
                val produced: ProducedResult = if (step == 2) {
                    val failure = captured as Throwable
                    val code = result.getOrThrow()
                    FailedResult(failure, (code as Number).toInt())
                } else {
                    if (step == 0) {
                        result.getOrThrow()
                    }
                    try {
                        val output = if (step == 1) {
                            result.getOrThrow()
                        } else {
                            label = 1
                            val value = ResultProducer.produce(producer, true, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            value
                        }
                        output as ProducedResult
                    } catch (e: Throwable) {
                        // Any throwable from `produce`, cancellation included, becomes a
                        // FailedResult whose code comes from `codeSource`. `captured` keeps the
                        // throwable across a suspension of `code()`.
                        val codeSource = producer.codeSource()
                        captured = e
                        label = 2
                        val code = codeSource.code()
                        if (code === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        FailedResult(e, (code as Number).toInt())
                    }
                }
                // The second element is true on every path, whether production succeeded or
                // failed.
                return Pair(produced, true)
            }
            else -> {
                val step = label
                if (step != 0 && step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 1) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = captured as EventSource
                    // The flow wraps the source, and the collector gets the target function. The
                    // block returns Unit only after collection completes.
                    val flow = SourceFlow(source, 2)
                    val collector = CollectLambda(target as Function3<*, *, *, *>, source, null, 26)
                    label = 1
                    if (FlowCollection.collect(flow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
