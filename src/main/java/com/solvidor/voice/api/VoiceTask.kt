/*
 * Packs up to five untyped arguments and an integer selector into one Runnable, so that different
 * deferred jobs can be posted through a single type. Each constructor fixes which slot holds which
 * argument, and run() casts the slots back in that same layout for the chosen branch. The typed
 * constructors set kind themselves (1 for measurement, 5 for the answer result). The WebView and
 * generic constructors take kind from the caller. If the slots a constructor fills do not match
 * the casts in run(), the error only appears when the task runs.
 */
package com.solvidor.voice.api

import android.os.Trace
import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import config.MandateConfig
import config.PrefetchRequest
import consent.CacheDirProvider
import consent.ConsentDualRunnable
import consent.ConsentRunnable
import consent.IdleRunnable
import coroutines.Coroutines
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import lists.ListFactory
import logging.LogUtils
import logs.Category
import logs.InternalLogger
import logs.Severity
import markup.AnnotatedString
import measure.MeasureContext
import measure.MeasureOptions
import messages.LogMessageLambda
import persistence.ConsentOrchestrator
import persistence.ConsentStore
import privacy.PermissionState
import snapshots.SnapshotBase
import snapshots.SnapshotManager
import snapshots.SnapshotMutable
import text.FontState
import voip.solvidor.UnmuteCallLambda
import voip.solvidor.SolvidorVoicePlugin

/**
 * Runnable that dispatches on [kind]:
 *   0: VGVoiceAPIImpl.runHangup
 *   1: background text measurement inside a mutable snapshot
 *   2: WebViewClientCompatImpl HTTP auth request
 *   3: WebViewClientImpl HTTP auth request
 *   4: consent change, running the matching data operation
 *   else: result of answering a call in SolvidorVoicePlugin
 */
