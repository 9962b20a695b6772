/*
 * Carries out one of many unrelated small jobs as a Runnable, chosen by an integer kind and
 * applied to an untyped target and argument. run() switches on kind, casts target and argument to
 * the types that branch expects, and forwards the work: receiver registration, wake-lock release,
 * player state updates, media metrics reporting, exit-info upload, work-queue bookkeeping,
 * background download engine setup and an audio recording loop. Callers must pair each kind with
 * matching target and argument types, since a mismatch throws ClassCastException inside run().
 * Branches share no state beyond the objects passed in, though kind 2 builds and starts a kind 3
 * task.
 */
package app.dispatch6

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.MediaFormat
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonObject

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.FlutterCallbackInformation

import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

import analytics.AnalyticsController
import audio.AudioPlugin
import audioplayer.AudioLogHandler
import audiorecord.RecordState
import audiorecord.RecordingStream
import callbacks.AfterExitCallback
import camera.CameraCaptureResult
import collector.EventListener
import collector.ListenerEvent
import com.example.flt_qiyu.AfterSalesSession
import app.concurrent.SerialExecutor
import exitinfo.ExitMessages
import exitinfo.RumConverter
import exitinfo.RumHolder
import exitinfo.UploadRequest
import fonts.FontCallback
import function.ValueConsumer
import futures.Pending
import helpers.FeatureScopes
import helpers.LogHelper
import logging.Category
import logging.Severity
import media.SampleItem
import media.TrackInfo
import playback.PlaybackUpdate
import player.ArgUnused
import player.MetadataEvent
import player.MetadataUpdater
import player.PlaybackLock
import player.PlaybackSnapshot
import player.PlayerHolder
import player.PlayerImpl
import player.PlaylistTimeline
import player.TrackEvent
import player.TrackSelectionHolder
import power.WakeLockHolder
import receivers.Cost
import recorder.RecordingTask
import recording.Pipeline
import recording.PipelineItem
import recording.RecordingSink
import relay.VideoEventRelay
import app.runtime.EventQueue
import session.SessionTimestamp
import tasks.EventTask
import video.VideoRenderer
import vn.hunghd.flutterdownloader.DownloadWorker
import work.WorkItem
import workprocess.Processor
import workprocess.RemoteHolder
import workprocess.Token
import workspec.TokenHandler
import settings.WorkGenerationalId

/**
 * Holds only the branch selector and its two operands; instances are immutable, so the same task
 * can be posted more than once and does the same work each time.
 */
class BackgroundTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    ) : Runnable {

    /**
     * Shortcut for kind 7, which stores the sample item on the player and dispatches an event; the
     * ArgUnused parameter only tells this overload apart from the primary constructor.
     */
    constructor(controller: AnalyticsController, item: SampleItem, unused: ArgUnused) : this(7, controller, item)

