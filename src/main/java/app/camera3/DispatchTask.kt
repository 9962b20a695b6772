/*
 * Chooses its work by an integer kind and casts the three untyped slots to the types that kind
 * expects. The kinds cover removing a camera-state observer, reporting Flutter method-channel
 * errors, starting emoji font loading, finishing a work runner, updating a media period queue,
 * forwarding load events and errors, releasing audio players, and releasing an AudioTrack. Every
 * cast is unchecked, so a caller must pass objects matching the kind or run throws
 * ClassCastException. Shared state is changed only under the owners' locks: the font loader's
 * lock, the processor's lock and the track releaser's lock.
 */
package app.camera3

import analytics.PeriodQueueTracker
import android.media.AudioTrack
import android.os.Handler
import android.util.Pair
import androidx.lifecycle.Observer
import androidx.work.Logger
import audioevents.EventTask
import audioplayers.AudioplayersPlugin
import audiosink.TrackReleaser
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import emojiconfig.FontConfigs
import emojifont.FontMetadataLoader
import emojifont.ForwardingCallback
import emojiinit.BackgroundFontLoader
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import loading.LoadEvent
import mediasource.PeriodId
import player.ManagedPlayer
import playback.LoadEventForwarder
import playback.PlayerImpl
import playback.QueueUpdater
import status.StatusReason
import support.LoadCallback
import settings.WorkGenerationalId
import workrunner.Processor
import workrunner.WorkRunner
import workspec.WorkSpecs

// Runs the work selected by [kind]; the meaning of first, second and third depends on that kind.
class DispatchTask(val first: Any?, val kind: Int, val second: Any?, val third: Any?) : Runnable {

    /**
     * Puts errorMessage in second and errorCode in third, the slots kinds 1 and 9 read them from;
     * e.g. DispatchTask("E1", "bad", 1, result) reports code E1 with message bad.
     */
    constructor(errorCode: String, errorMessage: String, kind: Int, first: Any?) : this(first, kind, errorMessage, errorCode)

