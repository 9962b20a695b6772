/*
 * Runs one of five bodies chosen by caseIndex. Each body reads the four captured fields as the
 * types it expects, so the caller must pair each index with matching arguments or the casts throw
 * ClassCastException. Index 0 passes a three-argument function and three state flows to
 * combineThreeValues. Index 1 opens a URL through a built intent and reports the outcome to a
 * callback, and index 2 retargets an animation range. Index 3 builds a component holder and any
 * other index creates a pipe, both under a trace section that logs the elapsed time when the
 * "CXCP" tag is enabled.
 */
package com.stripe.android.uicore.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.appcompat.widget.x_2
import androidx.fragment.app.r0_2
import app.browser.CameraConfigStore
import app.browser.SessionBuilder
import app.camera.ComponentHolder
import app.camera.session.FlowCollector
import app.camera2.StateAdapter
import app.core3.HashAndFormatHelper
import app.dispatch6.CameraDependencies
import camerapipe.ErrorParser
import camerapipe.InteropConfig
import camerapipe.PipeFactory
import camerapipe.PipeThreads
import camerapipe.ScreenScope
import compat.PermissionCompat
import executor.ExecutorHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.StateFlow
import launcher.DelayedTask
import launcher.LaunchState
import logging.LogGate
import model.CameraSetup
import model.Coordinator
import plugin.activity.ResultCallback
import provider.LazyValue
import settings.ConfigHolder
import settings.PageLayout
import support.util.AppContexts
import threads.ExecutorThreads
import transition.ObserverCallback
import transition.RangeAnimation
import transition.TimingSpec

/**
 * Holds up to four captured values and runs the body selected by [caseIndex].
 */
class MultiCaseFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Nothing is computed until invoke runs, so the captured values are only evaluated then;
     * bodies with no result return Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> combineThreeValues(
            first as Function3<Any?, Any?, Any?, Any?>?,
            second as StateFlow<Any?>?,
            third as StateFlow<Any?>?,
            fourth as StateFlow<Any?>?,
        )
        // Here the first field is the URL, the second the launching context, the third the result
        // callback and the fourth the shared launch state.
        1 -> {
            val url = first as String
            val context = second as r0_2
            val callback = third as ResultCallback
            val state = fourth as LaunchState
            try {
                // Any exception from parsing, building or starting the activity goes to the catch
                // below, so a failed launch is reported to the callback instead of thrown.
                val uri = Uri.parse(url)
                // Title visibility 1 and URL-bar hiding are set as Custom Tabs extras on the
                // builder's intent before the final intent and its options are built.
                val builder = SessionBuilder(4)
                (builder.intent as Intent).putExtra(
                    "android.support.customtabs.extra.TITLE_VISIBILITY",
                    1,
                )
                (builder.intent as Intent).putExtra(
                    "android.support.customtabs.extra.ENABLE_URLBAR_HIDING",
                    true,
                )
                val built = builder.buildIntent()
                val customTabsIntent = built.intent
                customTabsIntent.setData(uri)
                PermissionCompat.startActivity(context, customTabsIntent, built.options)
                // A delayed task bound to the same launch state is posted to the main looper and
                // runs after 60000 ms, that is 60 seconds.
                val timeoutHandler = Handler(Looper.getMainLooper())
                val runnable = DelayedTask(state, 0)
                timeoutHandler.postDelayed(runnable, 60000L)
                // Success is reported as a null result as soon as the activity has been started.
                callback.onResult(null)
            } catch (e: Exception) {
                // On failure the in-progress flag is cleared and the callback receives a failure
                // built from "Failed" and the caught exception.
                state.inProgress = false
                callback.onResult(
                    HashAndFormatHelper.failure(
                        "Failed",
                        e,
                    ),
                )
            }
            Unit
        }
        2 -> {
            val widthDp = first as Number
            val canvasSize = second as ObserverCallback
            val heightDp = third as Number
            val density = fourth as TimingSpec
            // Number.equals compares type as well as value, so 1f and 1.0 count as different. When
            // both bounds match, nothing is touched and a running animation carries on. For
            // example, with bounds 0 and 100, a call with 0 and 100 does nothing, while a call
            // with 0 and 200 builds a new range.
            if (!widthDp.equals(canvasSize.startValue) || !heightDp.equals(canvasSize.endValue)) {
                canvasSize.startValue = widthDp
                canvasSize.endValue = heightDp
                // The new animation takes the fourth field as its timing spec and the callback's
                // own converter. The parent is then marked active and the callback flagged
                // unfinished with a restart pending.
                canvasSize.animation = RangeAnimation(density, canvasSize.converter, widthDp, heightDp, null)
                canvasSize.parent.active.setValue(true)
                canvasSize.finished = false
                canvasSize.restartPending = true
            }
            Unit
        }
        3 -> {
            // This case wires the context, the executor holder, the pipe scope, the coordinator,
            // the state adapter and the page layout into the builder's fields, then wraps the
            // builder in a ComponentHolder.
            val cameraContext = first as Context
            val cameraSession = second as ExecutorHolder
            val coreComponent = third as CameraDependencies
            val params = fourth as PageLayout
            val traceLabel = "CameraFactoryAdapter#appComponent"
            Trace.beginSection(traceLabel)
            val appComponentStartTimestamp = SystemClock.elapsedRealtimeNanos()
            // The pipe scope is read from the lazy value here, inside the traced and timed
            // section.
            val graph = (coreComponent.lazyPipe as LazyValue).getValue() as ScreenScope
            val factory = coreComponent.coordinator as Coordinator
            val cameraStateAdapter = coreComponent.stateAdapter as StateAdapter
            val builder = x_2()
            builder.a = cameraContext
            builder.b = cameraSession
            builder.c = graph
            builder.d = params
            builder.e = factory
            builder.f = cameraStateAdapter
            val holder = ComponentHolder(builder)
            var layoutStr = "CXCP"
            if (LogGate.isEnabled(layoutStr)) {
                // Elapsed nanoseconds divided by 1_000_000.0 give milliseconds, so 2_500_000 ns
                // prints as "2.500 ms". A null locale in String.format applies no localization.
                val durationMs =
                    (SystemClock.elapsedRealtimeNanos() - appComponentStartTimestamp) / 1_000_000.0
                val formattedDuration = String.format(null, "%.3f ms", durationMs)
                Log.d(layoutStr, "Created CameraFactoryAdapter in ".concat(formattedDuration))
            }
            Trace.endSection()
            holder
        }
        else -> {
            // Every caseIndex other than 0 to 3, negatives included, lands here and creates the
            // pipe.
            val adapter = first as CameraSetup
            val context = second as Context
            val session = third as ExecutorHolder
            val camera2Store = fourth as CameraConfigStore
            var pipe: ScreenScope? = null
            val traceLabel = "Create CameraPipe"
            // The finally block ends the trace section even when creation throws. The exception
            // then propagates, so the pipe is returned only once it has been created.
            try {
                Trace.beginSection(traceLabel)
                val createTimestamp = SystemClock.elapsedRealtimeNanos()
                // The pipe receives the persistent application context rather than the caller's
                // context, and its threads wrap the session's executor.
                val persistentContext = AppContexts.getPersistentApplicationContext(context)
                val handler = ExecutorThreads(session.executor)
                val pipeThreads = PipeThreads(handler, 119)
                val pageLayout = adapter.layout as PageLayout
                // The interop config combines the layout's collector and config holder with the
                // camera2 store from the fourth field.
                val holder = InteropConfig(
                    pageLayout.collector as FlowCollector,
                    pageLayout.config as ConfigHolder,
                    camera2Store,
                )
                val value = PipeFactory.create(
                    ErrorParser(
                        persistentContext,
                        pipeThreads,
                        holder,
                    ),
                )
                var layoutStr = "CXCP"
                if (LogGate.isEnabled(layoutStr)) {
                    val durationMs =
                        (SystemClock.elapsedRealtimeNanos() - createTimestamp) / 1_000_000.0
                    val formattedDuration = String.format(null, "%.3f ms", durationMs)
                    Log.d(layoutStr, "Created CameraPipe in ".concat(formattedDuration))
                }
                pipe = value
            } finally {
                Trace.endSection()
            }
            pipe
        }
    }
}
