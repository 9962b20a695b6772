/*
 * Routes many callback and functional interfaces through one class whose target object and integer
 * kind decide, on each call, what the target is cast to and which branch runs. The heavier paths
 * include barcode frame analysis, which converts, scans and finishes the frame on every exit, and
 * camera shutdown, which releases all open cameras before completing its future. Others queue cue
 * samples, fan window insets out to listeners, and turn payment results into intent lookups or
 * promise resolutions. The rest forward their argument to the target.
 */
package app.bridge

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.common.InputImage
import com.mapbox.common.location.GetLocationCallback
import com.mapbox.common.location.Location
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.googlesignin.BackgroundTaskRunner
import io.flutter.plugins.googlesignin.GoogleSignInPlugin
import io.flutter.plugins.googlesignin.Messages
import io.flutter.util.ViewUtils

import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import app.camera2.CameraInstance
import app.camera2.CaptureException
import app.camera2.ConfigStore
import app.camera2.ImageFrame
import app.camera2.ImageQueueReader
import app.camera2.TaskRunner

import app.camera3.CameraHandle
import app.camera3.CameraRepository
import app.camera3.Consumer
import app.camera3.FrameReader

import app.dispatch4.TaggedFunction
import app.capture.control.ZoomableControl
import app.bundle.BundleCodec
import app.collections.CollectionOps
import app.completion.CompletionForwarder
import app.coroutines.Job
import app.coroutines.SharedFlowCollector
import app.executors.CameraExecutors
import app.functions.ValueFunction
import app.futures.FutureFunction
import app.futures.ImmediateFuture
import app.geometry.InsetValues
import app.imagecapture.CaptureRequest
import app.imagecapture.RequestFailure
import app.imaging.ImageConversions
import app.imaging.filters.BitmapFilters
import app.insets.InsetsDispatcher
import app.insets.InsetsListener
import app.media.captions.CaptionUtil
import app.media.container.ContainerExtractor
import app.media.extractor.SeiConsumer
import app.media.selection.BasicTrackCandidate
import app.media.selection.SelectionParameters
import app.media.selection.TrackCandidateFactory
import app.media.subtitles.CueSample
import app.media.subtitles.CueSampleQueue
import app.media.subtitles.TimedCues
import app.media.track.FormatGroup
import app.media.util.ByteReader
import app.media.util.ValueConsumer
import app.payments.RejectTask
import app.payments.ResultPromise
import app.payments.errors.ErrorMaps
import app.payments.errors.PaymentErrorType
import app.payments.launcher.PaymentIntentCallback
import app.payments.launcher.PaymentLauncherHost
import app.payments.launcher.SetupIntentCallback
import app.plugin.ViewHolderState
import app.registry.ListenerRegistry
import app.scanner.ScanSpeed
import app.screens.ChannelFlow
import app.screens.ChannelHolder
import app.support.CameraSupport
import app.util.Lists

/**
 * kind only matters in methods that switch on it, and a kind no branch names falls to the else
 * branch; for example, the 29 used for the repository deinit future below lands in the
 * CameraRepository branch of attachCompleter.
 */