    override fun run() {
        when (kind) {
            0 -> {
                val pagers = first as ArrayList<PagerState>
                val observer = second as Observer<Any?>
                val pagerId = third as String?
                try {
                    // Matches on the unique id; if no pager has pagerId, nothing is removed. An
                    // IllegalArgumentException from the lookup or removal is swallowed, so the
                    // task ends quietly.
                    val pagerState = pagers.firstOrNull { it.getUniqueId() == pagerId }
                    pagerState?.getCameraState()?.removeObserver(observer)
                } catch (e: IllegalArgumentException) {
                }
            }
            1 -> {
                // Sends the error with an empty details string; the message may be null.
                val result = first as MethodChannel.Result
                val errorCode = third as String
                val errorMessage = second as String?
                result.error(errorCode, errorMessage, "")
            }
            2 -> {
                val parameters = first as BackgroundFontLoader
                val loadHandler = second as LoadCallback
                val loadHandlerExecutor = third as ThreadPoolExecutor
                try {
                    // A null provider is turned into an exception, so the catch below reports it
                    // through the same failure path.
                    val provider = FontConfigs.create(parameters.source)
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = provider.loader as FontMetadataLoader
                    // Sets the loader's executor under its lock, so the load started next runs on
                    // the handler's executor.
                    synchronized(loader.lock) {
                        loader.executor = loadHandlerExecutor
                    }
                    provider.loader.load(ForwardingCallback(loadHandler, loadHandlerExecutor))
                } catch (t: Throwable) {
                    // On any failure, including a missing provider or a loader of another type,
                    // the callback is told and the executor is shut down.
                    loadHandler.onFailed(t)
                    loadHandlerExecutor.shutdown()
                }
            }
            3 -> {
                val processor = first as Processor
                val future = second as ListenableFuture<*>
                val record = third as WorkRunner

                // Defaults to true, so an interrupted or failed future still asks for a
                // reschedule.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }

                synchronized(processor.lock) {
                    val workGenerationalId: WorkGenerationalId = WorkSpecs.generationalIdOf(record.spec)
                    val id = workGenerationalId.workSpecId

                    // Removes the entry only if it is still this runner, so a different runner
                    // registered later under the same id is left in place.
                    if (processor.getRunner(id) === record) {
                        processor.removeRunner(id)
                    }

                    Logger.d().a(Processor.TAG, "${Processor::class.java.simpleName} $id executed; reschedule = $reschedule")

                    // Listeners are notified while the processor lock is held.
                    for (listener in processor.listeners) {
                        listener.onExecuted(workGenerationalId, reschedule)
                    }
                }
            }
            4 -> {
                val command = first as QueueUpdater
                val downloadRequestsBuilder = second as ImmutableList.Builder<PeriodId>
                val downloadManager = third as PeriodId?

                val dvrWindowCalculator = command.collector
                val downloadRequests = downloadRequestsBuilder.build()
                val downloadHelper = dvrWindowCalculator.queueTracker
                val player = Preconditions.checkNotNull(dvrWindowCalculator.player)

                // The queue stores an immutable copy of the built list.
                downloadHelper.queue = ImmutableList.copyOf(downloadRequests)

                // With an empty list the playing and reading periods keep their earlier values;
                // otherwise the first entry becomes the playing period and downloadManager, which
                // must then be non-null, becomes the reading period.
                if (downloadRequests.isNotEmpty()) {
                    downloadHelper.playingPeriod = downloadRequests[0]
                    downloadHelper.readingPeriod = Preconditions.checkNotNull(downloadManager)
                }

                // The current period is looked up only when none is set yet, using the new queue,
                // the playing period and period.
                if (downloadHelper.currentPeriod == null) {
                    downloadHelper.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        downloadHelper.queue,
                        downloadHelper.playingPeriod,
                        downloadHelper.period
                    )
                }
                // Requires the player to be a PlayerImpl; the tracker is then updated from its
                // current state.
                downloadHelper.update((player as PlayerImpl).currentState())
            }
            5 -> {
                val owner = first as LoadEventForwarder
                val trackGroupInfo = second as Pair<*, *>
                // The pair is unpacked as an Int first and a nullable PeriodId second before the
                // host listener is called.
                val callback = third as LoadEvent?
                owner.host.listener.onLoad(
                    trackGroupInfo.first as Int,
                    trackGroupInfo.second as PeriodId?,
                    callback
                )
            }
            6 -> {
                val owner = first as LoadEventForwarder
                val trackGroupInfo = second as Pair<*, *>
                // Same unpacking as kind 5, but forwards an exception to onLoadError.
                val exception = third as Exception?
                owner.host.listener.onLoadError(
                    trackGroupInfo.first as Int,
                    trackGroupInfo.second as PeriodId?,
                    exception
                )
            }
            7 -> {
                val previousStatus = first as com.bumptech.glide.d_2
                val currentStatus = second as com.bumptech.glide.d_2
                val reason = third as StatusReason
                throw NullPointerException()
            }
            8 -> {
                val player = first as ManagedPlayer
                val plugin = second as AudioplayersPlugin
                val playerId = third as String?

                player.release()

                // After the player is released, its event stream is ended and detached, and then
                // the player is dropped from the plugin's map.
                val eventHandler = player.eventHandler
                eventHandler.sink?.endOfStream()
                eventHandler.sink = null
                eventHandler.channel.setStreamHandler(null)

                plugin.players.remove(playerId)
            }
            9 -> {
                val plugin = first as AudioplayersPlugin
                val errorMessage = second as String?
                val errorCode = third as String

                // The error reaches the global event sink only when a sink is attached; otherwise
                // it is dropped.
                val events = plugin.globalEvents
                events.sink?.error(errorCode, errorMessage, null)
            }
            else -> {
                val track = first as AudioTrack
                val handler = second as Handler
                val response = third as com.onesignal.i1_2
                try {
                    // Flush and release sit in try, so the cleanup in finally runs even if they
                    // throw.
                    track.flush()
                    track.release()
                } finally {
                    // Posting is skipped when the handler's looper thread has ended.
                    if (handler.looper.thread.isAlive) {
                        handler.post(EventTask(response, 1))
                    }
                    // Each finished release lowers the pending count; when it reaches zero, the
                    // shared executor is shut down and cleared.
                    synchronized(TrackReleaser.releaseLock) {
                        TrackReleaser.pendingReleases--
                        if (TrackReleaser.pendingReleases == 0) {
                            Preconditions.checkNotNull(TrackReleaser.releaseExecutor).shutdown()
                            TrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }
        }
    }
}
