/*
 * Adapts a single object to many listener interfaces. Each instance pairs a target with an integer
 * kind, and each interface method casts the target to the type it expects and forwards the call.
 * Where one interface serves several targets, the kind chooses the branch. Each instance must be
 * built with a kind that matches its target, because a mismatch shows up only as a
 * ClassCastException when the callback fires. Methods that never read the kind assume a single
 * target type. Frame requests, payment results and location-settings checks are handled here
 * directly rather than forwarded.
 */
package com.mapbox.common.module

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import bridge.ConfigHolder
import app.bridge.RequestCallback
import callbacks.MapCallbackTarget
import app.camera2.FrameRequest
import camera.FrameRequestListener
import camera.PrefetchConfig
import com.example.stripe_wechat_pay.StripeWeChatPayActivity
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PerformanceStatistics
import com.mapbox.maps.PerformanceStatisticsCallback
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.debugoptions.DebugOptionsController
import com.mapbox.maps.mapbox_maps.PerformanceStatisticsController
import com.mapbox.maps.mapbox_maps.pigeons._ViewportMessenger
import com.mapbox.maps.renderer.MapboxRenderer
import com.qiyukf.nimlib.j.d_2
import com.qiyukf.nimlib.net.a.d.b_2
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo
import com.qiyukf.nimlib.session.j_2
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.challenge.confirmation.WebViewError
import com.stripe.android.challenge.confirmation.WebViewErrorHandler
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient
import com.stripe.android.view.PaymentAuthWebViewActivity
import errors.LocationErrorType
import geolocator.GeolocatorCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.view.TextureRegistry
import java.util.concurrent.Executors
import locationsettings.Holder
import locationsettings.LocationCheckTask
import mapcontrol.CameraChangeHandler
import output.SettableFutureHolder
import output.SurfaceOutputHolder
import kotlin.Unit

