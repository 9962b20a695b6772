/*
 * Bundles many unrelated small jobs into one Runnable. The constructor stores a target object and
 * an integer kind, and run() switches on kind, casts the target to the type that kind expects,
 * then does that job. Kind and target must agree, because a mismatched pair fails with a
 * ClassCastException only when run() executes. The secondary constructors fix the kind for
 * particular target types and discard their extra argument, and any kind without its own branch
 * falls to the else branch, which treats the target as an analytics dispatcher.
 */
package app.camera2

import analytics.AnalyticsDispatcher
import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.widget.x_2
import androidx.work.v_2
import bandwidth.BandwidthListener
import capture.CaptureCallbackHolder
import com.google.common.base.Ascii
import com.google.gson.JsonObject
import com.reactnativestripesdk.CustomPaymentMethodActivity
import com.stripe.hcaptcha.task.Task
import crash.CrashLog
import crash.CrashReportConstants
import crash.CrashReportHolder
import deferred.PendingTask
import app.task.DispatchRunnable
import emoji.EmojiMetadata
import emoji.NotificationManager2
import encoder.EncoderCallback
import encoder.EncoderThread
import errors.ErrorReporter
import fileio.canProcess
import fileio.listCrashFiles
import fileio.readText
import fontloading.EmojiFontLoader
import futures.ReportingFutureTask
import imagecapture.CaptureStep
import imagecapture.ProcessingRequest
import java.util.Locale
import kotlin.jvm.internal.Ref
import logs.LogTarget
import logs.Severity
import media.AudioEventReceiver
import media.AudioServices
import media.MapFactory
import mediautil.HandlerWrapper
import mediautil.NetworkTypeUpdate
import mediautil.PlayerLog
import mediautil.SessionIdUpdate
import metadata.MetadataReader
import player.PlaybackError
import player.PlayerAnalyticsHost
import player.PlayerCore
import player.PlayerMessage
import recreate.ActivityRecreator
import recreate.RecreationCallbacks
import status.StatusReporter
import app.camera.session.ValidateApkTask
import tracing.UploadHelper
import typeface.TypefaceFactory
import userinfo.NetworkInfo2
import userinfo.UserIdentity
import views.InvalidatableView
import views.MeasureLayoutItem
import views.MeasureLayoutPanel
import views.MeasureLayoutView
import voip.solvidor.SolvidorVoicePlugin
import widgets.RelayoutView