class VoiceTask : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 4 falls to the call-answer branch,
     * not only 5.
     */
    val kind: Int
    /**
     * Slots are positional: what each holds depends on kind and on which constructor filled it,
     * and run() is the only place that decides their types.
     */
    val owner: Any?
    val value: Any?
    val detail: Any?
    val extra: Any?
    val handler: Any?

    constructor(client: WebViewClient?, view: WebView?, authHandler: HttpAuthHandler?, host: String?, realm: String?, kind: Int) {
        this.kind = kind
        owner = client
        extra = view
        handler = authHandler
        value = host
        detail = realm
    }

    /**
     * Generic form used for kinds 0 and 4; the caller must place arguments exactly in the slots
     * the matching branch of run() reads.
     */
    constructor(owner: Any?, value: Any?, detail: Any?, extra: Any?, handler: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.value = value
        this.detail = detail
        this.extra = extra
        this.handler = handler
    }

    /**
     * Kind 5 is not matched by name in run() and lands in the else branch; a non-null error there
     * means the answer failed, and callId is then ignored.
     */
    constructor(plugin: SolvidorVoicePlugin?, error: Exception?, result: MethodChannel.Result?, callId: String?, client: VoiceClient?) {
        kind = 5
        owner = plugin
        detail = error
        extra = result
        value = callId
        handler = client
    }

    /**
     * Options go into detail and text into value, crossed relative to the parameter order, which
     * the measurement branch reads back the same way.
     */
    constructor(style: MandateConfig?, options: MeasureOptions?, text: String?, context: MeasureContext?, annotated: AnnotatedString?) {
        kind = 1
        owner = style
        detail = options
        value = text
        extra = context
        handler = annotated
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {

            0 -> VGVoiceAPIImpl.runHangup(
                owner   as VGVoiceAPIImpl,
                value   as String,
                detail  as String,
                extra   as String,
                handler as Function1<Any?, Unit>
            )

            1 -> {
                val style = owner as MandateConfig
                val options = detail as MeasureOptions
                val text = value as String
                val context = extra as MeasureContext
                val annotated = handler as AnnotatedString
                // The trace section covers snapshot creation, measuring and apply; the outer
                // finally ends it even when any of those throws.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Measuring runs in a mutable child of the current snapshot, so its state
                    // writes stay isolated until applied; a read-only current snapshot cannot
                    // produce one and fails here.
                    val snapshot = SnapshotManager.currentSnapshot()
                    val mutable = (snapshot as? SnapshotMutable)?.takeMutableSnapshot(null, null)
                        ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // enter() makes the child current and returns the snapshot it replaced,
                        // which restore puts back even if measuring throws.
                        val previous = mutable.enter()
                        try {
                            val request = PrefetchRequest.resolve(style, options)
                            FontState(text, request, emptyList(), emptyList(), annotated, context).measure()
                        } finally { SnapshotBase.restore(previous) }
                    } catch (t: Throwable) {
                        // On failure the child is disposed without being applied, so none of its
                        // writes become visible, and the error is rethrown.
                        mutable.dispose()
                        throw t
                    }
                    // Only a successful measurement reaches apply; dispose runs whether or not the check passes
                    try {
                        mutable.applyChanges().check()
                    } finally { mutable.dispose() }
                } finally { Trace.endSection() }
            }

            2 -> WebViewClientProxyApi.WebViewClientCompatImpl.i(
                owner   as WebViewClientProxyApi.WebViewClientCompatImpl,
                extra   as WebView?,
                handler as HttpAuthHandler?,
                value   as String?,
                detail  as String?
            )

            3 -> WebViewClientProxyApi.WebViewClientImpl.b(
                owner   as WebViewClientProxyApi.WebViewClientImpl,
                extra   as WebView?,
                handler as HttpAuthHandler?,
                value   as String?,
                detail  as String?
            )

            // Chooses one data operation from the (previous, new) consent pair, runs it on this
            // thread, then stores the new orchestrator on the provider.
            4 -> {
                val provider = owner as CacheDirProvider
                val previousConsent = value as PermissionState?
                val previousOrchestrator = detail as ConsentOrchestrator
                val newConsent = extra as PermissionState
                val newOrchestrator = handler as ConsentOrchestrator
                val migrator = provider.migrator
                val logger = migrator.logger as InternalLogger
                val store = migrator.store as ConsentStore
                // Pair equality compares both parts, so each case is an exact transition; for
                // example, PENDING to GRANTED selects the dual runnable over the old and new root
                // directories.
                val pair = Pair(previousConsent, newConsent)
                val runnable: Runnable = when (pair) {
                    // First consent, or PENDING resolving to NOT_GRANTED, acts on the previous
                    // orchestrator's root directory.
                    Pair(null, PermissionState.PENDING),
                    Pair(null, PermissionState.GRANTED),
                    Pair(null, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.PENDING, PermissionState.NOT_GRANTED) ->
                        ConsentRunnable(previousOrchestrator.rootDir(), store, logger)
                    // A decided state going back to PENDING acts on the new orchestrator's root
                    // directory.
                    Pair(PermissionState.GRANTED, PermissionState.PENDING),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.PENDING) ->
                        ConsentRunnable(newOrchestrator.rootDir(), store, logger)
                    // This is the only transition that uses both directories, with the previous
                    // one first.
                    Pair(PermissionState.PENDING, PermissionState.GRANTED) ->
                        ConsentDualRunnable(previousOrchestrator.rootDir(), newOrchestrator.rootDir(), store, logger)
                    Pair(PermissionState.PENDING, PermissionState.PENDING),
                    Pair(PermissionState.GRANTED, PermissionState.GRANTED),
                    Pair(PermissionState.GRANTED, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.GRANTED) -> IdleRunnable(0)
                    else -> {
                        // Reached only by pairs outside the listed ones, such as a state other
                        // than the three named here; both states are logged as a warning before
                        // idling.
                        LogUtils.log(
                            migrator.logger as InternalLogger,
                            Severity.WARN,
                            ListFactory.of(Category.MAINTAINER, Category.TELEMETRY),
                            LogMessageLambda(14, previousConsent, newConsent),
                            null,
                            56
                        )
                        IdleRunnable(0)
                    }
                }
                // The operation finishes before the orchestrator is swapped, so the provider still
                // holds the previous orchestrator while it runs.
                runnable.run()
                provider.orchestrator = newOrchestrator
            }

            else -> {
                val plugin = owner as SolvidorVoicePlugin
                val err = detail as Exception?
                val result = extra as MethodChannel.Result
                val callId = value as String?
                val client = handler as VoiceClient?
                plugin.answering = false
                // The answering flag is already cleared for both outcomes; on failure the result
                // gets ANSWER_ERROR with the exception message, or Unknown when the message is
                // null.
                if (err != null) {
                    Log.e("SolvidorVoice", "answer failed: ${err.message}")
                    result.error("ANSWER_ERROR", err.message ?: "Unknown", null)
                } else {
                    // The active call id is set before the unmute is launched and before success
                    // is reported.
                    plugin.activeCallId = callId
                    // The unmute runs as a coroutine in the plugin's scope and is not awaited, so
                    // success is returned without waiting for it.
                    Coroutines.launch(plugin.scope, null, null, UnmuteCallLambda(
                        client,
                        callId,
                        null
                    ), 3)
                    Log.d("SolvidorVoice", "answer success, activeCallId=$callId")
                    result.success(null)
                }
            }
        }
    }
}
