package app.bridge

import android.content.Intent
import android.net.Uri
import android.util.LongSparseArray

import androidx.camera.view.PreviewView
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Joiner
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.FirebaseApp
import com.huawei.hms.flutter.push.backgroundmessaging.BackgroundMessagingService

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.camera.media.ImageStreamReader
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin
import io.flutter.plugins.googlesignin.BackgroundTaskRunner
import io.flutter.plugins.webviewflutter.JavaScriptChannel

import app.rtsp.RtpInfoParser
import app.rtsp.RtspClient
import app.rtsp.RtspHeaders
import app.rtsp.HeaderBuilder
import app.rtsp.RtspRequest
import app.rtsp.RtpRange
import app.rtsp.RtspUtil
import app.rtsp.RtspUnsupported
import app.rtsp.KeepAliveRunnable
import app.rtsp.SdpParser

import app.activity.AppBarActions
import app.activity.LifecycleHostActivity
import app.bundles.Bundler
import app.camera2.CameraAnimationHolder
import app.camera2.FrameRequest
import app.concurrent.ListenableFutureSetter
import app.concurrent.ListenableFutureSetterMarker
import app.consumers.ValueConsumer
import app.coroutines.Closer
import app.coroutines.ScopeHandle
import app.describe.DescribeResponse
import app.events.Event
import app.events.EventSubscriber
import app.events.Subscriber
import app.files.StorageFileProvider
import app.filewriters.BatchFileWriter
import app.handles.Handle
import app.lists.ListBuilders
import app.logdefaults.SdkLoggerDefaults
import app.logger.LogLevel
import app.logger.LogTarget
import app.logger.SdkLogger
import app.dispatch6.AudioDeviceUtils
import app.messages.FormattedMessage
import app.messaging.MessageParts
import app.pager.ParserException
import app.persistence.WriteTask
import app.player.SessionHolder
import app.player.StateTracker
import app.plugin.ViewHolderState
import app.render.DelegatingHandler
import app.render.RtspException
import app.rum.RumChildScope
import app.rum.SessionState
import app.rumcontext.RumContextData
import app.runtime.EventQueue
import app.scanner.CameraState2
import app.selection.SetHolder
import app.serialization.EventSerializer
import app.storage.BatchEventWriter
import app.streams.StreamReader
import app.utils.Utilities
import app.concurrent.WorkerHolder