class DispatchAdapter(
    val target: Any,
    val kind: Int,
) : OnSuccessListener<Any?>,
    ZoomSuggestionOptions.ZoomCallback,
    OnCompleteListener<Any?>,
    BackgroundTaskRunner.Callback<Any?>,
    ViewUtils.ViewVisitor,
    FutureFunction,
    ValueFunction,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnApplyWindowInsetsListener,
    Consumer,
    SeiConsumer,
    GetLocationCallback,
    PaymentLauncher.PaymentResultCallback,
    OnFailureListener,
    TrackCandidateFactory,
    ValueConsumer {


    override fun onImageAvailable(reader: FrameReader) {
        when (this.kind) {
            17 -> {
                val imageReader = this.target as ImageQueueReader
                // Kind 17 counts the arrival under the reader's lock and then reads the next image
                // outside the lock.
                synchronized(imageReader.lock) {
                    imageReader.imageCount++
                }
                imageReader.readNext(reader)
            }

            else -> {
                val captureNode = this.target as androidx.appcompat.widget.x_2

                // A null latest image and an IllegalStateException both end as a RequestFailure
                // with CaptureException code 2, raised only when captureNode.a holds a
                // CaptureRequest.
                try {
                    val latestImage = reader.acquireLatestImage()
                    val sb = StringBuilder()
                        .apply {
                            append("OnImageAvailableListener: mCurrentRequest ID = ")
                            append((captureNode.a as CaptureRequest?)?.requestId)

                            append(", image.isNull = ")

                            append(latestImage == null)
                        }
                    CameraSupport.logDebug("CaptureNode", sb.toString())

                    // An acquired image goes to captureNode.q, and the early return keeps it from
                    // also being reported as a failure.
                    if (latestImage != null) {
                        captureNode.q(latestImage)
                        return
                    }
                    (captureNode.a as CaptureRequest?)?.let {
                        val requestId = it.requestId
                        val error = CaptureException(2, "Failed to acquire latest image", null)
                        captureNode.t(RequestFailure(requestId, error))
                    }
                } catch (e: IllegalStateException) {
                    (captureNode.a as CaptureRequest?)?.let {
                        val requestId = it.requestId
                        val error = CaptureException(2, "Failed to acquire latest image", e)
                        captureNode.t(RequestFailure(requestId, error))
                    }
                }
            }
        }
    }



    override fun accept(o: Any?) {
        when (this.kind) {
            27 -> {
                // Kind 27 serialises the duration and cues with BundleCodec into a sample stamped
                // with the start time; any other kind appends the TimedCues to the target list
                // builder.
                val queue = this.target as CueSampleQueue

                val timedCues = o as TimedCues
                val timeUs = timedCues.startTimeUs
                val cues = timedCues.cues
                val bundle = BundleCodec.toBytes(
                    timedCues.durationUs, cues)
                val sample = CueSample(bundle, timeUs)
                // Every sample is kept, but it is output at once only if it ends at or after
                // outputFromUs; with outputFromUs at 5000000, a cue ending at 4000000 is stored
                // but not output.
                queue.samples.add(sample)
                val outputFromUs = queue.outputFromUs
                // -9223372036854775807 marks an unset time
                if (outputFromUs == -9223372036854775807L || timedCues.endTimeUs >= outputFromUs) {
                    queue.output(sample)
                }
            }

            else -> (this.target as ImmutableList.Builder<TimedCues>).add(o as TimedCues)
        }
    }

    override fun apply(o: Any?): ListenableFuture<*> {
        // The target must return a ListenableFuture; any other result makes the cast throw
        // ClassCastException.
        return (this.target as TaggedFunction).invoke(o) as ListenableFuture<*>
    }


    override fun consume(timeUs: Long, buffer: ByteReader) {
        CaptionUtil.consume(timeUs, buffer, (this.target as ContainerExtractor).captionOutputs)
    }

    override fun create(rendererIndex: Int,
                        group: FormatGroup,
                        ids: IntArray,
    ): ImmutableList<BasicTrackCandidate> {

        val parameters = this.target as SelectionParameters
        val builder = ImmutableList.builder<BasicTrackCandidate>()
        // Builds one candidate per format in group order; ids must have at least group.length
        // entries because ids[index] is read for each.
        for (index in 0 until group.length) {
            builder.add(
                BasicTrackCandidate(
                    rendererIndex,
                    group,
                    index,
                    parameters,
                    ids[index]))
        }
        return builder.build()
    }

    fun analyze(image: ImageFrame) {
        when (this.kind) {
            // Kind 0 scans one camera frame. Any other kind delegates to a target DispatchAdapter,
            // so adapters can be chained until one of kind 0 is reached.
            0 -> {
                val imageInfo = image.imageInfo
                val owner = this.target as ScannerController
                val mediaImage = image.source.getMediaImage()
                // Frames without a media image are closed and dropped without any error.
                if (mediaImage == null) {
                    image.close()
                    return
                }
                val onError = owner.onError
                // In NORMAL speed the first frame sets throttled and schedules its reset on the
                // main looper after detectionTimeout. Frames that arrive meanwhile are closed
                // unscanned, so at most one frame is scanned per timeout window.
                if (owner.detectionSpeed == ScanSpeed.NORMAL && owner.throttled) {
                    image.close()
                    return
                }
                if (owner.detectionSpeed == ScanSpeed.NORMAL) {
                    owner.throttled = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            owner.throttled = false
                        }, owner.detectionTimeout)
                }

                // objectRef later holds the filter's bitmap, and completed is a shared flag. Both
                // go with the frame to finishFrame on every exit path and to the success, failure
                // and cancel listeners.
                val objectRef = Ref.ObjectRef<Any?>()
                val completed = AtomicBoolean(false)

                val inputImage = try {
                    // In the bitmap path the converted bitmap is recycled in finally, and the
                    // image is built from the filter result held in objectRef. Otherwise the
                    // owner's converter builds it from the media image.
                    if (owner.convertViaBitmap) {
                        val bitmap = ImageConversions.toBitmap(image)
                        try {
                            objectRef.element = BitmapFilters.filter(bitmap)
                        } finally {
                            bitmap.recycle()
                        }
                        InputImage.fromBitmap(objectRef.element as Bitmap,
                            imageInfo.getRotationDegrees()
                        )
                    }
                    else {
                        owner.imageConverter.invoke(mediaImage,
                            imageInfo.getRotationDegrees()) as InputImage
                    }
                } catch (e: Exception) {
                    // A conversion failure finishes the frame, reports the message and returns
                    // before any scan starts.
                    ScannerController.finishFrame(completed, objectRef, image)
                    val localizedMessage = e.localizedMessage
                    onError.invoke(localizedMessage ?: e.toString())
                    return
                }
                val barcodeScanner = owner.barcodeScanner
                if (barcodeScanner == null) {
                    // Without a scanner the frame is finished and no error is reported.
                    ScannerController.finishFrame(completed, objectRef, image)
                } else {
                    try {
                        val task = barcodeScanner.process(inputImage)
                        val onResult = com.stripe.android.challenge.confirmation.c_2(owner,
                            image, inputImage, completed, objectRef, 2)
                        // The failure listener is a CallbackAdapter built from the same owner,
                        // flag, reference and frame, so it finishes the frame the same way before
                        // calling onError.
                        task.addOnSuccessListener(com.mapbox.common.module.a_2(onResult, 29))
                            .addOnFailureListener(
                                CallbackAdapter(owner, completed, objectRef,
                                    image))
                            .addOnCanceledListener(androidx.transition.i_2(completed, 12, objectRef, image))
                    } catch (e: Exception) {
                        // If process or listener registration throws synchronously, the frame is
                        // finished and the error reported as for a conversion failure.
                        ScannerController.finishFrame(completed, objectRef, image)
                        val localizedMessage = e.localizedMessage
                        onError.invoke(localizedMessage ?: e.toString())
                    }
                }

            }
            else -> (this.target as DispatchAdapter).analyze(image)
        }
    }

    fun registerListener() {
        val listener = this.target as Function2<*, *, *>
        val primitiveLambdaToObject = ListenerRegistry.LOCK

        // ListenerRegistry.listeners is reassigned to the result of CollectionOps.plus. The read
        // and the write happen under ListenerRegistry.LOCK, so two concurrent registrations cannot
        // overwrite each other's addition.
        synchronized(primitiveLambdaToObject) {

            val mediamedia = ListenerRegistry.listeners
            val replaceExisting = CollectionOps.plus(mediamedia as Iterable<*>, listener)
            ListenerRegistry.listeners = replaceExisting
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {

        // The returned string is the debug tag CallbackToFutureAdapter gives the future; each
        // branch stores or wires the completer so the future completes later.
        when (this.kind) {
            12 -> {
                // Kind 12 only stores the completer, and the future stays pending until code
                // reading frameCompleter completes it.
                val atomicRef = (this.target as ViewHolderState).frameCompleter
                atomicRef.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }

            15 -> {
                val cameraInstance = this.target as CameraInstance
                val task = cameraInstance.scheduler
                task.stop()
                // The config store is reset under its lock only if it already exists, so shutdown
                // never creates the lazy value just to clear it.
                if (cameraInstance.configStoreLazy.isInitialized()) {
                    val value = cameraInstance.configStoreLazy.value as ConfigStore
                    synchronized(value.lock) {
                        value.observer.disable()
                        value.entries.clear()
                        value.currentValue = -1
                    }
                }
                val repository = cameraInstance.cameraRepository

                // Release every open camera before the shutdown completes
                val cameraRepoDeinit = synchronized(repository.lock) {
                    // With no open cameras, the existing deinit future or an already completed one
                    // is used. Otherwise the deinit future is created once through a kind 29
                    // adapter, whose completer ends up in repository.deinitCompleter.
                    if (repository.cameras.isEmpty()) {
                        repository.deinitFuture ?: ImmediateFuture.COMPLETED
                    } else {
                        var future = repository.deinitFuture
                        if (future == null) {
                            future = CameraSupport.getFuture(DispatchAdapter(repository, 29))
                            repository.deinitFuture = future
                        }
                        // Cameras move to releasingCameras before release and the open map is
                        // cleared. Each release result gets TaskRunner(25, repository, camera) on
                        // the shared executor.
                        repository.releasingCameras.addAll(repository.cameras.values)

                        for (camera in repository.cameras.values as Collection<CameraHandle>) {
                            camera.release()
                                .addListener(TaskRunner(25, repository, camera), CameraExecutors.sharedExecutor())
                        }
                        repository.cameras.clear()
                        future
                    }
                }
                // The shutdown completer reaches TaskRunner(0, ...) on the instance executor only
                // after the repository deinit future finishes.
                cameraRepoDeinit.addListener(
                    TaskRunner(
                        0,
                        cameraInstance,
                        completer
                    ),
                    cameraInstance.executor
                )
                return "CameraX shutdownInternal"
            }
            25 -> {
                val stubFlow: Job = this.target as SharedFlowCollector
                // Kind 25 ties the completer to the job's completion through CompletionForwarder.
                stubFlow.invokeOnCompletion(CompletionForwarder(18,
                    completer, stubFlow))
                return "Deferred.asListenableFuture"
            }
            else -> {
                val repository = this.target as CameraRepository
                synchronized(repository.lock) {
                    repository.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val dispatcher = this.target as InsetsDispatcher
        val listeners = dispatcher.listeners

        val adapter = windowInsets

        // Visible insets and visibility-ignoring insets are each merged from the same two type
        // masks.
        val insets = InsetValues.merge(adapter.getInsets(519), adapter.getInsets(64))

        val stableInsets = InsetValues.merge(adapter.getInsetsIgnoringVisibility(519), adapter.getInsetsIgnoringVisibility(64))


        // Only a change in either merged value updates the cache and the listeners, which are
        // walked from last to first. The insets are returned unconsumed.
        if (!insets.equals(dispatcher.insets) || !stableInsets.equals(dispatcher.stableInsets)) {
            dispatcher.insets = insets
            dispatcher.stableInsets = stableInsets
            var i = listeners.size - 1
            while (true) {
                if (i < 0) break

                val listener = listeners[i] as InsetsListener
                listener.insets = insets
                listener.stableInsets = stableInsets
                listener.dispatchInsets()
                i--
            }
        }
        return windowInsets
    }

    override fun onComplete(task: Task<Any?>) {
        // Forwards the target result and the finished task to FlutterFirebaseCorePlugin.n.
        FlutterFirebaseCorePlugin.n(this.target as GeneratedAndroidFirebaseCore.Result<Any?>, task)
    }

    override fun onFailure(exception: Exception) {
        val promise = this.target as ResultPromise
        val handler = promise.handler
        val message = exception.message
        // The rejection is posted to the promise's handler, with code google_pay_readiness_failed
        // and the exception message, which may be null.
        handler.post(RejectTask(
            promise,
            "google_pay_readiness_failed",
            message, exception
        ))
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {

        val host = this.target as PaymentLauncherHost

        // A completed payment looks up the first non-null secret in this order: payment intent,
        // handled payment intent, setup intent, then handled setup intent, each with
        // payment_method expanded. It throws if none is set.
        if (paymentResult is PaymentResult.Completed) {
            val paymentIntentSecret = host.paymentIntentSecret
            if (paymentIntentSecret != null) {
                host.stripe.retrievePaymentIntent(paymentIntentSecret, host.stripeAccountId, Lists.of("payment_method"),
                    PaymentIntentCallback(host)
                )
                return
            }

            val handledPaymentIntentSecret = host.handledPaymentIntentSecret
            if (handledPaymentIntentSecret != null) {
                host.stripe.retrievePaymentIntent(handledPaymentIntentSecret, host.stripeAccountId, Lists.of("payment_method"),
                    PaymentIntentCallback(host)
                )
                return
            }
            val setupIntentSecret = host.setupIntentSecret
            if (setupIntentSecret != null) {
                host.stripe.retrieveSetupIntent(setupIntentSecret, host.stripeAccountId,
                    Lists.of("payment_method"),
                    SetupIntentCallback(host)
                )
                return
            }
            val handledSetupIntentSecret = host.handledSetupIntentSecret
            if (handledSetupIntentSecret != null) {
                host.stripe.retrieveSetupIntent(handledSetupIntentSecret, host.stripeAccountId,
                    Lists.of("payment_method"),
                    SetupIntentCallback(host)
                )
                return
            }

            throw Exception("Failed to create Payment Launcher. No client secret provided.")

        }
        // Canceled and Failed resolve the promise with an error map rather than rejecting it, and
        // do nothing when no promise is set. Any other result type throws
        // NoWhenBranchMatchedException.
        if (paymentResult is PaymentResult.Canceled) {
            val c2 = host.promise as ResultPromise?

            if (c2 != null) {
                c2.resolve(ErrorMaps.fromMessage(PaymentErrorType.Canceled.toString(), null))
            }
        }
        else if (paymentResult is PaymentResult.Failed) {
            val c2 = host.promise as ResultPromise?
            if (c2 != null) {
                c2.resolve(ErrorMaps.fromThrowable(PaymentErrorType.Failed.toString(), paymentResult.throwable))
            }
        }
        else throw NoWhenBranchMatchedException()
    }

    override fun onSuccess(obj: Any?) {
        when (this.kind) {
            // Kind 1 passes the success value to the target's invoke; every other kind passes it
            // to a TaggedFunction.
            1 -> (this.target as com.stripe.android.common.nfcscan.a_2).invoke(obj)
            else -> (this.target as TaggedFunction).invoke(obj)
        }
    }

    override fun run(future: Future<Any?>) {
        GoogleSignInPlugin.Delegate.o(this.target as Messages.Result<Any?>, future)
    }


    override fun setZoom(ratio: Float): Boolean {
        val obj = this.target as BarcodeScanner2

        // Returns false only when the controller has no camera, signalled by PrefetchAction. It
        // returns true both when the zoom ratio is set and when the camera exposes no controls.
        return try {
            val controller = obj.controller!!
            val doubleVal: Double = ratio.toDouble()
            val camera = controller.camera ?: throw PrefetchAction()
            val control = camera.cameraControls()
            if (control != null) {
                (control as ZoomableControl).setZoomRatio(doubleVal.toFloat())
            }
            return true
        } catch (e: PrefetchAction) {
            false
        }
    }

    override fun apply_2(input: Any?): Void? {
        return (this.target as com.stripe.android.common.nfcscan.ui.g_2).invoke(input) as Void?
    }

    override fun run(o7: View): Boolean {
        return ViewUtils.a(this.target as Array<Class<*>?>,
            o7
        )
    }

    override fun run(it: Location?) {
        val channelHolder = this.target as ChannelHolder


        // Null locations are ignored; others go to the holder, which must also be a ChannelFlow.
        if (it != null) {
            (channelHolder as ChannelFlow).deliverLocation(it)
        }
    }

}
