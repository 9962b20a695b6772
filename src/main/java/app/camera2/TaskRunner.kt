/*
 * Runs one of many small jobs chosen by an integer task id, casting the untyped payload and extra
 * to whatever that branch expects. The jobs cover several areas: camera pipeline and analyzer
 * teardown, image compression answered over a method channel, push and VoIP plugin calls, camera
 * state observers, surface termination accounting, and applying a reducer to a state store. The
 * processing-request branches 14 to 17 run on the main thread and then hop to the callback's
 * executor by queuing new instances with ids 19, 20 or 21. Any id without its own branch,
 * including negative ones, falls into the reducer branch. A mismatched id and argument pair fails
 * with a ClassCastException at the first cast.
 */
package app.camera2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.telecom.ConnectionRequest
import android.util.Log
import androidx.concurrent.futures.k_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.u0
import audio.AudioHolder
import callbacks.Callbacks
import camerastate.CameraInfoAdapter
import camerastate.CameraRemovalHandler
import camerastate.CameraStateObserver
import camerastate.CameraStateTracker
import camerastate.EventListener
import camerastate.ObserverRegistry
import camerastate.StateListener
import camerastate.StateSnapshot
import camerastate.TrackedSurface
import checks.Preconditions
import com.huawei.hms.common.ApiException
import compressor.CompressTask
import dispatch.AudioReadyCallback
import dispatch.HandlerDispatcher
import dispatch.StateNotifier
import dispatch.ValueConsumer
import exif.ExifReader
import formats.FormatHandler
import handles.SessionHandle
import host.StateHost
import instanceid.InstanceIdClient
import io.flutter.plugin.common.MethodChannel
import io.wazo.callkeep.VoiceConnectionService
import kotlin.jvm.internal.Ref
import launch.DefaultLaunchHelper
import launch.LaunchHelper
import launch.LaunchMessages
import launcher.ActivityLauncher
import launcher.Launchers
import lazyinit.LazyValue
import lists.Lists
import logdefaults.LogCalls
import logging.CameraLogger
import messages.ErrorMessages
import observing.LiveStateHolder
import plugin.ImageFormatPlugin
import presence.CameraIdSource
import presence.PresenceMonitor
import processing.ProcessingCallbackHolder
import processing.ProcessingRegistry
import processing.ProcessingRequestHolder
import processing.ProcessingState
import push.AaidTask
import reducers.StateReducer
import registry.FormatRegistry
import results.ResultReplies
import screens.ActivityCloser
import sdklog.LogLevel
import sdklog.LogTarget
import sdklog.SdkLoggers
import session.CaptureSession
import store.StateStore
import threading.Threads
import updates.StateUpdate
import voip.solvidor.IncomingPushResult
import voip.VoipPlugin
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Nothing checks that the payload and extra fit the id, so each caller must pair the id with the
 * exact argument types its branch casts to.
 */