    /**
     * Every branch casts its operands before use, so a task built with the wrong types fails here
     * rather than at construction. Any kind outside 0 to 28 falls into the final else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
            val e : Engine = target as Engine
            val context: Context = argument as Context
            // Registers a Cost receiver, built from the engine and the value 3, for the
            // connectivity-change broadcast action, so the engine can be told of later network
            // changes.
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            context.registerReceiver(Cost(e, 3) , intentFilter)
            }

            1 -> {
                val receiver : Cost = target as Cost
                val context: Context = argument as Context
                // The engine is read back from the receiver's owner, so this branch expects a Cost
                // created with an Engine, as kind 0 does.
                val engine : Engine = receiver.owner as Engine
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = connectionType(connectivityManager)
                // Only when the platform is API 31 or later and the network code is 5 is a
                // telephony callback used; every other case reports the computed code straight
                // away.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {

                        val telephonyManager: TelephonyManager =
                            Preconditions.checkNotNull(context.getSystemService("phone") as TelephonyManager?)
                        val telephonyListener: TelephonyListener = TelephonyListener(engine)

                        // The listener is registered on the engine's executor and then
                        // unregistered at once. On this path no code is passed to onNetworkChanged
                        // inside this branch.
                        telephonyManager.registerTelephonyCallback(engine.executor as Executor, telephonyListener)
                        telephonyManager.unregisterTelephonyCallback(telephonyListener)
                    } catch (e4: RuntimeException) {

                        // Falls back to reporting the code computed earlier whenever the telephony
                        // calls throw.
                        engine.onNetworkChanged(5)
                        return
                    }
                } else {

                    engine.onNetworkChanged(networkType)
                    return
                }
            }

            2 -> {
               val holder : WakeLockHolder = target as WakeLockHolder
                val woke : AtomicBoolean = argument as AtomicBoolean
                val queue = holder.queue as EventQueue
                // Work happens only when the flag is set. The release then runs on a separate
                // named thread as a kind 3 task, so this caller does not block on the queue's
                // monitor.
                if (woke.get()) {
                val r = BackgroundTask(3, queue, woke)
                    Thread( r, "ExoPlayer:WakeLockManager").start()
                    return
            }
            }

            3 -> {
                val queue: EventQueue = target as EventQueue
                val wasWoken: AtomicBoolean = argument as AtomicBoolean
                // The flag is read again under the queue's lock because it may have been cleared
                // between the check in kind 2 and this thread's start. The wake lock is released
                // only if the flag is still set and a lock exists.
                synchronized(queue) {
                    if (wasWoken.get()) {
                        val wakeLock = queue.wakeLock
                        if (wakeLock != null) {
                            wakeLock.release()
                        }
                    }
                    return
                }
            }

            4 -> {
                val videoEvents : VideoEventRelay = target as VideoEventRelay
                val size : TrackInfo = argument as TrackInfo
                // Forwards the new video size to the renderer's listener; the relay's extra must
                // hold a VideoRenderer.
                val e : VideoRenderer = videoEvents.extra as VideoRenderer
                e.listener.onVideoSizeChanged(size)
                return
            }

            5 -> {
                val controller : AnalyticsController = target as AnalyticsController
                val value : MetadataEvent = argument as MetadataEvent
                val playerHolder : PlayerHolder = controller.secondary as PlayerHolder
                    // The controller's secondary object must be a PlayerHolder; the metadata event
                    // is applied to that player's analytics.
                    MetadataUpdater.update(playerHolder.player.analytics, value)
                    return
            }

            6 -> {
               val controller : AnalyticsController  = target as AnalyticsController
                val track : TrackInfo = argument as TrackInfo
                val playerHolder :  PlayerHolder = (controller.secondary as PlayerHolder)
                // The track is stored as pending before the event goes out, so listeners that read
                // the player while handling it already see the new track.
                playerHolder.player.pendingTrack = track
                 playerHolder.player.listeners.sendEvent(25, TrackEvent(track))

            }

            7 -> {
               val controller : AnalyticsController  = target as AnalyticsController
                val item : SampleItem = argument as SampleItem
                val playerHolder :  PlayerHolder = (controller.secondary as PlayerHolder)
                // Same order as kind 6: state is updated before the event collector dispatches,
                // here with event id 1017 and a ListenerEvent(1).
                playerHolder.player.currentItem  = item
                val counters = playerHolder.player.eventCollector
                counters.dispatch(counters.current(), 1017, ListenerEvent(1))
            }

            8 -> {
               val controller : AnalyticsController  = target as AnalyticsController
                val settings : PlaybackLock = argument as PlaybackLock
                // The empty synchronized block acquires and releases the lock's monitor, so this
                // step waits until any thread holding it has let go before the event is built.
                synchronized(settings) {}
                val playerHolder :  PlayerHolder = (controller.secondary as PlayerHolder)
                val counters = playerHolder.player.eventCollector
                val timestamp = counters.createCollector(counters.periodTracker.currentPeriod)
                // The collector is made for the current period, and that same object is both the
                // dispatch timestamp and part of the EventTask payload. The current item is
                // cleared only after dispatch.
                counters.dispatch(timestamp, 1020, EventTask(timestamp, settings, 16))
                    playerHolder.player.currentItem = null
            }

            9 -> {
            val crashReportService = target as UploadRequest
            val exitInfo = argument as ApplicationExitInfo

            val configurations = crashReportService.primary

            // A null result means no earlier state was saved; only an INFO message is logged and
            // nothing is uploaded.
            val lastState : JsonObject? = configurations.readJson()
            if (lastState != null) {
                val service: RumHolder = crashReportService.lazyHolder.value as RumHolder
                val config = crashReportService.secondaryConfig
                val parsedConfig = service as RumConverter
                val mainConfig = parsedConfig.config
                val originalConfig = parsedConfig.parser.convert(lastState)
                // Conversion can yield something other than a SessionTimestamp; in that case the
                // branch ends without logging.
                val timestamped = originalConfig as? SessionTimestamp
                if (timestamped != null) {
                    val original = timestamped.timestamp
                  // Only an exit newer than the saved session is handled. For example, saved 1000
                  // and exit 1500 goes on; an exit at 1000 or earlier is ignored.
                  if (exitInfo.timestamp  > original) {
                    val featureConfig = mainConfig.getFeature("rum")
                    // Without a registered "rum" feature the callback cannot run, so a WARN is
                    // logged and the branch returns.
                    if (featureConfig == null) {
                      LogHelper.log(
                          mainConfig.name(),
                          Severity.WARN,
                          Category.USER,
                          ExitMessages.missingFeature,
                          null,
                          false,
                          56
                      )
                          return
                    } else {

                      // Runs the after-exit callback within the feature's context, passing the
                      // session, converter, exit record and secondary config.
                      FeatureScopes.runWithContext(
                          featureConfig,
                        AfterExitCallback(
                            timestamped ,
                            parsedConfig,
                            exitInfo,
                            config,
                            2
                        )
                      )
                    }
                  }
                }
             } else {
                LogHelper.log(
                  configurations.name(),
                  Severity.INFO,
                  Category.USER,
                  ExitMessages.missingState,
                  null,
                  false,
                  56
                )

            }
            }

            10 -> {
                val runnable = target as Runnable
                val executorQueue : SerialExecutor = argument as SerialExecutor
                // The finally block advances the serial executor even if the runnable throws, so
                // one failing task does not stop the rest of the queue.
                try {
                    runnable.run()
                } finally {
                    executorQueue.processNext()
                }
            }

            11 -> {
                val workItem: WorkItem = target as WorkItem
                val latch: CountDownLatch  = argument as CountDownLatch

                // Counting down in finally means a thread waiting on the latch is released whether
                // the work item succeeds or throws.
                try {
                    workItem.run()
                } finally {
                    latch.countDown()
                }

            }

            12 -> {
                val processor : Processor = target as Processor
                val id : WorkGenerationalId  = argument as WorkGenerationalId
                // Every listener is told, under the processor's lock, that this work id ran, with
                // false as the second argument; the lock keeps the listener list from changing
                // during the loop.
                synchronized(processor.lock) {
                    for (listener in processor.listeners) {
                        listener.onExecuted(id, false)
                    }
                    return
                }

            }

            13 -> {
                val remoteRef: RemoteHolder = target as RemoteHolder
                val futureRef: ListenableFuture<*> = argument as ListenableFuture<*>

                // The future is cancelled, with interruption allowed, only while the remote state
                // is still Pending; in any other state it is left alone.
                if ((remoteRef.state.value) is Pending) {
                    futureRef.cancel( true)

                }
                return
            }

            14 -> {
            val recording = target as Pipeline
            val item =  argument as PipelineItem
                // Items sent after the pipeline is closed are dropped. Otherwise the item is added
                // and a flush happens while count is zero or more.
                if (!recording.closed) {

                recording.sinks.add(item)
                if (recording.count >= 0) {
                    recording.flush()

                }
            }

            }

            15 -> {
                val pipeline = target as Pipeline
                val semaphore = argument as Semaphore

                // The semaphore is stored before flushing, so the flush can already use it.
                pipeline.semaphore = semaphore
                if (pipeline.count >= 0) {

                    pipeline.flush()
                    return
                }

            }

            16 -> {
            val downloadWorker = target as DownloadWorker
            val list = argument as ArrayList<*>

                // The channel is only set by kind 17; until then this branch does nothing and the
                // list is dropped.
                val channel = downloadWorker.d
                if (channel != null) {
                    channel.invokeMethod("", list)
                }
            }

            17
            -> {

                val worker = target as DownloadWorker
                val context = argument as Context

                // Engine creation is guarded by a class-wide lock so that concurrent workers
                // create at most one shared background engine.
                synchronized(DownloadWorker.u) {
                    if (DownloadWorker.w == null) {
                        val prefs = context.getSharedPreferences("vn.hunghd.downloader.pref", 0)
                        // The callback handle comes from shared preferences; when it was never
                        // saved the default 0 is passed to the lookup.
                        val callbackHandle =
                            prefs.getLong("callback_dispatcher_handle_key", 0L)
                        // The engine is stored before the callback lookup, so if the lookup fails
                        // and the branch returns, later calls find the engine already set and skip
                        // this block.
                        DownloadWorker.w = FlutterEngine(worker.applicationContext, null, false)
                        val callbackInfo =
                            FlutterCallbackInformation.lookupCallbackInformation(callbackHandle)
                        if (callbackInfo == null) {
                            worker.n("Fatal: failed to find callback")
                            return
                        }
                        // The Dart callback runs against the app bundle path and the worker's
                        // assets, starting the background isolate on the shared engine.
                        val bundlePath = FlutterInjector.instance().flutterLoader().findAppBundlePath()
                        val assets = worker.applicationContext.assets
                        DownloadWorker.w?.dartExecutor
                            ?.executeDartCallback(
                                DartExecutor.DartCallback(
                                    assets,
                                    bundlePath,
                                    callbackInfo
                                )
                            )
                    }
                }
                // The channel is made on the shared engine outside the lock, and the worker
                // handles its incoming method calls; kind 16 then uses this channel to send lists.
                val engine = DownloadWorker.w!!
                val channel =
                    MethodChannel(engine.dartExecutor, "vn.hunghd/downloader_background")
                worker.d = channel
                channel.setMethodCallHandler(worker)
            }

            18 -> {
                val playerRef : PlayerImpl = (target as PlayerImpl)
                val update : PlaybackUpdate = argument as PlaybackUpdate

                // Each update subtracts its own operation count. With 2 pending, an update of
                // count 1 leaves 1 and publishes nothing; the next update reaching 0 publishes.
                playerRef.pendingCount -= (update.count )

                val pendingOperations = playerRef.pendingCount
                // A position reset is remembered even while other operations are pending, so a
                // later update that brings the count to zero still applies it.
                if (update.resetPosition) {
                    playerRef.pendingPosition = update.position
                    playerRef.hasPendingReset = true
                }
                if (pendingOperations == 0) {
                    val snapshot = update.snapshot as PlaybackSnapshot
                    val timeline = snapshot.timeline
                    val oldTimelineEmpty = playerRef.playbackInfo.timeline.isEmpty()
                    var positionDiscontinuity = true
                    var windowIndex = -1

                    // When the timeline goes from non-empty to empty, the stored window index and
                    // position are reset to -1 and 0.
                    if (!oldTimelineEmpty && timeline.isEmpty()) {
                        playerRef.windowIndex = -1
                        playerRef.windowPosition = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = (timeline as PlaylistTimeline).timelines.asList()
                        // The playlist's child timelines must match the track selection holders
                        // one to one; otherwise checkState throws IllegalStateException before any
                        // holder is changed.
                        Preconditions.checkState(timelines.size == playerRef.trackSelections.size)
                        for (i in timelines.indices) {
                          (playerRef.trackSelections[  i ] as TrackSelectionHolder).timeline = timelines[ i ]

                        }
                    }
                    var discontinuityPositionUs = -9223372036854775807L
                    // A discontinuity is reported only if a reset is pending. Both timelines
                    // empty, or the same period at the requested position, counts as no change.
                    if (playerRef.hasPendingReset) {
                        val bothEmpty = snapshot.timeline.isEmpty() && playerRef.playbackInfo.timeline.isEmpty()
                        val samePeriod = snapshot.periodId == playerRef.playbackInfo.periodId
                        val samePosition = snapshot.positionUs == playerRef.playbackInfo.requestedPositionUs
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            windowIndex = playerRef.currentWindowIndex()
                            // For content periods the position is made window-relative by adding
                            // the period's offset. For example, position 2000000 with offsetUs
                            // 500000 gives 2500000. Ad periods and empty timelines use the raw
                            // position.
                            if (!timeline.isEmpty() && !snapshot.periodId.isAd()) {
                                val periodId = snapshot.periodId
                                val periodPositionUs = snapshot.positionUs
                                val period = playerRef.periodScratch
                                timeline.getPeriodByUid(periodId.periodUid, period)
                                discontinuityPositionUs = periodPositionUs + period.offsetUs
                            } else {
                                discontinuityPositionUs = snapshot.positionUs
                            }
                        }
                    } else {
                        windowIndex = -1
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The reset flag is cleared before notifying, so the next update starts clean
                    // whatever the listeners do.
                    playerRef.hasPendingReset = false
                    playerRef.notifyUpdate (
                        snapshot, 1,
                      positionDiscontinuity,
                        playerRef.pendingPosition,
                        discontinuityPositionUs ,
                        windowIndex
                    )
                }
            }

            19 -> {
               val afterSalesSession : AfterSalesSession = target as AfterSalesSession
               val token : Token = argument as Token

                (afterSalesSession.channel as TokenHandler).stop(token, 3)
                return
            }

            20 -> {
            val valueConsumer : ValueConsumer<CameraCaptureResult> = (target as ValueConsumer<CameraCaptureResult>)
            val value :  CameraCaptureResult = (argument as CameraCaptureResult)
                // Kinds 20 to 26 only forward the argument to a callback or to the listener's
                // delegate, each with its own required argument type.
                valueConsumer.accept(value)
            }

            21 -> {
               val callback = target as FontCallback
               val typeface = argument as Typeface
               callback.onFontRetrieved(typeface)
            }

            22 -> {
                val playbackSessionListener = (target as EventListener)
                val event : TrackChangeEvent = (argument as TrackChangeEvent)
                playbackSessionListener.delegate.reportTrackChangeEvent(event)
            }

            23 -> {
                val playbackSessionListener = (target as EventListener)
                val event : NetworkEvent = (argument as NetworkEvent)
                playbackSessionListener.delegate.reportNetworkEvent(event)
                }

            24 -> {
                val playbackSessionListener = (target as EventListener)
                val event : PlaybackErrorEvent = (argument as PlaybackErrorEvent)
                playbackSessionListener.delegate.reportPlaybackErrorEvent(event)
                }

            25
            -> {
                val playbackSessionListener = (target as EventListener)
                val playbackMetrics : PlaybackMetrics = (argument as PlaybackMetrics)
                playbackSessionListener.delegate.reportPlaybackMetrics(playbackMetrics)
            }

            26
            -> {
                val playbackSessionListener = (target as EventListener)
                val event : PlaybackStateEvent = (argument as PlaybackStateEvent)
                playbackSessionListener.delegate.reportPlaybackStateEvent(event)

            }


            27 -> {
                val recordingTask = target as RecordingTask
                val startLatch = argument as CountDownLatch

                var recordingStream: RecordingStream? = null
                var sink: RecordingSink? = null
                try {
                    // Create a sink and recording stream
                    val sinkResult = recordingTask.factory().createSink(
                        recordingTask.config,
                        recordingTask
                    )
                    val createdSink = sinkResult.first as RecordingSink
                    sink = createdSink
                    val sdkMediaFormat = sinkResult.second as MediaFormat

                    val stream = RecordingStream(
                        recordingTask.config,
                        sdkMediaFormat
                    )
                    recordingStream = stream
                    // Recording starts before the sink so that the sink starts only once audio is
                    // being captured.
                    stream.audioRecord.startRecording()

                    // The sink is started once recording has started
                    createdSink.start()

                    recordingTask.stream = stream
                    recordingTask.onStarted()

                    // Waiters are released as soon as setup succeeds. The finally block counts
                    // down again so they are also released when setup throws; an extra countdown
                    // on a latch already at zero has no effect.
                    startLatch.countDown()

                    while (true) {
                        if (!recordingTask.isRunning()) {
                            break
                        }

                        // A pause is honoured only when a request exists and the paused flag is
                        // set: PAUSE is sent, the thread blocks on the resume semaphore, then the
                        // loop checks isRunning again before reading.
                        if (recordingTask.pauseRequest != null) {
                            // Block if paused
                            if (recordingTask.paused.get()) {
                                recordingTask.listener.stateSink.send(RecordState.PAUSE)
                                recordingTask.resumeSignal.acquire()
                                continue
                            }
                        }

                        val bytes = stream.read()
                        // Empty reads are skipped, so the sink only receives non-empty chunks.
                        if (bytes.isNotEmpty()) {
                            createdSink.write(bytes)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in setup or in the loop goes to the listener; finally still
                    // clears the stream and passes whatever was created, possibly null, to finish.
                    recordingTask.listener.onError(e)
                } finally {
                    startLatch.countDown()
                    recordingTask.stream = null
                    recordingTask.finish(recordingStream, sink)
                }


            }


            28 -> {
                val plugin  = (target as AudioPlugin)
                val value : String = argument as String
                // Sends the message as an "audio.onLog" event whose map has one "value" entry, on
                // the plugin's global event sink.
                plugin.globalEvents.send("audio.onLog", mapOf("value" to value))
            }


            else ->
            {
                // Handles every kind not matched above, so the target must be an AudioLogHandler;
                // it sends the same "audio.onLog" event on the handler's own sink.
                val handler = (target as AudioLogHandler)
                val argValue = (argument as String)
                handler.events.send("audio.onLog", mapOf("value" to argValue) )

            }

        }
        return
        }





    // Maps the active network to a network type code; 0 when it can't be determined.
    private fun connectionType(connectivityManager: ConnectivityManager?): Int {
        if (connectivityManager == null) {
            return  0

        }
        val info: NetworkInfo?
        try {
            info = connectivityManager.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        // A missing or disconnected network gives 1, which tells it apart from the 0 returned when
        // the state could not be read.
        if (info == null || !info.isConnected) {
            return  1
        }
        when (info.type) {
            // Mobile types return nothing here and fall through to the subtype mapping below;
            // Wi-Fi gives 2, WiMAX 5, Ethernet 7 and any other type 8.
            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {}
            ConnectivityManager.TYPE_WIFI -> return 2
            ConnectivityManager.TYPE_WIMAX -> return 5
            ConnectivityManager.TYPE_ETHERNET -> return 7
            else -> return 8
        }
        // Subtypes map GPRS and EDGE to 3, the listed UMTS, CDMA, EVDO and HSPA family to 4, LTE
        // to 5 and IWLAN to 2. NR gives 9 only on API 29 or later and 0 below that; unlisted
        // subtypes give 6.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
            TelephonyManager.NETWORK_TYPE_LTE -> 5
            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
            TelephonyManager.NETWORK_TYPE_NR -> if (Build.VERSION.SDK_INT >= 29) {
                9
            } else {
                0
            }
            else -> 6
        }
    }
}