// One callback object serving many listener interfaces; `kind` selects the target behaviour.
class MultiTargetCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : OfflineSwitchObserver,
    CameraChangedCoalescedCallback,
    MapLoadingErrorDelegate,
    PlaybackFinished,
    PerformanceStatisticsCallback,
    BasicMessageChannel.MessageHandler<Any>,
    RenderFrameFinishedCallback,
    b_2.a_2,
    d_2.a_2,
    WebViewErrorHandler,
    OnSuccessListener<Any?>,
    OnApplyWindowInsetsListener,
    PrefetchConfig,
    CallbackToFutureAdapter.Resolver<Any?>,
    PaymentLauncher.PaymentResultCallback,
    OnCompleteListener<Any>,
    OnFailureListener,
    FrameRequestListener {

    /**
     * This uses the surface producer as the target, with the kind that onFrameRequested relies on
     * when it casts the target.
     */
    constructor(bridge: ConfigHolder, holder: TextureRegistry.SurfaceProducer) : this(holder, SURFACE_PRODUCER_KIND)

    /**
     * The kind is not checked here, so the target must be a MapboxHttpClient whenever this
     * observer is registered.
     */
    override fun statusChanged(status: Boolean) = MapboxHttpClient.a(target as MapboxHttpClient, status)

    override fun sendMapLoadingError(error: MapLoadingError) {
        // Kind 2 sends the error to a NativeObserver target, and every other kind treats the
        // target as a MapboxMap.
        if (kind == MAPLOADINGERROR_KIND)
            MapboxMap.s(target as NativeObserver, error)
        else
            MapboxMap.v(target as MapboxMap, error)
    }

    /**
     * The cast is unchecked because of type erasure, so a target of the wrong function type fails
     * only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() = MapboxMapRecorder.a(target as () -> Unit)

    override fun run(coalesced: CameraChangedCoalesced) {
        // Kind 1 routes camera changes to a CameraChangeHandler, and any other kind routes them to
        // a DebugOptionsController.
        if (kind == MAPCONTROLLER_KIND)
            MapController.b(target as CameraChangeHandler, coalesced)
        else
            DebugOptionsController.a(target as DebugOptionsController, coalesced)
    }

    override fun run(finished: RenderFrameFinished) = MapboxRenderer.c(target as MapboxRenderer, finished)

    override fun run(statistics: PerformanceStatistics) = PerformanceStatisticsController.a(target as PerformanceStatisticsController, statistics)

    /**
     * The reply object is handed on untouched, so answering the channel is left to the messenger.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) =
        _ViewportMessenger.Companion.a(target as _ViewportMessenger, message, reply)

    override fun onDone() {
        (target as MapCallbackTarget).complete(Unit)
    }

    /**
     * Kind 20 stores the completer in a SettableFutureHolder, and every other kind stores it in a
     * SurfaceOutputHolder; the returned string is the tag that CallbackToFutureAdapter uses when
     * describing the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        if (kind == SETTABLE_FUTURE_KIND) {
            val impl = target as SettableFutureHolder
            impl.completer = completer
            return "SettableFuture hashCode: ${impl.hashCode()}"
        }
        val output = target as SurfaceOutputHolder
        output.completer = completer
        return "SurfaceOutputImpl close future complete"
    }

    override fun onFrameRequested(frameRequest: FrameRequest) {
        val provider = target as TextureRegistry.SurfaceProducer
        // The callback and the size are both set before the surface is fetched from the producer.
        provider.setCallback(RequestCallback(frameRequest))
        val size = frameRequest.size
        provider.setSize(size.width, size.height)
        val surface: Surface = provider.surface
        // Each request gets its own new single-thread executor; the surface is released and the
        // executor shut down through the lambda handed to the request.
        val executor = Executors.newSingleThreadExecutor()
        // The lambda releases the surface and then stops the executor; nothing else in this method
        // releases either one.
        frameRequest.provide(surface, executor) {
            surface.release()
            executor.shutdown()
        }
    }

    override fun onResponse(response: String?, code: Int, error: Throwable?) =
        com.qiyukf.nimlib.apm.b_2.a(target as com.qiyukf.nimlib.apm.b_2, response, code, error)

    /**
     * Kinds 10 to 14 pick their target, and any other kind falls through to the Pair target; for
     * example, kind 14 with a target set containing "a" and a value of "a" gives true.
     */
    override fun transform(value: Any?): Any? = when (kind) {
        MSG_DELETE_KIND -> com.qiyukf.nimlib.biz.b.h.c_2.c(target as com.qiyukf.nimlib.biz.b.h.c_2, value as MsgDeleteSelfOption?)
        CHANNEL_MESSAGE_KIND -> com.qiyukf.nimlib.biz.b.h.k_2.b(target as ArrayList<*>, value as com.qiyukf.nimlib.push.packet.b.c_2?)
        IM_MESSAGE_KIND -> com.qiyukf.nimlib.biz.c.g.a_2.g(target as com.qiyukf.nimlib.biz.c.g.a_2, value as Pair<*, *>?)
        SESSION_ACK_KIND -> com.qiyukf.nimlib.h.b_2.b(target as com.qiyukf.nimlib.h.b_2, value as SessionAckInfo?)
        STRING_BOOL_KIND -> (target as Set<*>).contains(value as String?)
        else -> j_2.f(target as Pair<*, *>, value as IMMessage?)
    }

    override fun invoke(error: WebViewError) =
        IntentConfirmationChallengeActivity.j(target as IntentConfirmationChallengeActivity, error)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        PaymentAuthWebViewActivity.k(target as PaymentAuthWebViewActivity, view, insets)

    override fun onPaymentResult(result: PaymentResult) {
        val activity = target as StripeWeChatPayActivity
        // Every branch sets the activity result before finishing, so the caller always receives
        // OK, CANCELED or FIRST_USER.
        when (result) {
            is PaymentResult.Completed -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is PaymentResult.Canceled -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            is PaymentResult.Failed -> {
                // If the throwable has no message, the fixed fallback text is placed under the
                // "error" extra instead.
                activity.setResult(
                    Activity.RESULT_FIRST_USER,
                    Intent().putExtra(
                        "error",
                        result.throwable.message ?: "Stripe confirmation failed"
                    )
                )
                activity.finish()
            }
        }
    }

    /**
     * The exception itself goes into neither the log nor the callback; only the fixed error type
     * is reported.
     */
    override fun onFailure(exception: Exception) {
        val callback = target as GeolocatorCallback
        Log.e("Geolocator", "Error trying to get last the last known GPS location")
        callback.onError(LocationErrorType.errorWhileAcquiringPosition)
    }

    /**
     * Kind 23 answers a location-services check, and any other kind treats the target as a
     * BarcodeScanner and closes it.
     */
    override fun onComplete(task: Task<Any>) {
        if (kind == LOCATION_CHECK_KIND) {
            val result = (target as Holder).result
            // Returning here keeps task.result from being read, because Task.getResult throws when
            // the task did not succeed.
            if (!task.isSuccessful) {
                val locationEvent = LocationErrorType.locationServicesDisabled
                result.error(
                    locationEvent.toString(),
                    locationEvent.code(),
                    null
                )
                return
            }
            val response = task.result as LocationSettingsResponse?

            if (response != null) {
                val states = response.locationSettingsStates
                // Null states count as unusable, so the check reports success(false) when neither
                // GPS nor network location is usable, rather than an error.
                val gpsPresentAndUsable = states?.isGpsUsable == true
                val networkPresentAndUsable = states?.isNetworkLocationUsable == true
                result.success(gpsPresentAndUsable || networkPresentAndUsable)
            } else {
                // A successful task with a null response reports the same error as a failed task.
                val locationEvent = LocationErrorType.locationServicesDisabled
                result.error(
                    locationEvent.toString(),
                    locationEvent.code(),
                    null
                )
            }
        } else (target as BarcodeScanner).close()
    }

    override fun onSuccess(value: Any?) {
        // Kind 17 forwards the value to card recognition, 24 starts the check, and 25 delivers a
        // location; any other kind passes the value to the confirmation target.
        when (kind) {
            CARD_RECOG_KIND -> DefaultPaymentCardRecognitionClient.c(
                target as com.stripe.android.common.nfcscan.a_2,
                value
            )

            // The success value is not read here; the task is started with its own options, and
            // the cast lets target.options resolve.
            LOCATION_SETTINGS_KIND -> (target as LocationCheckTask).start(target.options)
            LOCATION_SUCCESS_KIND -> (target as GeolocatorCallback).onLocation(value as Location?)
            else -> (target as com.stripe.android.challenge.confirmation.c_2).invoke(value)
        }
    }

    /**
     * These are the kind values tested above; each method compares only against the ones it
     * handles, so any other value takes that method's default branch.
     */
    companion object {
        private const val CHANNEL_MESSAGE_KIND = 11
        private const val MSG_DELETE_KIND = 10
        private const val IM_MESSAGE_KIND = 12
        private const val SESSION_ACK_KIND = 13
        private const val STRING_BOOL_KIND = 14
        private const val MAPCONTROLLER_KIND = 1
        private const val MAPLOADINGERROR_KIND = 2
        private const val SETTABLE_FUTURE_KIND = 20
        private const val LOCATION_CHECK_KIND = 23
        private const val CARD_RECOG_KIND = 17
        private const val LOCATION_SETTINGS_KIND = 24
        private const val LOCATION_SUCCESS_KIND = 25
        private const val SURFACE_PRODUCER_KIND = 28
    }
}