class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                val controller = payload as ScreenScope
                val completer = extra as k_2<Any?>
                val pipeline = controller.pipeline
                // The getAndSet makes the pipeline release run at most once. If this task runs
                // again, it skips straight to the analyzer shutdown and still completes the
                // completer.
                val releasedAlready = (pipeline.released as AtomicBoolean).getAndSet(true)
                if (!releasedAlready) {
                    // Stop the monitor pipeline.
                    val monitor = pipeline.monitor as PresenceMonitor
                    monitor.active = false
                    // The monitor's fields are reset under its own lock, so any reader holding
                    // that lock sees either the old state or the fully emptied one.
                    synchronized(monitor.lock) {
                        monitor.current = null
                        monitor.cameraIds = emptyList()
                        monitor.count = 0
                        monitor.listeners.clear()
                    }

                    // Stop camera ID flow collection.
                    val idSource = pipeline.idSource as CameraIdSource
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
                    // The compareAndSet ensures the collection job is cancelled and cleared only
                    // by the call that actually flips collecting from true to false.
                    if (idSource.collecting.compareAndSet(true, false)) {
                        idSource.collectionJob?.cancel(null)
                        idSource.collectionJob = null
                    }

                    // Close the session if it was created.
                    val lazySession = pipeline.session as LazyValue
                    // The isInitialized check avoids building a session only to close it. If the
                    // session is already marked closed, check throws IllegalStateException while
                    // the lock is still held.
                    if (lazySession.isInitialized()) {
                        val session = lazySession.value as CaptureSession
                        synchronized(session.lock) {
                            check(!session.closed)
                            (session.core.handle.get() as SessionHandle).close()
                            session.closed = true
                        }
                    }
                }

                // Shut down the analyzer executor and quit the analyzer thread if one was set.
                val analyzerThread = controller.analyzerThread
                // A null analyzer thread means no analyzer was set, so the executor is left
                // running. Otherwise the executor is shut down only when it is a
                // ShutdownableExecutor that is not already shut down.
                if (analyzerThread != null) {
                    val i = controller.analyzerExecutor
                    if (i is ShutdownableExecutor) {
                        synchronized(i.lock) {
                            if (!i.executorService.isShutdown) {
                                i.executorService.shutdown()
                            }
                        }
                    }
                    analyzerThread.quit()
                }

                completer.a(null)
            }
            1 -> {
                val finder = payload as Releasable
                // The processor is optional. The finder is always released first, and a null
                // processor is simply skipped.
                val processor = extra as Releasable?
                finder.release()
                if (processor != null) {
                    processor.release()
                }
            }
            2 -> {
                val state = payload as CameraEvent
                val listener = extra as EventListener
                listener.onEvent(state)
            }
            3 -> {
                val scope = payload as ValueSink
                scope.submit(extra as FrameRequest)
            }
            4 -> {
                val listener = payload as ValueConsumer
                listener.accept(extra)
            }
            5 -> {
                val outerService = payload as StateHost
                outerService.onStateUpdate(extra as StateUpdate)
            }
            6 -> {
                val completer = payload as CompressTask
                val context = extra as Context

                // The call arguments are positional: the bytes, width, height, quality, rotation,
                // autoRotate, format, keepMetadata and sampleSize. A shorter list or a wrong
                // element type throws here, before anything is replied.
                val arguments = completer.call.arguments as List<Any?>
                val data = arguments[0] as ByteArray
                val width = arguments[1] as Int
                val height = arguments[2] as Int
                val quality = arguments[3] as Int
                val rotation = arguments[4] as Int
                val autoRotate = arguments[5] as Boolean
                val format = arguments[6] as Int
                val keepMetadata = arguments[7] as Boolean
                val sampleSize = arguments[8] as Int

                var metaDataRotation = 0
                // The EXIF rotation is read only when autoRotate is set. Any parse failure is
                // swallowed and leaves the rotation at 0, so the image is treated as upright.
                if (autoRotate) {
                    try {
                        metaDataRotation = ExifReader(ByteArrayInputStream(data)).rotationDegrees()
                    } catch (e: Exception) {
                    }
                }

                // Swap the target size when the source image is stored sideways.
                val nextWidth: Int
                val nextHeight: Int
                // A quarter-turn EXIF rotation swaps the target size. For example, a 1920x1080
                // request on a photo tagged 90 degrees is converted at 1080x1920.
                if (metaDataRotation == 90 || metaDataRotation == 270) {
                    nextWidth = height
                    nextHeight = width
                } else {
                    nextWidth = width
                    nextHeight = height
                }

                // Format handlers are looked up by the integer format. An unknown format logs a
                // message and replies null without calling any converter.
                val converter = FormatRegistry.handlers.get(format) as FormatHandler?
                if (converter == null) {
                    com.bumptech.glide.c_2.J("No support format.")
                    completer.reply(null)
                } else {
                    val outStream = ByteArrayOutputStream()
                    // The caller's rotation and the EXIF rotation are added without wrapping. For
                    // example, 90 plus 270 passes 360 to the converter.
                    val nextRotation = rotation + metaDataRotation
                    try {
                        converter.convert(
                            context, data, outStream, nextWidth, nextHeight, quality,
                            nextRotation, keepMetadata, sampleSize
                        )
                        completer.reply(outStream.toByteArray())
                    } catch (e: Exception) {
                        if (ImageFormatPlugin.debugLogging) {
                            e.printStackTrace()
                        }
                        completer.reply(null)
                    } finally {
                        outStream.close()
                    }
                }
            }
            7 -> {
                val service = payload as AaidTask
                val controller = extra as MethodChannel.Result

                val logger = service.logger
                // Start, success and failure are all logged under the same operation name, so each
                // run produces a start entry and one outcome entry.
                logger.onStart("deleteAAID")
                try {
                    InstanceIdClient.getInstance(service.context).deleteAaid()
                    ResultReplies.success(controller)
                    logger.onSuccess("deleteAAID")
                } catch (e: ApiException) {
                    ResultReplies.error(e.statusCode.toString(), e.message, controller)
                    logger.onFailure("deleteAAID", e.statusCode.toString())
                }
            }
            8 -> {
                val plugin = payload as VoipPlugin
                val controller = extra as MethodChannel.Result
                // The plugin is released before success is sent, so the caller is answered only
                // after release returns without throwing.
                plugin.release()
                controller.success(null)
            }
            9 -> {
                val voice = payload as VoipPlugin
                val params = extra as HashMap<String, Any>
                // The method is invoked with no arguments. The push params and the plugin travel
                // inside the IncomingPushResult, which receives the method's result.
                voice.channel.invokeMethod(
                    "ensureAndroidVoipReadyForIncomingCall",
                    null,
                    IncomingPushResult(params, voice)
                )
            }
            10 -> {
                val ram = payload as VoiceConnectionService
                val request = extra as ConnectionRequest
                Log.d(
                    "RNCK:VoiceConnectionService",
                    "checkReachability timeout, force wakeup"
                )
                ram.h(request.extras)
            }
            11 -> {
                val activityHolder = payload as Ref.ObjectRef<Activity?>
                val controller = extra as ActivityCloser
                val activity = activityHolder.element

                // With no activity held, nothing happens and the finished flag keeps its previous
                // value.
                if (activity != null) {
                    activity.finish()
                    controller.finished = true
                }
            }
            12 -> {
                val ram: LaunchHelper = payload as DefaultLaunchHelper
                val activity = extra as Activity
                val logger = ram.logger()
                try {
                    var launcher: ActivityLauncher? = null
                    val config = ram.config
                    // Without a config, a user-facing info message is logged and the launcher
                    // stays null, so the safe call below does nothing.
                    if (config != null) {
                        launcher = Launchers.create(config)
                    } else {
                        LogCalls.log(
                            SdkLoggers.unbound,
                            LogLevel.INFO,
                            LogTarget.USER,
                            LaunchMessages.missingConfig,
                            null,
                            false,
                            56
                        )
                    }
                    launcher?.launch(activity, Callbacks.none)
                } catch (e: Exception) {
                    // Any exception from creating or using the launcher is logged to the
                    // maintainer and telemetry targets and is not rethrown.
                    LogCalls.logToTargets(
                        logger,
                        LogLevel.ERROR,
                        Lists.of(arrayOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY)),
                        ErrorMessages.launchFailed,
                        e,
                        48
                    )
                }
            }
            13 -> {
                val context = payload as Context
                val ck = extra as AudioReadyCallback
                // The audio manager is stored globally before onReady is called, so the callback
                // can read it. It may be null if the service lookup returns null.
                AudioHolder.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                ck.onReady()
            }
            14 -> {
                val ctx = payload as ProcessingRequestHolder
                val btm = extra as Bitmap
                CameraLogger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + ctx.requestId)
                val holder = ctx.state
                // This branch must run on the main thread, as the check before the holder is read
                // requires.
                Threads.checkMainThread()
                // An aborted request drops the postview bitmap silently. Otherwise delivery
                // happens through task 19 on the callback's own executor.
                if (!holder.aborted) {
                    val callback = holder.callback
                    callback.executor.execute(TaskRunnable(19, callback, btm))
                }
            }
            15 -> {
                val context = payload as ProcessingRequestHolder
                val image = extra as CapturedImage
                CameraLogger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + context.requestId)
                val holder = context.state
                Threads.checkMainThread()
                // An aborted request closes the image here, since no callback will receive it and
                // nothing else would close it.
                if (holder.aborted) {
                    image.close()
                } else {
                    // The capture future must already be done before a final result is accepted.
                    // Otherwise checkState throws with this message, and the image is neither
                    // delivered nor closed.
                    Preconditions.checkState(
                        holder.captureRequest.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    // The holder is marked complete before the result is handed to the callback
                    // executor, so completion is recorded even if delivery runs later.
                    holder.markComplete()
                    val callback = holder.callback
                    callback.executor.execute(ImageResultTask(callback, image))
                }
            }
            16 -> {
                val context = payload as ProcessingRequestHolder
                val result = extra as SaveResults
                CameraLogger.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + context.requestId)
                val holder = context.state
                Threads.checkMainThread()
                // An aborted request drops the save result without any callback. A live one is
                // delivered through task 20.
                if (!holder.aborted) {
                    Preconditions.checkState(
                        holder.captureRequest.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    holder.markComplete()
                    val callback = holder.callback
                    callback.executor.execute(TaskRunnable(20, callback, result))
                }
            }
            17 -> {
                val context = payload as ProcessingRequestHolder
                val error = extra as CaptureFailure
                // The failure is logged at warning level even when the request was aborted and the
                // error is then dropped.
                CameraLogger.warn("ProcessingRequest", "onProcessFailure: request ID = " + context.requestId, error)
                val holder = context.state
                Threads.checkMainThread()
                if (!holder.aborted) {
                    Preconditions.checkState(
                        holder.captureRequest.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    holder.markComplete()
                    Threads.checkMainThread()
                    val callback = holder.callback
                    callback.executor.execute(TaskRunnable(21, callback, error))
                }
            }
            18 -> {
                val registry = payload as ProcessingRegistry
                val state = extra as ProcessingState
                // This only removes the state from the registry's collection. No callback is
                // invoked.
                registry.states.remove(state)
            }
            19 -> {
                val wrapper = payload as ProcessingCallbackHolder
                val image = extra as Bitmap
                val callback = wrapper.callback
                // The postview callback is optional, so a null callback skips delivery.
                callback?.onPostviewBitmapAvailable(image)
            }
            20 -> {
                val wrapper = payload as ProcessingCallbackHolder
                val result = extra as SaveResults?
                val callback = wrapper.callback
                // Saving requires both the callback and the result to be non-null. Otherwise the
                // !! operator throws a NullPointerException on the executor thread.
                callback!!.onImageSaved(result!!)
            }
            21 -> {
                val wrapper = payload as ProcessingCallbackHolder
                val exception = extra as CaptureFailure
                // A missing callback for the error path throws IllegalStateException instead of
                // dropping the failure.
                val callback = wrapper.callback ?: throw IllegalStateException("One and only one callback is allowed.")
                callback.onError(exception)
            }
            22 -> {
                val holder = payload as CameraRemovalHandler
                val cameraIds = extra as Set<CameraIdentifier>
                val registry = holder.registry
                Threads.checkMainThread()
                synchronized(registry.lock) {
                    // Keys are matched by their id field, not by object equality, so every entry
                    // sharing a removed id is dropped. Each removed id rescans all keys, which
                    // costs the number of ids times the number of entries.
                    for (id in cameraIds) {
                        val iterator = registry.entries.keys.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as CameraIdentifier).id == id.id) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            23 -> {
                val tracker = payload as CameraStateTracker
                val observer = extra as u0<Any?>
                tracker.cameraInfo().cameraState.removeObserver(observer)
            }
            24 -> {
                val wrapper: CameraInfoSource = payload as CameraInfoAdapter
                val observer = extra as CameraStateObserver
                // An observeForever observer stays attached regardless of any lifecycle until
                // removeObserver is called on the same LiveData.
                wrapper.cameraState.observeForever(observer)
            }
            25 -> {
                val controller = payload as ObserverRegistry
                val listener = extra as CameraStateTracker

                // Removing the last observer completes the release completer and clears both
                // release fields. For example, with two observers the first removal only shrinks
                // the set, and the second empties it and completes. The !! assumes a completer was
                // set while observers remained.
                synchronized(controller.lock) {
                    controller.observers.remove(listener)
                    if (controller.observers.isEmpty()) {
                        controller.releaseCompleter!!.a(null)
                        controller.releaseCompleter = null
                        controller.releaseFuture = null
                    }
                }
            }
            26 -> {
                val surface = payload as TrackedSurface
                val trace = extra as String
                try {
                    // This blocks the running thread until the surface's termination future
                    // finishes, and only then decrements the global active count.
                    surface.terminationFuture.get()

                    val totalCount = TrackedSurface.activeCount.decrementAndGet()
                    val tryDeallocate = TrackedSurface.usedCount.get()

                    surface.logCounts(
                        totalCount,
                        tryDeallocate,
                        "Surface terminated"
                    )
                } catch (e: Exception) {
                    // A failed termination logs the creation stack trace, then throws with the
                    // closed flag and use count. Both are read under the surface lock so they are
                    // consistent with each other.
                    CameraLogger.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$trace"
                    )

                    synchronized(surface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.closed,
                                surface.useCount
                            ),
                            e
                        )
                    }
                }
            }
            27 -> {
                val entry = payload as Map.Entry<*, *>
                val listener = extra as StateSnapshot
                // The entry's key is the listener. It receives only the state inside the snapshot,
                // not the snapshot itself.
                val callback = entry.key as StateListener
                callback.onStateChanged(listener.state)
            }
            28 -> {
                val holder = payload as LiveStateHolder
                val callback = extra as StateListener
                // The current LiveData value is null before anything has been set. In that case
                // the listener gets nothing and is not retried.
                val data = (holder.liveData as t0_2<*>).value as StateSnapshot?

                if (data != null) {
                    callback.onStateChanged(data.state)
                }
            }
            else -> {
                val holder = payload as StateStore
                val scheduler = extra as StateReducer
                // The reducer maps the current state to a new one, which is stored before any
                // notification is sent. The read and the write are not done under a lock here.
                val newState = scheduler.apply(holder.state)
                holder.state = newState
                val signal = StateNotifier(holder, newState, 1)
                val dispatcher = holder.dispatcher as HandlerDispatcher
                // If the handler's looper thread is dead, the new state is still kept but no
                // notifier is posted, so listeners miss this change.
                if (dispatcher.handler.looper.thread.isAlive) dispatcher.post(signal)
            }
        }
    }
}
