/*
 * Packs six untyped arguments and a type code into a Runnable so one class can carry three jobs.
 * run casts the arguments to what each job expects, so a caller must place them in the order that
 * job reads them. Type 0 forwards five of them to one call on the first. Type 1 measures inside a
 * nested mutable snapshot and applies the changes afterwards. Any other type sends an event over a
 * MethodChannel with a result holder tied to a latch.
 */
package tasks

import android.os.Trace
import androidx.lifecycle.r1_2
import callbacks.CallResult
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import logging.Logger
import maps.MapFactory
import model.ModelKey
import render.Renderer
import request.DataHolder
import request.MandateConfig
import request.PrefetchRequest
import services.ServiceLocator
import session.SessionParameters
import snapshots.MutableSnapshot
import snapshots.Snapshot
import snapshots.Snapshots
import units.Direction
import units.Scale

/** Runs one of several jobs; [type] selects the job and how the arguments are read. */
class BackgroundTask(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
  @JvmField val sixth: Any?,
  @JvmField val type: Int,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        (first as r1_2).j(second as ModelKey, third as ModelKey, fourth as SessionParameters, fifth as SessionParameters, sixth as Map.Entry<*, *>)
      }

      1 -> {
        val task = first as MandateConfig
        val context = second as Direction
        // This is the only argument cast to a nullable type. A null is replaced by an empty list
        // before measuring.
        val affectedItems = third as List<*>?
        val dataHolder = fourth as DataHolder
        val scale = fifth as Scale
        val renderer = sixth as Renderer
        // The section is closed in the outer finally, so it ends even when creating the snapshot
        // or the work throws.
        Trace.beginSection("BackgroundTextMeasurement")
        try {
          // Run the work inside a nested mutable snapshot
          val snapshot =
            (Snapshots.currentSnapshot() as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
              ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
          try {
            // makeCurrent returns the snapshot that was current before. The inner finally restores
            // it, so the thread never stays on the nested snapshot.
            val previous = snapshot.makeCurrent()
            try {
              val renderRequest =
                PrefetchRequest.resolve(
                  task,
                  context,
                )
              val scope = affectedItems ?: listOf()
              val measureHandler = r1_2(dataHolder, renderRequest, scope, scale, renderer)
              measureHandler.c()
            } finally {
              Snapshot.restoreCurrent(previous)
            }
          } catch (e: Throwable) {
            // On failure the nested snapshot is disposed without applying its changes, and the
            // error is rethrown.
            snapshot.dispose()
            throw e
          }
          // apply the snapshot's changes
          try {
            // Changes are applied only after the work finished without throwing. The apply result
            // goes to check, and the finally disposes the snapshot whatever check does.
            snapshot.applyChanges().check()
          } finally {
            snapshot.dispose()
          }
        } finally {
          Trace.endSection()
        }
      }

      else -> {
        val channel = first as MethodChannel
        val method = second as String
        val event = third as LinkedHashMap<String, Any>
        val latch = fourth as CountDownLatch
        val reply = fifth as Ref.ObjectRef<Any?>
        val replied = sixth as Ref.BooleanRef
        try {
          // The event map is sent under the single key "event". CallResult receives the reply
          // holder, the latch and the replied flag.
          channel.invokeMethod(
            method,
            MapFactory.mapOf(
              Pair("event", event),
            ),
            CallResult(
              reply,
              latch,
              replied,
            ),
          )
        } catch (e: Exception) {
          (ServiceLocator.getInstance().logger as Logger)
            .error("Attempting call $method failed.", e)
          // Counting down here releases anyone waiting on the latch, since the call did not go
          // through.
          latch.countDown()
        }
      }
    }
  }
}