class TaskRunnable(target: Any?, kind: Int) :
    Runnable {
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    /**
     * The arguments come in a different order from the primary constructor, and the middle
     * argument is discarded.
     */
    constructor(kind: Int, ignored: Any?, target: Any?) : this(target, kind)

    /**
     * The request argument is not stored; only the step is kept, with kind 14.
     */
    constructor(step: CaptureStep, request: CaptureRequestInfo) : this(step, 14)

    /**
     * The Int argument is ignored and the kind is fixed at 26.
     */
    constructor(host: PlayerAnalyticsHost, ignored: Int) : this(host as Any?, 26)

    override fun run() {
        when (kind) {
            0 -> (target as FloatAnimator).reset()
            1 -> {
                val the = target as SolvidorVoicePlugin
                // Clears the pending result before failing it, so a later path that reads the
                // field cannot answer it a second time; nothing happens if it was already taken.
                val pending = the.pendingAnswerResult
                if (pending != null) {
                    the.pendingAnswerResult = null
                    pending.error("TIMEOUT", "等待 Solvidor invite 超时", null)
                }
            }
            2 -> {
                val token = target as String
                // With no active plugin instance the token is dropped. Otherwise it is wrapped in
                // a single-entry map and posted to the plugin's main handler, so delivery happens
                // on that handler's thread rather than on the thread running this task.
                SolvidorVoicePlugin.activeInstance?.let { instance ->
                    val params = MapFactory.singleEntry("token", token)
                    instance.mainHandler.post(
                        ValidateApkTask(
                            instance,
                            22,
                            "onVoipToken",
                            params
                        )
                    )
                }
            }
            3 -> {
                val the2 = target as MeasureLayoutView
                // Builds EXACTLY specs from the view's current width and height and lays it out at
                // its current bounds, which forces a measure and layout pass without changing its
                // geometry.
                val mw = View.MeasureSpec.makeMeasureSpec(the2.getWidth(), View.MeasureSpec.EXACTLY)
                val mh = View.MeasureSpec.makeMeasureSpec(the2.getHeight(), View.MeasureSpec.EXACTLY)
                the2.measure(mw, mh)
                the2.layout(
                    the2.getLeft(),
                    the2.getTop(),
                    the2.getRight(),
                    the2.getBottom()
                )
            }
            4 -> {
                val the2 = target as MeasureLayoutPanel
                // Performs the same forced measure-and-layout pass as kind 3, on a panel.
                val mw = View.MeasureSpec.makeMeasureSpec(the2.getWidth(), View.MeasureSpec.EXACTLY)
                val mh = View.MeasureSpec.makeMeasureSpec(the2.getHeight(), View.MeasureSpec.EXACTLY)
                the2.measure(mw, mh)
                the2.layout(
                    the2.getLeft(),
                    the2.getTop(),
                    the2.getRight(),
                    the2.getBottom()
                )
            }
            5 -> (target as CustomPaymentMethodActivity).finish()
            6 -> {
                val the = target as InvalidatableView
                // Schedules a new layout pass and also a redraw of the view.
                the.requestLayout()
                the.invalidate()
            }
            7 -> {
                val the2 = target as MeasureLayoutItem
                // Performs the same forced measure-and-layout pass as kind 3, on an item.
                val mw = View.MeasureSpec.makeMeasureSpec(the2.getWidth(), View.MeasureSpec.EXACTLY)
                val mh = View.MeasureSpec.makeMeasureSpec(the2.getHeight(), View.MeasureSpec.EXACTLY)
                the2.measure(mw, mh)
                the2.layout(
                    the2.getLeft(),
                    the2.getTop(),
                    the2.getRight(),
                    the2.getBottom()
                )
            }
            8 -> {
                val the = target as CrashReportHolder
                val serializer = the.fileWriter
                val dir = the.crashDir
                val logger = the.logger
                // Proceeds only when canProcess accepts the directory; otherwise nothing is read
                // and cleanup is not called.
                if (canProcess(dir, logger)) {
                    try {
                        // The provided JSON is stored before any file is read, so it is set even
                        // when the directory holds no matching files.
                        val crashInput = the.jsonProvider.invoke() as JsonObject
                        the.crashJson = crashInput
                        val files =
                            listCrashFiles(dir, logger)
                        // A null listing skips the loop. Files are matched by exact name, and
                        // files with other names are ignored.
                        if (files != null) {
                            for (file in files) {
                                when (file.getName()) {
                                    "user_information" -> {
                                        // When a read returns null, the field is set to null
                                        // rather than keeping an earlier value; the network file
                                        // is handled the same way.
                                        val content =
                                            the.readFileContent(file, serializer)
                                        the.userInformation =
                                            if (content != null) {
                                                the.userSerializer
                                                    .deserialize(content) as UserIdentity?
                                            } else {
                                                null
                                            }
                                    }
                                    "network_information" -> {
                                        val content2 =
                                            the.readFileContent(file, serializer)
                                        the.networkInformation =
                                            if (content2 != null) {
                                                the.networkSerializer
                                                    .deserialize(content2) as NetworkInfo2?
                                            } else {
                                                null
                                            }
                                    }
                                    "crash_log" -> {
                                        // Unlike the other two files, the crash log is read with
                                        // readText directly instead of through readFileContent.
                                        val content3 =
                                            readText(
                                                file,
                                                Charsets.b,
                                                logger
                                            )
                                        the.crashLog =
                                            if (content3 != null) {
                                                the.crashSerializer
                                                    .deserialize(content3) as CrashLog?
                                            } else {
                                                null
                                            }
                                    }
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        // Only a SecurityException is caught and logged, to both the maintainer
                        // and telemetry targets; other exceptions propagate, though the finally
                        // block still runs.
                        the.logger.log(
                            Severity.ERROR,
                            listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                            CrashReportConstants.TAG,
                            e
                        )
                    } finally {
                        // Runs whether the reads succeeded or threw.
                        the.cleanup()
                    }
                }
            }
            9 -> {
                val the2 = target as v_2
                (the2.b as Context).unregisterReceiver(the2.c as AudioEventReceiver)
            }
            10 -> {
                val the3 = target as AudioEventReceiver
                // Forwards the event only while the receiver is still marked registered, so a post
                // that arrives after that flag is cleared is ignored.
                if (the3.state.registered) {
                    the3.owner.player.onAudioEvent(3, false)
                }
            }
            11 -> {
                // Finishes every activity in the list that the reference holds when this runs, not
                // when the task was built.
                for (activity in (target as Ref.ObjectRef<*>).element as List<*>) {
                    (activity as Activity).finish()
                }
            }
            12 -> {
                Task.a(target as Task<*>)
            }
            13 -> {
                val requestGroup =
                    ((target as CaptureCallbackHolder).pending as x_2).a as ProcessingRequest?
                if (requestGroup != null) {
                    StatusReporter.debug(
                        "ProcessingRequest",
                        "onCaptureStarted: request ID = " + requestGroup.requestId
                    )
                    requestGroup.requestGroup.onCaptureStarted()
                }
            }
            14 -> {
                target as CaptureStep
                throw NullPointerException()
            }
            15 -> target as Set<*>
            16 -> {
                val listener = target as NetworkTypeUpdate
                // The listener is held through a reference that can return null, in which case the
                // network change is ignored.
                val bandwidthListener = listener.listenerRef.get() as BandwidthListener?
                if (bandwidthListener != null) {
                    val networkType = listener.observer.getNetworkType()
                    val estimator = bandwidthListener.meter
                    // Locks on the estimator so the reset below does not interleave with other
                    // code that synchronizes on the same meter.
                    synchronized(estimator) {
                        // Acts only when no type is stored yet or resetting on change is enabled,
                        // and the type changed or no country code is known. Example: stored 0, new
                        // 0, country unknown goes ahead; stored 2, new 2, country known is
                        // skipped.
                        if ((estimator.networkType == 0 || estimator.resetOnNetworkChange)
                            && (estimator.networkType != networkType || estimator.countryCode == null)
                        ) {
                            estimator.networkType = networkType
                            // For types 0, 1 and 8 only the stored type changes. Any other type
                            // fills the country code once and resets the estimate and counters.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    val context = estimator.context
                                    val tm =
                                        context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                    val mccCurrent =
                                        tm?.networkCountryIso
                                    // Prefers the telephony network country and falls back to the
                                    // default locale's country, upper-cased either way; a missing
                                    // context or service also leads to the locale fallback.
                                    estimator.countryCode = if (!mccCurrent.isNullOrEmpty()) {
                                        Ascii.toUpperCase(mccCurrent)
                                    } else {
                                        val mccDefaultLocale =
                                            Locale.getDefault().country
                                        Ascii.toUpperCase(mccDefaultLocale)
                                    }
                                }
                                estimator.bitrateEstimate = estimator.initialEstimate(networkType)
                                val nowInMs = SystemClock.elapsedRealtime()
                                // Reports the new initial estimate with the elapsed time of the
                                // current sample, or 0 when no transfer is active. Example: sample
                                // started at 1000 ms, now 1500 ms, one active transfer gives 500.
                                estimator.reportSample(
                                    if (estimator.activeTransfers > 0) (nowInMs - estimator.sampleStartMs).toInt() else 0,
                                    estimator.sampleBytes,
                                    estimator.bitrateEstimate
                                )
                                // Restarts the sample at the current time and zeroes the byte and
                                // time totals, so later estimates are built only from traffic on
                                // the new network.
                                estimator.sampleStartMs = nowInMs
                                estimator.sampleBytes = 0L
                                estimator.totalBytes = 0L
                                estimator.totalElapsedMs = 0L
                                val percentile = estimator.percentile
                                // Empties the percentile samples and resets its ordering, write
                                // index and weight along with them.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            17 -> (target as VideoSink).frameDispatcher.dispatch()
            18 -> {
                val recorder = target as FrameCounter
                recorder.pendingCount = recorder.pendingCount - 1
            }
            19 -> {
                val recorder2 = target as VsyncScheduler
                // Posts the scheduler itself to the choreographer as its vsync callback.
                recorder2.choreographer.postVsyncCallback(recorder2)
            }
            20 -> PendingTask.execute(target as PendingTask)
            21 -> {
                val activityRef = target as Activity
                // Leaves an activity that is already finishing alone.
                if (!activityRef.isFinishing()) {
                    val mainHandler = ActivityRecreator.mainHandler
                    val vdRecreate = ActivityRecreator.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate is used directly.
                    if (sdkInt >= 28) {
                        activityRef.recreate()
                    } else {
                        // The reflective path is tried only when the needed methods were found:
                        // API 26 and 27 need the relaunch method, and every level below 28 needs
                        // one of the stop methods. Otherwise control falls through to the plain
                        // recreate below.
                        if ((sdkInt != 26 && sdkInt != 27 || vdRecreate != null)
                            && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)
                        ) {
                            try {
                                // Reads the activity's token and main-thread objects reflectively;
                                // if either is null, the reflective path is abandoned and a plain
                                // recreate is done.
                                val coreThread = ActivityRecreator.tokenField.get(activityRef)
                                if (coreThread != null) {
                                    val attachedContext = ActivityRecreator.mainThreadField.get(activityRef)
                                    if (attachedContext != null) {
                                        val app = activityRef.getApplication()
                                        val cb = RecreationCallbacks(activityRef)
                                        // Lifecycle callbacks are registered and a task carrying
                                        // the token is posted before recreating. The closing task
                                        // is posted in finally, so it is queued even when the
                                        // relaunch throws.
                                        app.registerActivityLifecycleCallbacks(cb)
                                        mainHandler.post(
                                            DispatchRunnable(
                                                2,
                                                cb,
                                                coreThread
                                            )
                                        )
                                        val isOreo = sdkInt == 26 || sdkInt == 27
                                        try {
                                            // On API 26 and 27 the relaunch is invoked
                                            // reflectively on the main-thread object with the
                                            // token; on earlier levels recreate is called while
                                            // the callbacks are registered.
                                            if (isOreo) {
                                                vdRecreate!!.invoke(
                                                    attachedContext,
                                                    coreThread,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                activityRef.recreate()
                                            }
                                        } finally {
                                            mainHandler.post(DispatchRunnable(app, 3, cb, false))
                                        }
                                        // Returning here skips the fallback below, so the activity
                                        // is recreated only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // any failure falls back to a plain recreate below
                            }
                        }
                        // Reached when a required method or field is missing, a reflective read
                        // returned null, or something threw.
                        activityRef.recreate()
                    }
                }
            }
            22 -> (target as RelayoutView).requestLayout()
            // Delegates to loadEmojiMetadata, which casts the target itself.
            23 -> this.loadEmojiMetadata()
            24 -> {
                val attempt = target as EncoderThread
                val format = attempt.format
                // Computes bytes per microsecond for 16-bit samples as 2 bytes × sample rate ×
                // channels × 1e-6. Example: 48000 Hz stereo gives 2 × 48000 × 2 × 1e-6 = 0.192.
                attempt.bytesPerMicrosecond = 16 / 8.0f * format.getInteger("sample-rate") *
                        format.getInteger("channel-count") * 1.0E-6f
                var newMediaCodec: MediaCodec? = null
                try {
                    newMediaCodec =
                        MediaCodec.createByCodecName(attempt.codecName)
                    // The callback is bound to a Handler on the encoder thread's looper, so codec
                    // events arrive on that thread. It is set before configure, which MediaCodec
                    // requires for asynchronous mode.
                    newMediaCodec.setCallback(
                        EncoderCallback(attempt),
                        Handler(attempt.looper)
                    )
                    // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, so the codec is configured as an
                    // encoder.
                    newMediaCodec.configure(format, null, null, 1)
                    newMediaCodec.start()
                    val subscription = attempt.trackSink.register(attempt.config.trackId)
                    // Codec and track handle are assigned only after start and registration both
                    // succeed.
                    attempt.codec = newMediaCodec
                    attempt.trackHandle = subscription
                } catch (e2: Exception) {
                    // A codec created before the failure is released and the error is handed to
                    // the encoder thread; neither field is assigned on this path.
                    newMediaCodec?.release()
                    attempt.onError(e2)
                }
            }
            25 -> {
                val the2 = target as PlayerCore
                val callback = the2.audioSessionState
                val context = the2.context
                val generatedId = AudioServices.audioManager(context).generateAudioSessionId()
                // -1 means no session id could be generated
                val sessionId = if (generatedId == -1) 0 else generatedId
                callback.audioSessionId = sessionId
                val sessionEvent =
                    SessionIdUpdate(
                        callback,
                        sessionId,
                        0
                    )
                val handler = callback.handler as HandlerWrapper
                // The update is posted only while the handler's looper thread is alive, so it is
                // dropped once that thread has ended.
                if (handler.looperHandler.looper.thread.isAlive) {
                    handler.post(
                        sessionEvent
                    )
                }
            }
            26 -> {
                val the3 = target as PlayerAnalyticsHost
                val countdownHandler = the3.analytics
                countdownHandler.sendEvent(countdownHandler.currentEventTime(), 1034, AnalyticsEvent(12))
            }
            27 -> {
                val recorder2 = target as PlayerMessage
                try {
                    synchronized(recorder2) {
                    }
                    try {
                        // The message is handled on the current thread, and markProcessed(true)
                        // runs in finally, so the message is marked processed even when handling
                        // throws.
                        recorder2.target.handleMessage(
                            recorder2.type,
                            recorder2.payload
                        )
                    } finally {
                        recorder2.markProcessed(true)
                    }
                } catch (tracebackError: PlaybackError) {
                    // A PlaybackError is logged and then rethrown wrapped in a RuntimeException,
                    // so it propagates out of run().
                    PlayerLog.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        tracebackError
                    )

                    throw RuntimeException(tracebackError)
                }
            }
            28 -> {
                val future = target as ReportingFutureTask
                // A cancelled future is skipped because get() would throw a CancellationException.
                // Otherwise get() waits for the result, and any exception it throws is reported
                // rather than rethrown.
                if (!future.isCancelled()) {
                    try {
                        future.get()
                    } catch (reportCrash: Exception) {
                        ErrorReporter.report(reportCrash)
                    }
                }
            }
            else -> {
                // Reached for any kind without its own branch, including negative values and
                // values above 28.
                val recorderAsync = target as AnalyticsDispatcher
                recorderAsync.sendEvent(recorderAsync.currentEventTime(), 1028, AnalyticsEvent(21))
                recorderAsync.listeners.flush()
            }
        }
    }

    /**
     * Fetches the emoji font, builds a typeface and reads its metadata, then reports success or
     * failure through the loader's callback while holding the loader's lock. Any throwable from
     * fetching, building or reading goes to onFailed, and cleanUp follows either outcome.
     */
    private fun loadEmojiMetadata() {
        val loader = target as EmojiFontLoader
        synchronized(loader.lock) {
            // Checked under the lock; with no callback set, nothing is fetched and cleanUp is not
            // called.
            if (loader.callback == null) {
                return
            }
        }
        try {
            val tcp = loader.fetchFont()
            val code = tcp.resultCode
            if (code == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any non-zero code fails the load. Example: code 1 throws "fetchFonts result is not
            // OK. (1)", which the catch below routes to onFailed.
            if (code != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($code)")
            }
            val metaData = try {
                // Each Trace.endSection sits in a finally block, so it runs even when the step it
                // closes throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val entries = arrayOf(tcp)
                UploadHelper.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.i(context, entries, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = NotificationManager2.mapFont(loader.context, tcp.fontUri)
                // A missing mapped buffer or a null typeface fails the load.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                // The callback is read again under the lock, so one that was cleared in the
                // meantime is skipped.
                loader.callback?.onLoaded(metaData)
            }
            loader.cleanUp()
        } catch (t: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(t)
            }
            // Cleanup also runs on failure, after onFailed has been given the throwable.
            loader.cleanUp()
        }
    }
}
