/*
 * Runs one deferred action. Each constructor fills four untyped slots and fixes an integer type,
 * and run switches on that type, casts the slots back and calls the matching camera, web view,
 * map, voice, work or channel code. Slots mean different things for each type, so the argument
 * order at each construction site must match the casts in its branch. Type 26 shows the round
 * trip: it catches a failed GeoJSON update and posts a new DispatchTask of type 27 to the source's
 * handler to report it.
 */
package task

import android.content.SharedPreferences
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.concurrent.futures.k_2
import androidx.lifecycle.r1_2
import androidx.work.b_2
import androidx.work.impl.WorkDatabase
import app.camera.CameraController
import app.camera2.CameraConfig
import app.camera2.PreviewCallback
import app.camera2.PreviewUseCase
import app.capture.CaptureCallbackHolder
import app.core2.TypedDelegate
import app.log.Logger
import app.map.GeoJsonSource
import app.messages.AppLogger
import app.metrics.FrameMetricsTracker
import app.metrics.MetricsMessages
import app.platform.CacheKey
import app.plugin.BiometricPromptInfo
import app.plugin.core.LatchedResultHandler
import app.util.Category
import app.util.Logger2
import app.util.MapFactory
import app.util.Severity
import app.webview.WebResourceCallback
import app.work.SchedulerTask
import app.work.SchedulerUtils
import com.facebook.imagepipeline.cache.BufferedDiskCache
import com.facebook.imagepipeline.image.EncodedImage
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorType
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.mapbox_maps.offline.OfflineController
import com.solvidor.android_core.VGSessionImpl
import com.solvidor.clientcore.core.api.models.GetCallLegsParameters
import com.solvidor.voice.api.VGVoiceAPIImpl
import events.EventForwarder
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import kotlin.jvm.internal.Ref
import voip.solvidor.SolvidorVoicePlugin
import settings.WorkGenerationalId
import tasks.PreviewController
import java.util.Collections
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import org.json.JSONObject

/** Deferred action posted to an executor or handler; [type] selects which action runs. */
class DispatchTask : Runnable {
    /**
     * Fixed per instance. Values 0 through 27 have their own branches in run, and any other value
     * falls through to the event-sink error branch.
     */
    @JvmField val type: Int
    /**
     * The meaning of target, data, extra and callerContext changes with type, and run casts them
     * without checks. A slot filled with the wrong kind of object therefore fails with
     * ClassCastException only when the task runs, not when it is built.
     */
    @JvmField val target: Any?
    @JvmField val data: Any?
    @JvmField val extra: Any?
    @JvmField val callerContext: Any?

    constructor(target: MethodChannel?, data: Map<*, *>?, callerContext: CountDownLatch?, extra: Ref.ObjectRef<*>?) {
        // Type 24 carries the channel, the event payload, the latch and the result holder for the
        // mapLogEvent call made in run.
        this.type = 24
        this.target = target
        this.data = data
        this.callerContext = callerContext
        this.extra = extra
    }

    constructor(data: Any?, target: BufferedDiskCache?, callerContext: CacheKey?, extra: EncodedImage?) {
        // Type 1 keeps data first in the helper call, ahead of the cache, key and image.
        this.type = 1
        this.target = target
        this.data = data
        this.callerContext = callerContext
        this.extra = extra
    }

    constructor(target: CameraController?, callerContext: CameraConfig?, data: k_2<*>?) {
        // Type 10 starts a CameraController. Branch 10 never reads extra, so the empty map only
        // fills the slot.
        this.type = 10
        this.target = target
        this.callerContext = callerContext
        this.extra = Collections.emptyMap<Any?, Any?>()
        this.data = data
    }

    constructor(target: PreviewController?, callerContext: CameraConfig?, data: k_2<*>?) {
        // Type 11 mirrors type 10 for a PreviewController, with the same unused extra.
        this.type = 11
        this.target = target
        this.callerContext = callerContext
        this.extra = Collections.emptyMap<Any?, Any?>()
        this.data = data
    }

    constructor(target: Any?, callerContext: Any?, extra: Any?, data: Any?, type: Int) {
        // The three general constructors take the type explicitly and differ only in slot order
        // and in which position is typed String?, so Kotlin picks one by argument types. Branch 26
        // posts (manager, jsonStr, source, date, 27): neither the third nor the fourth argument is
        // a String, so only this overload fits. That gives callerContext = jsonStr, extra = source
        // and data = date, as branch 27 expects.
        this.type = type
        this.target = target
        this.callerContext = callerContext
        this.extra = extra
        this.data = data
    }

    constructor(target: Any?, extra: Any?, data: Any?, callerContext: String?, type: Int) {
        this.type = type
        this.target = target
        this.extra = extra
        this.data = data
        this.callerContext = callerContext
    }

