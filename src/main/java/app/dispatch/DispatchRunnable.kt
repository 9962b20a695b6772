/*
 * Runs one deferred action chosen by an integer selector, using two untyped captured values. run()
 * casts both values to the types the selected branch expects, so a pair that does not match its
 * selector fails with ClassCastException when the runnable executes, not when it is built.
 * Branches 0 to 4 do their work inline: they rethrow a fragment violation, enqueue a runnable,
 * complete a plugin result, open a session for a channel request, or notify listeners. Branches 5
 * to 28 and the else branch pass the pair to static methods of other classes. Several of those
 * calls take the second value before the first.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import androidx.lifecycle.l_2
import app.dispatch3.Listener
import channel.ChannelRequest
import com.facebook.imagepipeline.core.PriorityThreadFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.base.Preconditions
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.jhomlala.better_player.BetterPlayer
import com.jhomlala.better_player.BetterPlayerPlugin
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.LoggingLevel
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.mapbox_maps.LoggingController
import com.mapbox.maps.renderer.MapboxRenderThread
import com.mapbox.maps.renderer.RenderEvent
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import com.qiyukf.module.zip4j.tasks.AsyncZipTask
import dispatcher.Dispatcher
import sample.SampleItem
import task.PluginResultWrapper
import java.util.ArrayDeque
import java.util.LinkedList

/**
 * Runs one of several deferred actions, chosen by [type], on the two captured values.
 */