import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several actions picked by kind. The types of target and payload depend on kind, and
 * a mismatch fails with ClassCastException when run. Every kind not listed is treated as a Bundler
 * handed to a ValueConsumer.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Replies with the started camera's parameters.
            0 -> {
                val result = target as MethodChannel.Result
                val s = payload as CameraState2
                result.success(mapOf(
                    "textureId" to s.textureId,
                    "size" to mapOf("width" to s.width, "height" to s.height),
                    "naturalDeviceOrientation" to s.naturalDeviceOrientation,
                    "handlesCropAndRotation" to s.handlesCropAndRotation,
                    "sensorOrientation" to s.sensorOrientation,
                    "currentTorchState" to s.currentTorchState,
                    "numberOfCameras" to s.numberOfCameras,
                    "cameraDirection" to s.cameraDirection))
            }
            // Delivers the detected barcodes to the pending result.
            1 -> {
                val scanner = target as BarcodeScanner2
                val barcodes = payload as List<*>
                // The pending result is cleared after replying, so each Result is answered at most
                // once. Barcodes that arrive with no pending result are dropped by the safe call.
                scanner.pendingResult?.success(mapOf("name" to "barcode", "data" to barcodes))
                scanner.pendingResult = null
            }
            // Reports a scan failure to the pending result.
            2 -> {
                val scanner = target as BarcodeScanner2
                val errorDetails = payload as String
                // Failure takes the same path as success: one reply, then the pending result is
                // cleared.
                scanner.pendingResult?.error("MOBILE_SCANNER_BARCODE_ERROR", errorDetails, null)
                scanner.pendingResult = null
            }
            // Registers an observer on the activity's lifecycle.
            3 -> {
                val activity = target as LifecycleHostActivity
                val state = payload as AppBarActions
                activity.lifecycle.a(androidx.core.view.n_2(2, state, activity))
            }
            // Cancels the future when the holder's result holds the marker, else forwards the worker's foreground info.
            4 -> {
                val holder = target as WorkerHolder
                val dVar = payload as ListenableFutureSetter
                // If the holder's result already holds the marker, the future is cancelled and the
                // foreground info is never requested.
                if (holder.resultFuture.value is ListenableFutureSetterMarker) {
                    dVar.cancel(true)
                } else {
                    dVar.setFuture(holder.worker.getForegroundInfoAsync())
                }
            }
            // Prepares the task, then runs the callback under the state's lock.
            5 -> {
                val holder = target as SessionHolder
                val callback = payload as DispatchRunnable
                // prepare runs outside the lock. Only refresh and the callback share it, so the
                // callback always sees the refreshed state.
                holder.task.prepare()
                val permissionHolder = holder.state
                synchronized(permissionHolder.lock) {
                    permissionHolder.refresh()
                    callback.run()
                }
            }
            // Publishes the newly computed state.
            6 -> {
                val player = target as StateTracker
                val r = payload as EventQueue
                player.pendingState.set(player.computeState(r, player.currentState, 0))
            }
            // Handles the raw event under the scope lock, then posts the delayed runnable again.
            7 -> {
                val monitor = target as DatadogRumMonitor
                val event = payload as RumRawEvent
                // Only the event handling holds the lock. Posting happens after the lock is
                // released.
                synchronized(monitor.g) {
                    monitor.A(event)
                }
                monitor.c.postDelayed(monitor.h, DatadogRumMonitor.k)
            }
            // Passes the id of the first active, tracked session (or null) to the callback.
            8 -> {
                val monitor = target as DatadogRumMonitor
                val c = payload as Function1<Any?, Any?>
                val rootScope = monitor.g
                val sessionId: String?
                if (rootScope != null) {
                    // Only the first active child scope counts, even if later ones are active too.
                    var activeScope: RumChildScope? = null
                    val iterator = rootScope.q.iterator()
                    while (iterator.hasNext()) {
                        val scope = iterator.next() as RumChildScope
                        if (scope.isActive()) {
                            activeScope = scope
                            break
                        }
                    }
                    if (activeScope != null) {
                        val context = activeScope.getContext()
                        if (context != null) {
                            val id = context.sessionId
                            // A session that is NOT_TRACKED, or that carries the NULL_SESSION_ID
                            // placeholder, is reported as null. The callback never receives the
                            // placeholder id.
                            sessionId = if (context.sessionState == SessionState.NOT_TRACKED || id == RumContextData.NULL_SESSION_ID) null else id
                        } else {
                            sessionId = null
                        }
                    } else {
                        sessionId = null
                    }
                } else {
                    sessionId = null
                }
                // The callback runs exactly once, with an id or null, whatever the scope state.
                c.invoke(sessionId)
            }
            // Delivers the event to the subscriber.
            9 -> {
                val subscriber = target as Subscriber
                val task = payload as Event
                (subscriber as EventSubscriber).deliver(task, Unit)
            }
            // Closes both referenced scopes.
            10 -> {
                val interpreterThread = target as Ref.ObjectRef<*>
                val delegateThread = payload as Ref.ObjectRef<*>
                // The first reference is closed before the second. If that close throws, the
                // second scope is left open.
                Closer.close(interpreterThread.element as ScopeHandle, null)
                Closer.close(delegateThread.element as ScopeHandle, null)
            }
            // Sets a fixed result when flagged, otherwise forwards the given future.
            11 -> {
                val worker = target as ConstraintTrackingWorker
                val result = payload as ListenableFuture<*>
                // The flag check and the setting of the result happen under one lock, so the flag
                // cannot change between them.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.set(androidx.work.o_2())
                    } else {
                        worker.d.setFuture(result)
                    }
                }
            }
            12 -> {
                ImageStreamReader.a(target as EventChannel.EventSink, payload as HashMap<*, *>)
            }
            13 -> {
                ImageStreamReader.b(target as EventChannel.EventSink, payload as IllegalStateException)
            }
            14 -> {
                val e = target as String
                val cloudFunctionsFuture = payload as TaskCompletionSource<*>
                FlutterFirebaseCorePlugin.k(cloudFunctionsFuture, e)
            }
            15 -> {
                val iterator = target as FirebaseApp
                val future = payload as TaskCompletionSource<*>
                FlutterFirebasePluginRegistry.b(iterator, future)
            }
            16 -> {
                FlutterFirebasePerformancePlugin.c(target as FlutterFirebasePerformancePlugin, payload as TaskCompletionSource<*>)
            }
            17 -> {
                BackgroundTaskRunner.a(target as BackgroundTaskRunner.Callback, payload as ListenableFuture<*>)
            }
            18 -> {
                BackgroundTaskRunner.b(target as SettableFuture<*>, payload as Callable<*>)
            }
            19 -> {
                JavaScriptChannel.a(target as JavaScriptChannel, payload as String)
            }
            // Copies the holder's items into a new set and checks the handle's type.
            20 -> {
                val permissions = target as SetHolder?
                val callback = payload as CameraAnimationHolder
                val set = HashSet<Any?>()
                // A null holder gives an empty set and no exception.
                if (permissions != null) {
                    set.addAll(permissions.items)
                }
                // This throws ClassCastException unless the handle is a Handle.
                callback.handle as Handle
            }
            // Handles an RTSP message received by the client.
            21 -> {
                val r = target as EventQueue
                val c: List<String> = payload as ImmutableList<String>
                val rtspClient = r.owner as RtspClient
                val rtspMessageChannel = rtspClient.messageSender
                val ongoingMessages = rtspClient.pendingRequests
                val statusLinePattern = RtspUtil.STATUS_LINE_PATTERN
                // A line that matches the status-line pattern marks a response to one of our
                // requests. Anything else is treated as a request sent by the server.
                if (statusLinePattern.matcher(c[0]).matches()) {
                    val sb = statusLinePattern.matcher(c[0])
                    // The pattern is matched a second time because group() needs a successful
                    // matches() on this same matcher.
                    Preconditions.checkArgument(sb.matches())
                    val statusCode = Integer.parseInt(Preconditions.checkNotNull(sb.group(1)))
                    // Headers end at the first empty line. Index 0 (empty first line) and -1 (no
                    // empty line) both fail the check. This check sits outside the try below, so
                    // the IllegalArgumentException leaves run.
                    var index = c.indexOf("")
                    Preconditions.checkArgument(index > 0)
                    val headerLines = c.subList(1, index)
                    val headerBuilder1 = HeaderBuilder()
                    headerBuilder1.addAll(headerLines)
                    val headers1 = RtspHeaders(headerBuilder1)
                    val joiner = Joiner.on(RtspUtil.LINE_SEPARATOR)
                    // The body is every line after the blank one, joined with LINE_SEPARATOR. For
                    // example, ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0", "s=x"] gives the headers
                    // ["CSeq: 3"] and the body "v=0" + separator + "s=x".
                    index++
                    val messageBody = joiner.join(c.subList(index, c.size))
                    // A response without CSeq fails checkNotNull, and a non-numeric CSeq fails
                    // parseInt. Both happen before the try.
                    val cSeq = Integer.parseInt(Preconditions.checkNotNull(headers1.get("CSeq")))
                    val sessionInfoListener = rtspClient.sessionInfoListener
                    // Responses are matched to pending requests by CSeq, and unmatched ones are
                    // ignored. The entry is removed first, so a repeated response for the same
                    // CSeq is ignored too.
                    val request = ongoingMessages.get(cSeq) as RtspRequest?
                    if (request != null) {
                        ongoingMessages.remove(cSeq)
                        val requestMethod = request.method
                        // A ParserException or IllegalArgumentException thrown while handling
                        // becomes a reported RtspException. On success, the return below skips
                        // that report.
                        val error: Exception = try {
                            when (statusCode) {
                                200 -> when (requestMethod) {
                                    // A 200 for these request methods needs no further action.
                                    1, 3, 7, 8, 9, 11, 12 -> Unit
                                    2 -> r.handleDescribeResponse(DescribeResponse(headers1, SdpParser.parse(messageBody)))
                                    4 -> {
                                        val publicMethods = ImmutableList.copyOf(RtspUtil.parsePublicHeader(headers1.get("Public")))
                                        // This is acted on only while no keep-alive is running. An
                                        // empty Public list does not block the DESCRIBE. Only a
                                        // non-empty list that lacks method 2 fails.
                                        if (rtspClient.keepAliveMonitor == null) {
                                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                                sessionInfoListener.onRequestFailed("DESCRIBE not supported.", null)
                                            } else {
                                                val uri = rtspClient.uri
                                                val sessionId = rtspClient.sessionId
                                                rtspMessageChannel.sendRequest(rtspMessageChannel.buildRequest(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri))
                                            }
                                        }
                                    }
                                    5 -> r.onPauseResponse()
                                    6 -> {
                                        val rangeHeader = headers1.get("Range")
                                        // A missing Range header falls back to RtpRange.DEFAULT.
                                        val range = if (rangeHeader == null) RtpRange.DEFAULT else RtpRange.parse(rangeHeader)
                                        // An RTP-Info header that cannot be parsed gives an empty
                                        // list, so playback still starts.
                                        val rtpInfos = try {
                                            val rtpInfoHeader = headers1.get("RTP-Info")
                                            if (rtpInfoHeader == null) ImmutableList.of()
                                            else RtpInfoParser.parse(rtspClient.uri, rtpInfoHeader)
                                        } catch (err: ParserException) {
                                            ImmutableList.of()
                                        }
                                        val realRtpInfos = ImmutableList.copyOf(rtpInfos)
                                        val state = rtspClient.state
                                        // This is only valid from state 1 or 2. The resulting
                                        // IllegalStateException is not among the caught types, so
                                        // it leaves run.
                                        Preconditions.checkState(state == 1 || state == 2)
                                        rtspClient.state = 2
                                        if (rtspClient.keepAliveMonitor == null) {
                                            // Keep-alive fires at half the session timeout. For
                                            // example, a 60000 ms timeout gives a 30000 ms
                                            // interval.
                                            val keepAliveIntervalMs = rtspClient.sessionTimeoutMs / 2L
                                            val keepAliveRunnable = KeepAliveRunnable(rtspClient, keepAliveIntervalMs)
                                            rtspClient.keepAliveMonitor = keepAliveRunnable
                                            // isStarted stops the same runnable from being posted
                                            // twice.
                                            if (!keepAliveRunnable.isStarted) {
                                                keepAliveRunnable.isStarted = true
                                                keepAliveRunnable.handler.postDelayed(keepAliveRunnable, keepAliveIntervalMs)
                                            }
                                        }
                                        rtspClient.pendingSeekPositionUs = -9223372036854775807L
                                        rtspClient.playbackListener.onPlaybackStarted(AudioDeviceUtils.toMicros(range.startTimeMs), realRtpInfos)
                                    }
                                    10 -> {
                                        val sessionHeader = headers1.get("Session")
                                        val transportHeader = headers1.get("Transport")
                                        // Session and Transport are both required. A missing one
                                        // raises ParserException, which is caught and reported.
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParserException.createForMalformedInput("Missing mandatory session or transport header", null)
                                        }
                                        val sessionHeader2 = RtspUtil.parseSessionHeader(sessionHeader)
                                        // A client in state -1 must not move back to 1 here.
                                        Preconditions.checkState(rtspClient.state != -1)
                                        rtspClient.state = 1
                                        // The session id and timeout are stored before
                                        // continueSetup. Later requests and the keep-alive
                                        // interval use these values.
                                        rtspClient.sessionId = sessionHeader2.c as String
                                        rtspClient.sessionTimeoutMs = sessionHeader2.b
                                        rtspClient.continueSetup()
                                    }
                                    else -> throw IllegalStateException()
                                }

                                301, 302 -> {
                                    // A redirect resets the state to 0, except that -1 is kept.
                                    if (rtspClient.state != -1) rtspClient.state = 0
                                    val redirectUrl = headers1.get("Location")
                                    if (redirectUrl == null) {
                                        sessionInfoListener.onRequestFailed("Redirection without new location.", null)
                                    } else {
                                        rtspClient.uri = Uri.parse(redirectUrl)
                                        val userInfo = RtspUtil.parseUserInfo(rtspClient.uri)
                                        // Credentials are replaced only when the new URI carries
                                        // user info. Otherwise the previous ones are kept.
                                        if (userInfo != null) rtspClient.credentials = userInfo
                                        val uri = rtspClient.uri
                                        val sessionId = rtspClient.sessionId
                                        val descHeaders = ImmutableMap.of("Accept", "application/sdp")
                                        // DESCRIBE is sent again to the new URI with the existing
                                        // session id.
                                        rtspMessageChannel.sendRequest(rtspMessageChannel.buildRequest(2, sessionId, descHeaders, uri))
                                    }
                                }
                                401 -> {
                                    // Authentication is retried at most once. The flag is set
                                    // after the retry, so a second 401 is reported as an error. A
                                    // 401 with no credentials is also reported as an error.
                                    if (rtspClient.credentials != null && !rtspClient.receivedAuthorizationRequest) {
                                        val authenticateHeaderValues = headers1.headerMap[RtspHeaders.normalizeName("WWW-Authenticate")]
                                        // An empty list of WWW-Authenticate values raises
                                        // ParserException, which is caught and reported.
                                        if (authenticateHeaderValues.isEmpty()) {
                                            throw ParserException.createForMalformedInput("Missing WWW-Authenticate header in a 401 response.", null)
                                        }
                                        var i = 0
                                        // Values are parsed in order, and each one overwrites
                                        // authenticationInfo. The loop stops at the first value
                                        // with scheme 2; if none has it, the last one parsed is
                                        // kept. For example, with [scheme 1, scheme 2, scheme 1]
                                        // the second value is used.
                                        while (true) {
                                            if (i >= authenticateHeaderValues.size) break
                                            val authenticationInfo = RtspUtil.parseWwwAuthenticateHeader(authenticateHeaderValues[i])
                                            rtspClient.authenticationInfo = authenticationInfo
                                            if (authenticationInfo.scheme == 2) break
                                            i++
                                        }
                                        rtspMessageChannel.retryLastRequest()
                                        rtspClient.receivedAuthorizationRequest = true
                                    } else {
                                        val methodStr = RtspUtil.toMethodString(requestMethod)
                                        RtspClient.reportError(rtspClient, RtspException("$methodStr $statusCode"))
                                    }
                                }
                                461 -> {
                                    val message = "${RtspUtil.toMethodString(requestMethod)} $statusCode"
                                    // The original request must carry Transport. checkNotNull
                                    // throws a NullPointerException, which is not caught here.
                                    val transportHeader = Preconditions.checkNotNull(request.headers.get("Transport"))
                                    val ex: Exception
                                    // A 461 for request method 10 whose Transport lacks "TCP" is
                                    // reported as RtspUnsupported. Every other 461 is reported as
                                    // a plain RtspException.
                                    if (requestMethod == 10 && !transportHeader.contains("TCP")) {
                                        ex = RtspUnsupported(message)
                                    } else {
                                        ex = RtspException(message)
                                    }
                                    RtspClient.reportError(rtspClient, ex)
                                }
                                else -> {
                                    // Any other status is reported as "<method> <status>".
                                    RtspClient.reportError(rtspClient, RtspException("${RtspUtil.toMethodString(requestMethod)} $statusCode"))
                                }
                            }
                            return
                        } catch (e: ParserException) {
                            e
                        } catch (e: IllegalArgumentException) {
                            e
                        }
                        RtspClient.reportError(rtspClient, RtspException(error))
                    }
                } else {
                    // Requests from the server are answered with 405 Method Not Allowed.
                    val sb = RtspUtil.REQUEST_LINE_PATTERN.matcher(c[0])
                    // Parsing checks the request line, header block and CSeq. A malformed request
                    // throws before any reply is sent.
                    Preconditions.checkArgument(sb.matches())
                    RtspUtil.parseMethodString(Preconditions.checkNotNull(sb.group(1)))
                    Uri.parse(Preconditions.checkNotNull(sb.group(2)))
                    val index = c.indexOf("")
                    Preconditions.checkArgument(index > 0)
                    val headerLines = c.subList(1, index)
                    val headerBuilder2 = HeaderBuilder()
                    headerBuilder2.addAll(headerLines)
                    val headers2 = RtspHeaders(headerBuilder2)
                    Joiner.on(RtspUtil.LINE_SEPARATOR).join(c.subList(index + 1, c.size))
                    var cSeq2 = Integer.parseInt(Preconditions.checkNotNull(headers2.get("CSeq")))
                    val client = rtspMessageChannel.second as RtspClient
                    // The reply echoes the request's CSeq and carries the client's user agent and
                    // session id.
                    val responseHeaderBuilder = HeaderBuilder(client.userAgent, client.sessionId, cSeq2)
                    val response = MessageParts(405, RtspHeaders(responseHeaderBuilder), "")
                    val responseHeaders = response.first as RtspHeaders
                    val responseStatus = response.number
                    // The reply must contain CSeq.
                    Preconditions.checkArgument(responseHeaders.get("CSeq") != null)
                    val builder = ImmutableList.Builder<String>()
                    // A status with no phrase in this table throws IllegalArgumentException. The
                    // reply built above always uses 405.
                    val reasonPhrase = when (responseStatus) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    // The reply is written as the status line, one "name: value" line per header
                    // value, a blank line, then the body, which is empty here. Locale.US keeps the
                    // formatting independent of the device locale.
                    builder.add("RTSP/1.0 $responseStatus $reasonPhrase")
                    val headerMap = responseHeaders.headerMap
                    val iterator = headerMap.keySet().iterator()
                    while (iterator.hasNext()) {
                        val name = iterator.next() as String
                        val values = headerMap[name]
                        for (i in 0 until values.size) {
                            builder.add(String.format(Locale.US, "%s: %s", name, values[i]))
                        }
                    }
                    builder.add("")
                    builder.add(response.second as String)
                    val responseLines = builder.build()
                    client.messageChannel.send(responseLines)
                    // The outgoing counter is raised to at least the server's CSeq + 1 and is
                    // never lowered. For example, counter 4 and server CSeq 7 give 8, while
                    // counter 9 stays 9.
                    val lastCSeq = rtspMessageChannel.number
                    cSeq2++
                    rtspMessageChannel.number = Math.max(lastCSeq, cSeq2)
                }
            }
            22 -> {
                (target as MethodChannel.Result).success(payload as ArrayList<*>)
            }
            23 -> {
                val backgroundMessageHandler = target as Intent
                val messageResultFuture = payload as CountDownLatch
                BackgroundMessagingService.h.a(backgroundMessageHandler, messageResultFuture)
            }
            // Hands the request to the preview view's implementation.
            24 -> {
                val previewView = target as DelegatingHandler
                val scaledY = payload as FrameRequest
                (previewView.delegate as PreviewView).l.m(scaledY)
            }
            // Clears the current request if it is the finished one and releases the transition.
            25 -> {
                val inputController = target as ViewHolderState
                val onSlideListener = payload as FrameRequest
                val currentInput = inputController.currentRequest
                // The comparison is by identity, so only the same request object clears the
                // current request and target.
                if (currentInput != null && currentInput === onSlideListener) {
                    inputController.currentRequest = null
                    inputController.currentTarget = null
                }
                // The transition is released and cleared whenever one exists, whether or not the
                // request matched.
                val ss = inputController.transition
                if (ss != null) {
                    ss.d()
                    inputController.transition = null
                }
            }
            26 -> {
                val streamReader = target as StreamReader
                val cameraPermissionRequest = payload as LongSparseArray<*>
                Utilities.applyResponses(streamReader, cameraPermissionRequest)
            }
            // Serializes the event and writes it to the current file unless it is too large.
            27 -> {
                val task = target as WriteTask
                val event = payload
                val writer = task.writer as BatchEventWriter
                val bytes = Utilities.serializeToByteArray(writer.serializer as EventSerializer, event, writer.internalLogger as SdkLogger)
                // A null serialization result means nothing is written.
                if (bytes != null) {
                    // The size check and the write happen under the writer's lock, so concurrent
                    // writes to the same writer do not interleave.
                    synchronized(writer) {
                        val length = bytes.size
                        // The limit is 524288 bytes (512 KiB). A larger event is logged to USER
                        // and TELEMETRY and dropped, not written.
                        if (length > 524288L) {
                            SdkLoggerDefaults.log(writer.internalLogger as SdkLogger, LogLevel.ERROR,
                                ListBuilders.of(arrayOf(LogTarget.USER, LogTarget.TELEMETRY)),
                                FormattedMessage(length, 3, writer), null, 56)
                        } else {
                            val file = (writer.fileOrchestrator as StorageFileProvider).getWritableFile()
                            // With no writable file, the event is dropped without logging.
                            if (file != null) {
                                (writer.fileWriter as BatchFileWriter).writeData(file, bytes, false)
                            }
                        }
                    }
                }
            }
            28 -> {
                (target as MethodChannel.Result).success(payload as HashMap<*, *>)
            }
            // Hands the bundler to the consumer.
            else -> {
                val sink = target as Bundler
                val callback = payload as ValueConsumer
                callback.accept(sink)
            }
        }
    }
}