    constructor(target: Any?, extra: Any?, callerContext: String?, data: Any?, type: Int) {
        this.type = type
        this.target = target
        this.extra = extra
        this.callerContext = callerContext
        this.data = data
    }

    /**
     * Runs on whatever thread the executor or handler uses, so every callback below fires there
     * rather than on the thread that built the task.
     */
    override fun run() {
        when (type) {
            // Type 0 reports a Flutter method error through the wrapper's result: callerContext is
            // the code, extra the optional message and data the details.
            0 -> {
                (target as PluginResultWrapper).result.error(
                    callerContext as String, extra as String?, data
                )
            }
            // Types 1 to 7 only unpack the slots into a static helper of the receiver's class, so
            // each helper's parameter order must agree with how the construction site filled the
            // slots.
            1 -> {
                BufferedDiskCache.c(
                    data, target as BufferedDiskCache, callerContext as CacheKey, extra as EncodedImage
                )
            }
            2 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    target as MediaSourceEventListener.EventDispatcher,
                    callerContext as MediaSourceEventListener, extra as MediaSource.MediaPeriodId, data as MediaLoadData
                )
            }
            3 -> {
                UserMetadata.c(
                    target as UserMetadata, callerContext as String, extra as Map<String?, String?>, data as List<String?>
                )
            }
            4 -> {
                // Type 4 is reversed: data holds the controller and target holds the callback that
                // receives the Expected.
                OfflineController.d(
                    data as OfflineController,
                    target as (Expected<String?, None>) -> kotlin.Unit, callerContext as String,
                    extra as Expected<String?, None>
                )
            }
            5 -> {
                // Types 5, 6 and 7 require callerContext to be a String and pass a Kotlin function
                // from data as the completion.
                VGSessionImpl.b(
                    target as VGSessionImpl,
                    (callerContext as String),
                    (extra as String),
                    data as (Throwable?, String?) -> kotlin.Unit
                )
            }
            6 -> {
                VGVoiceAPIImpl.d(
                    target as VGVoiceAPIImpl,
                    (callerContext as String),
                    (extra as GetCallLegsParameters),
                    data as (Any?, Any?) -> kotlin.Unit
                )
            }
            7 -> {
                VGVoiceAPIImpl.f(
                    target as VGVoiceAPIImpl,
                    (callerContext as String),
                    (extra as String),
                    data as (Any?) -> kotlin.Unit
                )
            }
            // Types 8 and 9 forward a finished or failed capture to the holder's callback on this
            // task's thread.
            8 -> {
                (target as CaptureCallbackHolder).callback.onCaptureCompleted(
                    callerContext as CameraCaptureSession, extra as CaptureRequest,
                    data as TotalCaptureResult
                )
            }
            9 -> {
                (target as CaptureCallbackHolder).callback.onCaptureFailed(
                    callerContext as CameraCaptureSession, extra as CaptureRequest, data as CaptureFailure
                )
            }
            10 -> {
                // The data slot is cast before the try so the catch block can still reach it.
                val taskContext: k_2<*> = data as k_2<*>
                try {
                    (target as CameraController).manager.start(callerContext as CameraConfig)
                    (data as k_2<Void?>).a(null)
                } catch (exception: RuntimeException) {
                    // Only a RuntimeException is routed to c. Success calls a(null), and any other
                    // throwable escapes run with neither call made.
                    taskContext.c(exception)
                }
            }
            11 -> {
                // Same sequence as type 10, but a PreviewController's manager is started instead.
                val taskContext: k_2<*> = data as k_2<*>
                try {
                    (target as PreviewController).manager.start(callerContext as CameraConfig)
                    (data as k_2<Void?>).a(null)
                } catch (exception: RuntimeException) {
                    taskContext.c(exception)
                }
            }
            // Type 12 matches type 0 but holds the MethodChannel.Result directly instead of a
            // wrapper.
            12 -> {
                (target as MethodChannel.Result).error(
                    callerContext as String,
                    extra as String?,
                    data
                )
            }
            13 -> {
                // Here extra, the Firebase options, comes before callerContext in the call, unlike
                // the slot order most other branches use.
                FlutterFirebaseCorePlugin.h(
                    target as FlutterFirebaseCorePlugin,
                    extra as GeneratedAndroidFirebaseCore.PigeonFirebaseOptions,
                    callerContext as String?,
                    data as TaskCompletionSource<String?>
                )
            }
            14 -> {
                // Types 14 to 17 forward web view events as (client, view, request, payload). Type
                // 14 carries a callback, 15 and 17 a response, and 16 an error.
                WebViewClientProxyApi.WebViewClientCompatImpl.l(
                    target as WebViewClientProxyApi.WebViewClientCompatImpl,
                    callerContext as WebView,
                    extra as WebResourceRequest,
                    data as WebResourceCallback
                )
            }
            15 -> {
                WebViewClientProxyApi.WebViewClientCompatImpl.k(
                    target as WebViewClientProxyApi.WebViewClientCompatImpl,
                    callerContext as WebView,
                    extra as WebResourceRequest,
                    data as WebResourceResponse
                )
            }
            16 -> {
                WebViewClientProxyApi.WebViewClientImpl.h(
                    target as WebViewClientProxyApi.WebViewClientImpl,
                    callerContext as WebView,
                    extra as WebResourceRequest,
                    data as WebResourceError
                )
            }
            17 -> {
                WebViewClientProxyApi.WebViewClientImpl.e(
                    target as WebViewClientProxyApi.WebViewClientImpl,
                    callerContext as WebView,
                    extra as WebResourceRequest,
                    data as WebResourceResponse
                )
            }
            18 -> {
                // Type 18 hands the transport context, the schedule callback and the event to the
                // scheduler's static helper.
                DefaultScheduler.b(
                    target as DefaultScheduler,
                    callerContext as TransportContext,
                    extra as TransportScheduleCallback,
                    data as EventInternal
                )
            }
            // Type 19: target holds the release state, callerContext the Surface, and extra and
            // data the values that state must still equal for it to be cleared.
            19 -> {
                @Suppress("NAME_SHADOWING") val target = target as BiometricPromptInfo
                Logger.log("TextureViewImpl", "Safe to release surface.")
                // d() is called once on pendingRelease and the field is then nulled, so a second
                // run of this type does not call it again.
                val pendingRelease = target.pendingRelease
                if (pendingRelease != null) {
                    pendingRelease.d()
                    target.pendingRelease = null
                }
                (callerContext as Surface).release()
                // Only clear the state that still belongs to the surface being released.
                if (target.releaseFuture === extra) {
                    target.releaseFuture = null
                }
                // For example, if frameRequest was replaced after this task was posted, the newer
                // value fails the identity check and stays.
                if (target.frameRequest === data) {
                    target.frameRequest = null
                }
            }
            // Type 20 registers the tracker's frame metrics listener on the window, with callbacks
            // delivered on the given Handler.
            20 -> {
                val view = target as View
                val tracker = callerContext as FrameMetricsTracker
                val window = extra as Window
                val handler = data as Handler
                // A view that is not hardware accelerated only gets a warning logged, and no
                // listener is added.
                if (!view.isHardwareAccelerated) {
                    Logger2.log(tracker.tag, Severity.WARN, Category.MAINTAINER, MetricsMessages.notHardwareAccelerated, null, false, 56)
                } else {
                    val s = tracker.tag
                    val severity = Severity.ERROR
                    val banner = MetricsMessages.addListenerFailed
                    val activity = tracker.listener
                    // A null listener skips registration, and nothing is logged.
                    if (activity != null) {
                        try {
                            // Only an IllegalStateException from registration is caught and logged
                            // as an error; any other exception escapes run.
                            window.addOnFrameMetricsAvailableListener(activity, handler)
                        } catch (illegalStateException: IllegalStateException) {
                            Logger2.log(s, severity, Category.MAINTAINER, banner, illegalStateException, false, 48)
                        }
                    }
                }
            }
            21 -> {
                (target as PreviewUseCase).bind(
                    callerContext as r1_2,
                    extra as Executor,
                    data as PreviewCallback
                )
            }
            // Type 22 completes a createSession call. A null Exception in target means success,
            // and the Flutter result in extra gets exactly one reply either way.
            22 -> {
                val voiceChannelChannel = data as SolvidorVoicePlugin
                val exception = target as Exception?
                val result = extra as MethodChannel.Result
                val sessionId = callerContext as String?
                if (exception != null) {
                    Log.e("SolvidorVoice", "createSession failed: ${exception.message}")
                    // Failures reply with the code SESSION_ERROR and fall back to Unknown when the
                    // exception has no message.
                    result.error("SESSION_ERROR", exception.message ?: "Unknown", null)
                } else {
                    // engineReady is set before success is sent, so it is already true when the
                    // caller gets the reply.
                    voiceChannelChannel.engineReady = true
                    Log.d("SolvidorVoice", "createSession success: $sessionId")
                    // A null session id still counts as success.
                    result.success(sessionId ?: "")
                }
            }
            // Type 23 handles createSession for a stored push. On failure it only logs and leaves
            // the stored keys untouched. On success it marks the engine ready, removes
            // pending_push and pending_push_time through an asynchronous apply, and then passes
            // callerContext to voiceClient if one exists.
            23 -> {
                @Suppress("NAME_SHADOWING") val target = target as Exception?
                if (target != null) {
                    Log.e("SolvidorVoice", "createSession for pending push failed: ${target.message}")
                } else {
                    (extra as SolvidorVoicePlugin).engineReady = true
                    (data as SharedPreferences).edit().remove("pending_push").remove("pending_push_time").apply()
                    (extra as SolvidorVoicePlugin).voiceClient?.processPushCallInvite(callerContext as String)
                }
            }
            // Type 24 sends data to Flutter as mapLogEvent. LatchedResultHandler receives the
            // latch and the ObjectRef holder for the reply.
            24 -> {
                val methodChannel = target as MethodChannel
                val countDownLatch = callerContext as CountDownLatch
                @Suppress("UNCHECKED_CAST") val objectRef = extra as Ref.ObjectRef<HashMap<String?, Boolean?>?>

                try {
                    // The payload is wrapped in a map under the single key event.
                    val hashMap = MapFactory.fromPair(Pair("event", data))
                    methodChannel.invokeMethod(
                        "mapLogEvent", hashMap, LatchedResultHandler(objectRef, countDownLatch)
                    )
                } catch (e: Exception) {
                    (AppLogger.getInstance().category as TypedDelegate).logError("Attempting call mapLogEvent failed.", e)
                    // If invokeMethod throws, the latch is counted down here, so a thread awaiting
                    // it is not left waiting for a reply that never arrives.
                    countDownLatch.countDown()
                }
            }
            // Type 25 gives every scheduler task the workSpecId from callerContext, then schedules
            // the whole list with the b_2 from extra and the WorkDatabase from data.
            25 -> {
                val list =
                    target as List<SchedulerTask>
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    // The id cast runs once per element, so an empty list never touches
                    // callerContext and goes straight to scheduleAll.
                    iterator.next().schedule((callerContext as WorkGenerationalId).workSpecId)
                }
                SchedulerUtils.scheduleAll(
                    extra as b_2,
                    data as WorkDatabase,
                    list
                )
            }
            // Type 26 replaces a GeoJSON source's data on the style manager; callerContext is the
            // data id, passed along with the source id.
            26 -> {
                @Suppress("NAME_SHADOWING") val target = target as MapboxStyleManager
                val geoJsonSource = extra as GeoJsonSource
                @Suppress("NAME_SHADOWING") val callerContext = callerContext as String
                val geoJson = data as GeoJSONSourceData
                // An error Expected and a thrown Throwable are both captured into these locals, so
                // a single path below reports either one.
                var expected: Expected<String, None>? = null
                var throwable: Throwable? = null
                try {
                    expected = target.setStyleGeoJSONSourceData(
                        geoJsonSource.sourceId,
                        callerContext,
                        geoJson
                    )
                } catch (t: Throwable) {
                    throwable = t
                }
                if (expected?.isError == true || throwable != null) {
                    val jsonObject = JSONObject()
                    jsonObject.put("dataId", callerContext)
                    // The message prefers the Expected's error and falls back to the throwable. If
                    // the call threw, expected stays null and throwable.message is used.
                    jsonObject.put(
                        "message",
                        "setStyleGeoJSONSourceData error: ${
                            if (expected?.error == null) throwable?.message else expected.error
                        }"
                    )
                    val jsonStr = jsonObject.toString()
                    // The time is taken at failure, before posting, so the report records when the
                    // failure happened rather than when type 27 runs.
                    val date = Date()


                    MapboxLogger.logE("GeoJsonSource", jsonStr)
                    // The report is posted to the source's handler rather than sent directly.
                    // Through the general constructor, the slots land as branch 27 reads them.
                    geoJsonSource.handler.value.post(
                        DispatchTask(
                            target,
                            jsonStr,
                            geoJsonSource,
                            date,
                            27,
                        )
                    )
                }
            }
            // Type 27 sends a SOURCE map loading error built from the message, the source id and
            // the failure time, with null as the fourth argument.
            27 -> {
                (target as MapboxStyleManager).mapLoadingErrorDelegate.sendMapLoadingError(
                    MapLoadingError(
                        MapLoadingErrorType.SOURCE,
                        (callerContext as String),
                        ((extra as GeoJsonSource).sourceId),
                        null,
                        (data as Date)
                    )
                )
            }
            else -> {
                // Any other type treats target as an EventForwarder and emits an error event built
                // from callerContext, extra and data. With no sink attached, the error is dropped.
                val eventChannel: EventChannel.EventSink? = (target as EventForwarder).sinkHolder.eventSink
                if (eventChannel != null) {
                    eventChannel.error(
                        callerContext as String?,
                        extra as String?,
                        data
                    )
                }
            }
        }
    }
}