class DispatchRunnable(

    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * The suppression covers the unchecked generic casts in branches 4, 13, 26 and 28, whose
     * element types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No selector is rejected. Every value outside 0 to 28, including negative ones, reaches
        // the else branch and is cast to the types that branch expects.
        when (type) {
            0 -> {
                // The fragment name may be null, and the log message then reads "in null".
                val fragmentName = first as String?
                val violation = second as FragmentViolation
                // The violation is logged together with its stack trace before it is thrown, so
                // the trace is recorded even if the caller swallows the exception.
                Log.e(TAG, "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // The exception leaves run(), so it reaches whatever thread or executor invoked
                // this runnable.
                throw violation
            }

            1 -> {
                // Branch 1 uses only the owner's queue field d and its method a(). Nothing else
                // about that owner is relied on here.
                val runnableQueueOwner = first as l_2
                val runnable = second as Runnable
                // The queue field is cast to ArrayDeque at this point. offer appends at the tail,
                // so runnables queued through this branch keep their submission order.
                if (!(runnableQueueOwner.d as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                // a() is reached only after the offer succeeds, so it always sees the runnable
                // just added.
                runnableQueueOwner.a()
            }

            // The second value goes through unchanged as the success payload, and it may be null.
            2 -> {
                (first as PluginResultWrapper).result.success(second)
            }

            3 -> {
                val channelRequest = first as ChannelRequest
                val sampleItem = second as SampleItem
                val sessionThread = channelRequest.session
                // A zero session state or a cancelled request makes this branch do nothing. No
                // result is set and the sample item is dropped.
                if (sessionThread.state != 0 && !channelRequest.canceled) {
                    // checkNotNull throws NullPointerException when the session handle is null,
                    // before createSession runs and before anything is added to pending.
                    channelRequest.result = sessionThread.createSession(
                        Preconditions.checkNotNull(
                            sessionThread.handle
                        ), channelRequest.id, sampleItem, false
                    )
                    // The request is added to pending only after its result has been assigned, so
                    // requests queued here always carry a result.
                    sessionThread.pending.add(channelRequest)
                }
            }

            4 -> {
                // The element type is unchecked, so a wrong element surfaces as ClassCastException
                // inside the loop. Listeners before it will already have been notified.
                val listeners = first as List<Listener>
                val dpc = second as Dispatcher
                for (listener in listeners) {
                    // dpc.state is read again for each listener, in list order, rather than
                    // captured once before the loop.
                    listener.onDispatch(dpc.state)
                }
            }

            5 -> {
                PriorityThreadFactory.a(first as PriorityThreadFactory, second as Runnable)
            }

            6 -> {
                JobInfoSchedulerService.a(first as JobInfoSchedulerService, second as JobParameters)
            }

            7 -> {
                // The arguments are swapped relative to the capture order: the second value is the
                // dispatcher and the first is a nullable String.
                AudioRendererEventListener.EventDispatcher.c(
                    second as AudioRendererEventListener.EventDispatcher,
                    first as String?
                )
            }

            8 -> {
                NetworkTypeObserver.a(first as NetworkTypeObserver, second as NetworkTypeObserver.Listener)
            }

            9 -> {
                VideoRendererEventListener.EventDispatcher.f(
                    first as VideoRendererEventListener.EventDispatcher,
                    second as VideoSize
                )
            }

            10 -> {
                // As in branch 7, the dispatcher is the second value and the nullable String is
                // the first.
                VideoRendererEventListener.EventDispatcher.j(
                    second as VideoRendererEventListener.EventDispatcher,
                    first as String?
                )
            }

            11 -> {
                VideoRendererEventListener.EventDispatcher.b(
                    first as VideoRendererEventListener.EventDispatcher,
                    second as Exception
                )
            }

            12 -> {
                SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)
            }

            13 -> {
                RemovalListeners.a(
                    first as RemovalListener<Any?, Any?>,
                    second as RemovalNotification<Any?, Any?>
                )
            }

            14 -> {
                UserMetadata.b(first as UserMetadata, second as List<*>)
            }

            15 -> {
                DeviceCacheManager.a(first as DeviceCacheManager, second as Context)
            }

            16 -> {
                AppStartTrace.a(first as AppStartTrace, second as TraceMetric.Builder)
            }

            17 -> {
                BetterPlayerPlugin.a(first as BetterPlayerPlugin, second as BetterPlayer)
            }

            18 -> {
                // The first value must be a Map.Entry. Its key and value types are not checked
                // here.
                LifecycleMonitorAndroid.b(first as Map.Entry<*, *>, second as LifecycleState)
            }

            19 -> {
                // The first value is cast to a function type. Only the fact that it is a Function1
                // is checked at runtime, not its parameter type.
                LifecycleUtils.c(first as (LifecycleState) -> Unit, second as LifecycleState)
            }

            20 -> {
                AndroidBatteryMonitor.a(first as BatteryMonitorObserver, second as Expected<*, *>)
            }

            21 -> {
                AndroidMovementMonitor.a(first as MovementModeObserver, second as MovementInfo)
            }

            22 -> {
                // The logging level comes from the second value and the nullable message from the
                // first.
                LoggingController.b(second as LoggingLevel, first as String?)
            }

            23 -> {
                MapboxRenderThread.e(first as MapboxRenderThread, second as RenderEvent)
            }

            24 -> {
                // Branches 24 and 25 call different EGLCore helpers. One receives a HashSet and
                // the other a LinkedList, and each is paired with a different renderer error type.
                EGLCore.a(first as HashSet<*>, second as RendererError)
            }

            25 -> {
                EGLCore.b(first as LinkedList<*>, second as RendererSetupErrorListener)
            }

            26 -> {
                // The second value is passed without a cast, so any object, including null, is
                // accepted here.
                AsyncZipTask.a(first as AsyncZipTask<Any?>, second)
            }

            27 -> {
                com.qiyukf.nimlib.apm.event.a_2.e(
                    first as com.qiyukf.nimlib.apm.event.a_2,
                    second as Context
                )
            }

            28 -> {
                com.qiyukf.nimlib.biz.b.b_2.a(
                    first as com.qiyukf.nimlib.biz.b.b_2,
                    second as com.qiyukf.nimlib.biz.d.a_2
                )
            }

            else -> {
                // The else branch serves every selector not matched above. Its pair must be a k_2
                // and an a_2, or the casts throw.
                com.qiyukf.nimlib.biz.b.c.i_2.b(
                    first as com.qiyukf.nimlib.biz.d.c.k_2,
                    second as com.qiyukf.nimlib.biz.d.a_2
                )
            }
        }
    }

    /**
     * The explicit cast to Any? makes this call resolve to the primary constructor. Without it,
     * overload resolution would pick this more specific String? constructor again and recurse.
     */
    constructor(type: Int, first: String?, second: Any?) : this(type, first as Any?, second)

    companion object {

        // This tag is used only by the log call in branch 0.
        private const val TAG = "FragmentStrictMode"
    }
}
