/*
 * Acts as one callback object for many unrelated jobs. The constructor integer picks which branch
 * runs, and the two untyped slots are cast to whatever that branch expects. Future resolvers start
 * camera, surface or async work and complete the completer later. Task listeners turn a token list
 * lookup or a review request into a callback or channel result. The method-call handler attaches a
 * web message listener to a Flutter WebView. The variant and slot types must agree, or the first
 * cast in a branch fails.
 */
package app.plugin

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.webkit.WebView
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.analytics.MetricsCollector
import app.analytics.PlaybackEventInfo
import app.async.AsyncJob
import app.async.MapCallbackTarget
import app.bridge.DispatchAdapter
import app.bridge2.DelegatingAdapter
import app.bridge2.ProviderFactoryHolder
import app.bridge2.WebViewFeatureFlags
import app.bridge2.WebViewProviderAdapter
import app.browser.CommonFactories
import app.camera2.CameraControlHandle
import app.camera2.CameraInitRunnable
import app.camera2.CameraInitializer
import app.camera2.CameraStateSnapshot
import app.camera2.SurfaceRequestHandle
import app.camera3.ObservedValue
import app.camera3.PagerState
import app.camera3.ValueObserver
import app.events.EventConsumer
import app.events.ListenerInvocation
import app.features.FeatureSupport
import app.futures.CompleterCallback
import app.logging.ErrorLogger
import app.logging.Logger
import app.media.LoadData
import app.media.PeriodKey
import app.media.SourceEventListener
import app.relay.CompleterRelay
import app.review.ReviewPlugin
import app.rtsp.RtspResponse
import app.webkit.WebViewRegistry
import app.webmessage.MessageListenerBridge
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.common.base.Preconditions
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.WebViewFlutterAndroidExternalApi
import settings.PushUtils
import settings.SettingsSnapshot
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback object; [variant] selects which behaviour each callback runs,
 * [target] and [argument] carry the values it works on.
 */
class MultiTaskHandler(
    val variant: Int,
    val target: Any?,
    val argument: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, MethodChannel.MethodCallHandler, ValueObserver, EventConsumer,
    OnCompleteListener<Any?>, ListenerInvocation {

    /**
     * Drops the controller and stores the handle and callback list under variant 0, which is the
     * capture-result branch of attachCompleter.
     */
    constructor(controller: CaptureController, handle: CameraControlHandle, callbacks: ArrayList<*>) : this(
        0,
        handle,
        callbacks
    )

    /**
     * Ignores the incoming value and forwards the stored snapshot to the observer kept in
     * argument. Variant 4 treats target as a camera snapshot, and every other variant treats it as
     * a settings snapshot.
     */
    override fun onValue(value: ObservedValue) {
        when (variant) {
            4 -> {
                val snapshot = target as CameraStateSnapshot
                val observer = argument as ValueObserver
                observer.onValue(snapshot)
            }
            else -> {
                val snapshot = target as SettingsSnapshot
                val observer = argument as ValueObserver
                observer.onValue(snapshot)
            }
        }
    }

    override fun accept(o: Any?) {
        val response = target as RtspResponse
        // Tells the listener the format changed, passing the response index, the response payload
        // cast to a period key, and the stored load data.
        val loadData = argument as LoadData
        (o as SourceEventListener).onFormatChanged(response.index, response.payload as PeriodKey, loadData)
    }

    /**
     * Each branch starts work that completes the completer later, then returns a label string that
     * names that work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (variant) {
            0 -> {
                val handle = target as CameraControlHandle
                val streams = argument as ArrayList<Any?>
                // Appends the callback to the shared list as well as registering it on the main
                // executor, so the caller's list also holds it; the callback resolves the
                // completer from the capture result.
                val captureCallback = CaptureResultCallback(completer, handle)
                streams.add(captureCallback)
                (handle as PagerState).addCaptureCallback(CommonFactories.mainExecutor(), captureCallback)
                return "waitForCaptureResult"
            }
            1 -> {
                val preview = target as TexturePreview
                val surface = argument as Surface
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface request resolves the completer through CompleterCallback on the main
                // executor once it is done with the surface.
                preview.surfaceRequest.provideSurface(surface, CommonFactories.mainExecutor(), CompleterCallback(completer, 3))
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }
            3 -> {
                val initializer = target as CameraInitializer
                val context = argument as Context
                val executor = initializer.executor
                // The timestamp is taken on the calling thread before the init runnable is queued,
                // and is passed in along with the completer.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(CameraInitRunnable(initializer, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            5 -> {
                val request = target as SurfaceRequestHandle
                (argument as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                val job: AsyncJob = target as MapCallbackTarget
                val description = argument as String?
                job.onCompletion(CompleterRelay(5, completer, job))
                return description
            }
        }
    }

    override fun invoke(o: Any?) {
        // Stores a pending format on the collector for the load's track type. Nothing happens when
        // the period key is null, and a missing format throws from checkNotNull.
        val eventInfo = target as PlaybackEventInfo
        val loadData = argument as LoadData
        val collector = o as MetricsCollector
        val periodKey = eventInfo.periodKey
        if (periodKey != null) {
            val format = Preconditions.checkNotNull(loadData.format)
            val selectionReason = loadData.selectionReason
            // The session id comes from the collector's session manager, keyed by the event's
            // timeline and period.
            val sessionId = collector.sessionManager.sessionIdFor(eventInfo.timeline, Preconditions.checkNotNull(periodKey))
            val update = RtspResponse(format, sessionId, selectionReason, 20)
            // Track types 0 and 2 both go to video, 1 to audio and 3 to text; any other type is
            // dropped.
            when (loadData.trackType) {
                0, 2 -> collector.pendingVideoFormat = update
                1 -> collector.pendingAudioFormat = update
                3 -> collector.pendingTextFormat = update
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (variant) {
            10 -> {
                // Target is the last four digits to match, and argument is a three-argument
                // callback called as (found, token map, null).
                val fpanLastFour = target as String?
                val callback = argument as (Any?, Any?, Any?) -> Any?
                if (task.isSuccessful) {
                    val iterator = (task.result as List<*>).iterator()
                    var token: Any?
                    var matches: Boolean
                    // Scans tokens in order and stops at the first one whose last four digits
                    // equal the target. For example, with tokens ending "1111" and "4242" and
                    // target "4242", the second token is picked. A reflection failure counts as no
                    // match, so the scan moves on. Running out of tokens reports false.
                    do {
                        if (!iterator.hasNext()) {
                            callback(false, null, null)
                            return
                        }
                        token = iterator.next()
                        matches = try {
                            val lastFour = Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                                .getMethod("getFpanLastFour").invoke(token) as String
                            lastFour == fpanLastFour
                        } catch (e: Exception) {
                            ErrorLogger.logWithCause(
                                e,
                                StringBuilder("There was a problem getting the FPAN with Google TapAndPay: "),
                                "StripeTapAndPay"
                            )
                            false
                        }
                    } while (!matches)
                    // If a reflective call throws partway through, the entries already put stay in
                    // the map, later ones are missing, and the callback still reports true.
                    val map = CommonFactories.newMap()
                    try {
                        val tokenInfoClass = Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                        map.put("id", tokenInfoClass.getMethod("getIssuerTokenId").invoke(token) as String)
                        val lastFour = tokenInfoClass.getMethod("getFpanLastFour").invoke(token) as String
                        // The card and FPAN entries hold the same value.
                        map.put("cardLastFour", lastFour)
                        map.put("fpanLastFour", lastFour)
                        map.put("dpanLastFour", tokenInfoClass.getMethod("getDpanLastFour").invoke(token) as String)
                        map.put("issuer", tokenInfoClass.getMethod("getIssuerName").invoke(token) as String)
                        // The token state is turned into a name through PushUtils, while network
                        // and service provider stay raw integers.
                        map.put("status", PushUtils.statusName(tokenInfoClass.getMethod("getTokenState").invoke(token) as Int))
                        map.put("network", tokenInfoClass.getMethod("getNetwork").invoke(token) as Int)
                        map.put("serviceProvider", tokenInfoClass.getMethod("getTokenServiceProvider").invoke(token) as Int)
                    } catch (e: Exception) {
                        ErrorLogger.logWithCause(
                            e,
                            StringBuilder("There was a problem mapping the token information with Google TapAndPay: "),
                            "StripeTapAndPay"
                        )
                    }
                    callback(true, map, null)
                    return
                }
                // A failed task reports not found, in the same way as an empty token list.
                Log.e("StripeTapAndPay", "Unable to fetch existing tokens from Google TapAndPay.")
                callback(false, null, null)
            }
            else -> {
                val plugin = target as ReviewPlugin
                val result = argument as MethodChannel.Result
                // A failed review request is reported as success(false), not as a channel error.
                if (task.isSuccessful) {
                    Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow")
                    plugin.reviewInfo = task.result as ReviewInfo?
                    result.success(true)
                } else {
                    Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow")
                    result.success(false)
                }
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val engine = target as FlutterEngine
        val messenger = argument as BinaryMessenger
        val isRegisterGeneral = "registerGeneral" == call.method
        // Only "register" and "registerGeneral" are handled; any other method gets notImplemented.
        if (!isRegisterGeneral && "register" != call.method) {
            result.notImplemented()
            return
        }
        val webViewIdentifier = call.argument<Number>("webViewId")
        val origin = call.argument<String>("origin")
        val origins = call.argument<List<String>>("origins")
        val webView: WebView? = if (webViewIdentifier == null) {
            null
        } else {
            WebViewFlutterAndroidExternalApi.getWebView(engine, webViewIdentifier.toLong())
        }
        // "registerGeneral" needs a non-empty origins list and "register" needs a single origin.
        // Both need a webViewId that resolves to a WebView, otherwise the result is false.
        if (webView != null && (if (isRegisterGeneral) origins != null && origins.isNotEmpty() else origin != null)) {
            if (!FeatureSupport.isSupported("WEB_MESSAGE_LISTENER")) {
                result.error("unsupported_webview", null, null)
                return
            }
            // The channel name ends with the WebView id, so each WebView gets its own channel for
            // incoming messages.
            val methodChannel = MethodChannel(
                messenger,
                "com.joyfun.umalltoday/account_cancellation_bridge/" + webViewIdentifier
            )
            val allowedOriginRules: Set<String?> =
                if (isRegisterGeneral) HashSet<String?>(origins!!) else Collections.singleton(origin)
            val handler = DispatchAdapter(methodChannel, 14)
            // Unlike the earlier feature check, this one throws instead of reporting an error
            // through the result.
            if (!WebViewFeatureFlags.webMessageListener.isSupported()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            val provider: WebViewProviderAdapter
            // With caching supported, one adapter per WebView is kept in the registry and reused
            // by later registrations; without it, a new adapter is built on each call.
            if (WebViewFeatureFlags.providerCaching.isSupported()) {
                val cache = WebViewRegistry.providerCache
                var cached = cache[webView] as WebViewProviderAdapter?
                if (cached == null) {
                    cached = WebViewProviderAdapter(ProviderFactoryHolder.factory.createWebView(webView))
                    cache[webView] = cached
                }
                provider = cached
            } else {
                provider = WebViewProviderAdapter(ProviderFactoryHolder.factory.createWebView(webView))
            }
            val originArray = allowedOriginRules.toTypedArray()
            val boundary = provider.boundary
            val adapter = DelegatingAdapter(handler)
            // Registers the listener under a fixed object name, restricted to the allowed origin
            // rules, with messages passed through the dispatch adapter to the per-WebView channel.
            boundary.addWebMessageListener("UmallApp", originArray, MessageListenerBridge(adapter))
            result.success(true)
            return
        }
        result.success(false)
    }
}
