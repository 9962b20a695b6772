package app.bridge2

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebView
import androidx.appcompat.widget.e1_2
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.fragment.app.j0_2
import arith.IntegerOverflowException
import async.FutureListener
import async.ImmediateFutures
import base.PrefsStore
import base.ToolbarBarHost
import boundary.BoundaryCasts
import callbacks.TaskCallback
import captions.CueBuilder
import captions.CueItem
import checks.Conditions
import clock.TimeSource
import com.alipay.sdk.app.AuthTask
import com.example.flt_qiyu.QiyuHost
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.base.Preconditions
import com.mob.MobSDK
import com.mob.commons.dialog.PolicyThrowable
import com.mob.tools.utils.SharePrefrenceHelper
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.UnicornEventBase
import common.ManifestLoadingSource
import common.NtpValidationException
import compat.ContentInfoApi
import compat.QuirkRegistry
import compat.TypedHolder
import app.coroutines.PermissionEventHandler
import app.holder3.MultiHolder
import concurrent.TaskRunner
import connection.ConnectionFinder
import connection.ConnectionPlanner
import connection.PlannedConnection
import connection.RoutePlanning
import core.CameraRuntime
import core.InitState
import core.IntCodec
import kotlinx.coroutines.CancellableContinuation
import crypto.JcaContext
import errors.ErrorReporter
import formats.TrackGroupEntry
import futures.CallbackFutures
import hooks.Hook
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.i_2
import logging.PolicyLog
import media.LoadErrorThrower
import messages.MessagePayload
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import packets.Packet
import playback.MergedPeriod
import playback.SampleWrapper
import plugin.IndexedDelegate
import policy.GppConsentDialog
import policy.PolicyCallback
import policy.PolicyGrant
import policy.PolicyGrantTask
import policy.PolicyPrompt
import policy.PolicyPromptListener
import policy.ResultListener
import provider.CameraProviderState
import provider.ProviderTask
import security.CryptoException
import states.ReadyState
import subtitle.ParseOptions
import subtitle.SubtitleDecoder
import subtitle.TimedCues
import support.CommonHelpers
import tasks.IndexedTask
import threads.ThreadChecks
import timesync.NtpResult
import timesync.SyncListener
import tracks.LoadingCallback
import tracks.TrackGroupList
import transport.EngineTransport
import util.ConsentFlow
import util.LatchRunnable
import util.ParsableBytes
import util.ResultConsumer
import webvtt.CueInfoBuilder
import webvtt.CueTextParser

class DelegatingAdapter(val target: Any?) :
    WebMessageListenerBoundaryInterface,
    LoadErrorThrower,
    androidx.core.view.c_2,
    ConnectionFinder,
    SubtitleDecoder,
    EventProcessFactory,
    LoadingCallback<SampleWrapper>,
    TaskCallback,
    FutureListener<Void?>,
    OnCompleteListener<Any?>,
    Hook,
    PolicyPromptListener,
    ResultListener,
    WebViewFactoryBridge,
    e1_2,
    androidx.appcompat.view.menu.m_2 {

    constructor(channel: MethodChannel) : this(target = channel)

    constructor(kind: Int) : this(
        when (kind) {
            7 -> ParsableBytes()
            11 -> Stack<ByteString>()
            22 -> androidx.lifecycle.l_2(1).also { store ->
                if (!store.b) {
                    if (store.c) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.b()
                    store.c = true
                }
            }
            25 -> JcaContext(0)
            else -> QuirkRegistry.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
        }
    )

    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.g0_2(view, 3).apply { c = view }
        } else {
            TypedHolder(view, 3)
        }
    )

    constructor(timeSource: TimeSource, listener: SyncListener, otherListener: SyncListener) : this(target = timeSource)

    constructor(clip: ClipData, source: Int) : this(target = ContentInfoApi.newBuilder(clip, source))

    constructor(controller: WindowInsetsController?) : this(
        target = androidx.core.view.g0_2(null, 3).apply { this.d = controller }
    )

    override fun a(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun notifyAuthTask() {
        (target as AuthTask).d()
    }

    override fun build(): androidx.core.view.f_2 {
        return androidx.core.view.f_2(MultiHolder((target as ContentInfo.Builder).build()))
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun findConnection(): PlannedConnection {
        var firstException: IOException? = null
        // Routes are retried until the call is canceled or an attempt succeeds.
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val plan = (target as ConnectionPlanner).plan()
                // A ready plan skips connecting and goes straight to handleSuccess.
                if (!plan.isReady()) {
                    var connectResult = plan.connectTcp()
                    // TLS is attempted only when TCP produced neither a follow-up plan nor a
                    // failure.
                    if (connectResult.nextPlan == null && connectResult.failure == null) {
                        connectResult = plan.connectTls()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.failure
                    if (failure != null) {
                        throw failure
                    }
                    // A follow-up plan goes to the front of the deferred queue, so it is the next
                    // one tried.
                    if (nextPlan != null) {
                        (target as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e2: IOException) {
                // The first failure is the one thrown. Later ones are attached as suppressed
                // exceptions.
                if (firstException == null) {
                    firstException = e2
                } else {
                    firstException.addSuppressed(e2)
                }
                // The accumulated failure is thrown once no route is left. Otherwise the loop
                // tries the next plan.
                if (!(target as ConnectionPlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer) {
        val buffer = target as ParsableBytes
        // The limit is set to offset + length, so bytes past the given slice are never read.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val cues = ArrayList<CueItem>()
        while (buffer.bytesLeft() > 0) {
            // Each top-level box needs at least an 8-byte size and type header.
            Preconditions.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            val boxSize = buffer.readInt()
            // 'vttc' box
            if (buffer.readInt() == 1987343459) {
                // boxSize counts its own 8-byte header, so only the children are left to read.
                var remaining = boxSize - 8
                var cueText: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                while (remaining > 0) {
                    Preconditions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.")
                    val childSize = buffer.readInt()
                    val childType = buffer.readInt()
                    remaining -= 8
                    val payloadLength = childSize - 8
                    // Decoded from the current position before skipping, because skipBytes moves
                    // past the payload.
                    val payload = String(buffer.data, buffer.position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // 'sttg' holds the cue settings, 'payl' the cue text
                    if (childType == 1937011815) {
                        val infoBuilder = CueInfoBuilder()
                        CueTextParser.parseSettings(payload, infoBuilder)
                        cueBuilder = infoBuilder.toCueBuilder()
                    } else if (childType == 1885436268) {
                        cueText = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box without a text child yields a cue with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                if (cueBuilder != null) {
                    cueBuilder.text = cueText
                    cueBuilder.bitmap = null
                    cues.add(cueBuilder.build())
                } else {
                    // Without a settings child, the cue uses default settings from a fresh
                    // CueInfoBuilder.
                    val infoBuilder = CueInfoBuilder()
                    infoBuilder.text = cueText
                    cues.add(infoBuilder.toCueBuilder().build())
                }
            } else {
                buffer.skipBytes(boxSize - 8)
            }
        }
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun eventOf(eventType: Int): UnicornEventBase<*>? {
        val host = target as QiyuHost
        // Type 5 returns a permission tip with user-facing labels for each permission, type 3
        // wraps the channel and type 1 wraps the host. All other types return null.
        if (eventType == 5) {
            return PermissionEventHandler(
                hashMapOf(
                    android.Manifest.permission.RECORD_AUDIO to "麦克风",
                    android.Manifest.permission.CAMERA to "相机",
                    android.Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
                    android.Manifest.permission.READ_MEDIA_AUDIO to "多媒体文件",
                    android.Manifest.permission.READ_MEDIA_IMAGES to "多媒体文件",
                    android.Manifest.permission.READ_MEDIA_VIDEO to "多媒体文件",
                    android.Manifest.permission.POST_NOTIFICATIONS to "通知栏权限"
                ),
                host.context
            )
        } else if (eventType == 3) {
            return MultiHolder(11, false).apply {
                value = host.channel
            }
        } else if (eventType != 1) {
            return null
        }
        return TypedHolder(host, 8)
    }

    override fun f(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun getPlanner(): RoutePlanning {
        return target as ConnectionPlanner
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryCasts.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    fun handlePacket(packet: Packet): Boolean {
        val transport = target as EngineTransport
        // The "open" transition happens only from OPENING. The open packet also falls through and
        // is emitted as "packet" below.
        if (ReadyState.OPENING == transport.readyState && "open" == packet.type) {
            transport.readyState = ReadyState.OPEN
            transport.writable = true
            transport.emit("open")
        }
        // A close packet returns false. Every other packet returns true.
        return if ("close" == packet.type) {
            transport.readyState = ReadyState.CLOSED
            transport.emit("close")
            false
        } else {
            transport.emit("packet", packet)
            true
        }
    }

    @Throws(CryptoException::class)
    fun deriveKey(
        key: SecretKeySpec,
        algorithmId: ByteArray,
        partyUInfo: ByteArray,
        partyVInfo: ByteArray,
        suppPubInfo: ByteArray,
        suppPrivInfo: ByteArray
    ): SecretKeySpec {
        // The fields are concatenated in this fixed order to form the context info.
        val info = CommonHelpers.concat(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val stream = ByteArrayOutputStream()
        val provider = (target as JcaContext).provider
        val messageDigest: MessageDigest
        try {
            // A null provider lets MessageDigest pick from the installed providers.
            messageDigest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            // digestLength is in bytes. The bit count is computed in Long and must fit an Int
            // before it is used as a divisor.
            val digestBits = messageDigest.digestLength * 8L
            val hashBits = digestBits.toInt()
            if (hashBits.toLong() != digestBits) {
                throw IntegerOverflowException("Integer overflow")
            }
            // A 256-bit key needs ceil(256 / hashBits) rounds
            if (counter > (hashBits + 255) / hashBits) {
                break
            }
            // Each round hashes the counter, then the key bytes, then info. Changing this order
            // changes every derived key. Example: SHA-256 gives 256 bits, so (256 + 255) / 256 = 1
            // round with counter 1 and 32 output bytes.
            messageDigest.update(IntCodec.toBytes(counter))
            messageDigest.update(key.encoded)
            if (info != null) {
                messageDigest.update(info)
            }
            try {
                stream.write(messageDigest.digest())
                counter++
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: " + e.message, e)
            }
        }
        val digest = stream.toByteArray()
        // The result is always a 32-byte AES key. Longer output is cut to its first 32 bytes.
        return if (digest.size == 32) {
            SecretKeySpec(digest, "AES")
        } else {
            SecretKeySpec(CommonHelpers.subarray(0, 32, digest), "AES")
        }
    }

    fun pushRope(string: ByteString) {
        if (string.h()) {
            val size = string.size()
            val depth = Arrays.binarySearch(i_2.h, size)
            // Arrays.binarySearch needs i_2.h sorted ascending. A miss returns -(insertion point)
            // - 1, so -(depth + 1) - 1 is the index of the largest entry not above size. For
            // example, a size between h[3] and h[4] gives depth = -5, index 3, and this reads
            // h[4].
            val nextMinLength = i_2.h[(if (depth < 0) -(depth + 1) - 1 else depth) + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = target as Stack<ByteString>
            // With an empty stack, or a top entry at least as long as the next threshold, the
            // string is pushed as is and nothing is merged.
            if (stack.isEmpty() || stack.peek().size() >= nextMinLength) {
                stack.push(string)
                return
            }
            val minLength = i_2.h[if (depth < 0) -(depth + 1) - 1 else depth]
            var left: ByteString = stack.pop()
            // Popped entries hold earlier bytes, so they always go on the left of the
            // concatenation to keep byte order.
            while (!stack.isEmpty() && stack.peek().size() < minLength) {
                left = i_2(stack.pop(), left)
            }
            var rope = i_2(left, string)
            // The combined rope keeps absorbing the entries below it while they are shorter than
            // its own next threshold. This leaves entry lengths on the stack decreasing from
            // bottom to top.
            while (!stack.isEmpty()) {
                val ropeDepth = Arrays.binarySearch(i_2.h, rope.b)
                val limit = i_2.h[(if (ropeDepth < 0) -(ropeDepth + 1) - 1 else ropeDepth) + 1]
                if (stack.peek().size() >= limit) {
                    break
                }
                rope = i_2(stack.pop(), rope)
            }
            stack.push(rope)
        } else {
            // Strings for which h() is false are split into c and then d, so the left half is
            // pushed before the right and order is kept. Any ByteString that is neither kind is
            // rejected below.
            if (string is i_2) {
                val rope = string
                pushRope(rope.c)
                pushRope(rope.d)
            } else {
                val simpleName = string.javaClass.toString()
                val sb = StringBuilder(simpleName.length + 49)
                sb.append("Has a new type of ByteString been created? Found ")
                sb.append(simpleName)
                throw IllegalArgumentException(sb.toString())
            }
        }
    }

    override fun maybeThrowError() {
        val source = target as ManifestLoadingSource
        source.loader.maybeThrowError()
        source.manifestError?.let { throw it }
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        // A failure is reported before cancellation is checked, so a failed task never resumes as
        // canceled.
        task.exception?.let {
            continuation.resumeWith(Result.failure(it))
            return
        }
        if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resumeWith(Result.success(task.result))
        }
    }

    override fun onContinue() {
        val flow = (target as PolicyPrompt).flow
        if (!CommonHelpers.isEnabled()) {
            // With CommonHelpers.isEnabled() false, the flow's own callback is notified. Otherwise
            // the grant task's callback, when set, gets the task's result.
            ConsentFlow.notifyCallback(flow, flow.callback as PolicyCallback?, 1)
        } else {
            val grantTask = flow.owner as PolicyGrantTask
            val callback = grantTask.callback
            if (callback != null) {
                callback.deliver(1, grantTask.result, grantTask)
            }
        }
        PolicyLog.getInstance()
        PolicyLog.debug("The user is using the privacy version with a pop-up box authorize 002")
    }

    override fun onError(throwable: Throwable) {
        val flow = (target as PolicyPrompt).flow
        val callback = flow.callback as PolicyCallback?
        if (callback != null) {
            callback.deliver(1, PolicyThrowable(), flow.owner as PolicyGrant?)
        }
    }

    override fun onFailure(throwable: Throwable) {
        val state = target as CameraProviderState
        val resetTask = IndexedTask(state, 15)
        // The reset always runs on the main thread. Off the main thread the caller blocks until it
        // finishes.
        if (ThreadChecks.isMainThread()) {
            resetTask.run()
        } else {
            val latch = CountDownLatch(1)
            Conditions.checkState(
                Handler(Looper.getMainLooper()).post(LatchRunnable(11, resetTask, latch)),
                "Unable to post to main thread"
            )
            try {
                // The wait is capped at 30 s. A post that the main looper rejects fails at once
                // through checkState.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                throw j0_2(e, 14)
            }
        }
        val runtime = state.cameraRuntime
        val shutdownFuture = if (runtime != null) {
            TaskRunner.execute(runtime.repository.executor, ProviderTask(state, 22))
            val current = state.cameraRuntime!!
            synchronized(current.lock) {
                // Removing callbacks with this token drops pending retries before the state
                // changes.
                current.handler.removeCallbacksAndMessages("retry_token")
                // Ordinal 0 shuts down at once with a completed future and ordinal 1 throws.
                // Ordinals 2 and 3 stop the executor and create a shutdown future. Any later state
                // reuses the shutdown future it already has.
                when (current.state.ordinal) {
                    0 -> {
                        current.state = InitState.SHUTDOWN
                        ImmediateFutures.voidFuture
                    }
                    1 -> throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    2, 3 -> {
                        current.state = InitState.SHUTDOWN
                        CameraRuntime.shutdownExecutor(current.executor)
                        current.shutdownFuture = CallbackFutures.getFuture(IndexedDelegate(current, 15))
                        current.shutdownFuture
                    }
                    else -> current.shutdownFuture
                }
            }
        } else {
            ImmediateFutures.voidFuture
        }
        // The shared fields are reset under the lock, so readers never see a half-cleared state.
        synchronized(state.lock) {
            state.initFuture = null
            state.shutdownFuture = shutdownFuture
            state.registeredCameras.clear()
            state.cameraInfos.clear()
        }
        state.configure(null, null)
    }

    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.o_2?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.o_2) {
        val host = target as ToolbarBarHost
        host.windowCallback?.let { callback ->
            if (host.decorToolbar.toolbar.isOverflowMenuShowing) {
                callback.onPanelClosed(108, menu)
            } else if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu)
            }
        }
    }

    override fun onPostMessage(
        view: WebView?,
        boundaryInterfaceClass: InvocationHandler?,
        uri: Uri?,
        isMainFrame: Boolean,
        boundaryInterfaceClass2: InvocationHandler?
    ) {
        val iface = BoundaryCasts.castTo(WebMessageBoundaryInterface::class.java, boundaryInterfaceClass) as WebMessageBoundaryInterface
        val nativePorts = iface.ports
        // Each native port is cast and wrapped, keeping the original port order.
        val ports =
            nativePorts.indices.map { i ->
                TypedHolder(24, false).also {
                    it.value = BoundaryCasts.castTo(WebMessagePortBoundaryInterface::class.java, nativePorts[i]) as WebMessagePortBoundaryInterface
                }
            }.toTypedArray()

        var webMessage: MessagePayload? = null
        // When payloads are supported, type 0 is a string and type 1 an array buffer. Any other
        // type leaves webMessage null, so nothing is sent.
        if (FeatureSupport.messagePayloads.isSupportedByWebView()) {
            val payload = BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface::class.java, iface.messagePayload) as WebMessagePayloadBoundaryInterface
            when (payload.type) {
                0 -> webMessage = MessagePayload(payload.asString)
                1 -> webMessage = MessagePayload(payload.asArrayBuffer)
            }
        } else {
            webMessage = MessagePayload(iface.data)
        }

        webMessage?.let { decodeMessage ->
            val dataType = decodeMessage.type
            val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                boundaryInterfaceClass2
            ) as JsReplyProxyBoundaryInterface
            val peer = replyProxy.getOrCreatePeer(com.google.firebase.crashlytics.internal.common.h_2(replyProxy, 5)) as ReplyProxy
            val channel = (target as IndexedDelegate).value as MethodChannel
            // Only string messages from the main frame reach the channel. view and uri must then
            // be non-null.
            if (isMainFrame && dataType == 0) {
                val arguments = HashMap<String, Any?>()
                arguments["url"] = view!!.url
                arguments["sourceOrigin"] = uri!!.toString()
                if (dataType != 0) {
                    throw IllegalStateException(
                        "Wrong data accessor type detected. " +
                            (if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String") +
                            " expected, but got " + "String"
                    )
                }
                arguments["message"] = decodeMessage.data
                channel.invokeMethod("message", arguments)
            }
        }
    }

    override fun onStop() {
        val flow = (target as PolicyPrompt).flow
        val callback = flow.callback as PolicyCallback?
        if (callback != null) {
            callback.deliver(1, PolicyThrowable(), flow.owner as PolicyGrant?)
        }
    }

    override fun onSuccess(result: Void?) {
        // Nothing to do once the operation succeeds.
    }

    fun finishIfReady() {
        val period = target as MergedPeriod
        // Each prepared source calls this once, and only the last call builds the track list.
        period.pendingPrepareCount = period.pendingPrepareCount - 1
        if (period.pendingPrepareCount > 0) {
            return
        }

        var totalTrackGroupCount = 0
        for (wrapper in period.wrappers) {
            wrapper.assertPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        // Track groups are concatenated in wrapper order. Example: wrappers with 2 and 3 groups
        // give 5 entries, indices 0–1 from the first and 2–4 from the second.
        val trackGroupArray = arrayOfNulls<TrackGroupEntry>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (wrapper in period.wrappers) {
            wrapper.assertPrepared()
            val wrapperTrackGroupCount = wrapper.trackGroups.length
            for (j in 0 until wrapperTrackGroupCount) {
                wrapper.assertPrepared()
                trackGroupArray[trackGroupIndex++] = wrapper.trackGroups.get(j)
            }
        }
        period.trackGroups = TrackGroupList(trackGroupArray)
        period.callback.onPrepared(period)
    }

    @Throws(IOException::class)
    fun queryNtpTime(host: String, timeout: Long?): NtpResult {
        var socket: DatagramSocket? = null
        try {
            val iNetAddress = InetAddress.getByName(host)
            socket = DatagramSocket().apply {
                // timeout must be non-null. It is handed to setSoTimeout as milliseconds.
                this.setSoTimeout(timeout!!.toInt())
            }
            val data = ByteArray(48)
            // 123 is the standard NTP port.
            val packet = DatagramPacket(data, data.size, iNetAddress!!, 123)
            data[0] = 27 // 设置NTP包的版本和模式
            val clientTransmitTime = System.currentTimeMillis()
            val requestTime = SystemClock.elapsedRealtime()
            // NTP timestamps count seconds from 1900, 2208988800 seconds before the Unix epoch
            data[40] = (clientTransmitTime / 1000 + 2208988800L shr 24).toByte()
            data[41] = (clientTransmitTime / 1000 + 2208988800L shr 16).toByte()
            data[42] = (clientTransmitTime / 1000 + 2208988800L shr 8).toByte()
            data[43] = (clientTransmitTime / 1000 + 2208988800L).toByte()
            // The milliseconds part is scaled to a 32-bit binary fraction. Example: 500 ms × 2^32
            // / 1000 = 2^31, which sets byte 44 to 0x80 and bytes 45 and 46 to 0.
            data[44] =
                ((clientTransmitTime - clientTransmitTime / 1000 * 1000) * 4294967296L / 1000 shr 24).toByte()
            data[45] =
                ((clientTransmitTime - clientTransmitTime / 1000 * 1000) * 4294967296L / 1000 shr 16).toByte()
            data[46] =
                ((clientTransmitTime - clientTransmitTime / 1000 * 1000) * 4294967296L / 1000 shr 8).toByte()
            // The lowest fraction byte is filled with a random value instead of a derived one.
            data[47] = (Math.random() * 255).toInt().toByte()
            socket.send(packet)
            // The reply goes into a separate buffer, so the request bytes in data stay untouched.
            val receive = Arrays.copyOf(data, data.size)
            val receivePacket =
                DatagramPacket(receive, receive.size).also { datagram -> socket.receive(datagram) }
            val responseTime = SystemClock.elapsedRealtime()
            // Wall time at send plus elapsed monotonic time. A wall-clock change during the
            // exchange does not skew the response time.
            val responseClockTime = responseTime - requestTime + clientTransmitTime
            val header = receive[0].toInt()
            // Read unsigned so that values above 127 are not negative.
            val stratum = receive[1].toUByte().toInt()
            val originateTime = readNtpTimestamp(24, receive)
            val receiveTime = readNtpTimestamp(32, receive)
            val transmitTime = readNtpTimestamp(40, receive)
            // The leap indicator is the top two bits of the first byte and the mode is the low
            // three bits.
            validateNtpHeader(
                (header shr 6 and 3).toByte(),
                (header and 7).toByte(),
                stratum,
                transmitTime
            )
            // The offset is ((receive - originate) + (transmit - response)) / 2. Example:
            // originate 1000, receive 1600, transmit 1610 and a response clock of 1210 give (600 +
            // 400) / 2 = 500 ms.
            return NtpResult(
                responseClockTime,
                responseTime,
                (transmitTime - responseClockTime + (receiveTime - originateTime)) / 2,
                target as TimeSource
            )
        } finally {
            // The socket is closed on every path, including lookup, send, receive and validation
            // failures.
            socket?.close()
        }
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun onResult(value: Any?) {
        val granted = value as Boolean?
        (target as PolicyGrant).granted = granted
        val flow = (target as PolicyGrant).flow
        try {
            // In the branch with the dialog, proceeding is left to the dialog's listener, which
            // holds flow. Every other path, including any thrown error, calls proceed so the flow
            // never stalls.
            if (MobSDK.isGppVer() && !(PrefsStore.getInstance().helper as SharePrefrenceHelper).getBoolean("no_use_gpp")) {
                if (!(PrefsStore.getInstance().helper as SharePrefrenceHelper).getBoolean("gpp_ver_sent")) {
                    val dialog = GppConsentDialog()
                    dialog.listener = TypedHolder(flow, 23)
                    dialog.show(MobSDK.getContext(), null)
                    return
                }
                flow.proceed()
                return
            }
            flow.proceed()
        } catch (e: Throwable) {
            PolicyLog.getInstance()
            PolicyLog.error(e)
            flow.proceed()
        }
    }

    override fun onContinueLoadingRequested(source: SampleWrapper) {
        val period = target as MergedPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    companion object {
        @JvmStatic
        @Throws(NtpValidationException::class)
        fun validateNtpHeader(leapIndicator: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            // Per the NTP standard, leap indicator 3 marks an unsynchronized clock, mode 4 is a
            // server reply and mode 5 is broadcast.
            if (leapIndicator.toInt() == 3) throw NtpValidationException("unsynchronized server")
            if (mode.toInt() != 4 && mode.toInt() != 5) throw NtpValidationException("untrusted mode: $mode")
            // Stratum 0 is unspecified and values above 15 are not valid synchronized strata.
            if (stratum == 0 || stratum > 15) throw NtpValidationException("untrusted stratum: $stratum")
            if (transmitTime == 0L) throw NtpValidationException("zero transmitTime")
        }

        @JvmStatic
        fun prefixLength(bytes: ByteArray?): ByteArray {
            // A null input is treated as empty, so the result is just the encoded length 0.
            val data = bytes ?: ByteArray(0)
            return CommonHelpers.concat(IntCodec.toBytes(data.size), data)
        }

        @JvmStatic
        fun readUnsignedInt(bytes: ByteArray, offset: Int): Long {
            val byte0 = bytes[offset].toInt()
            val byte1 = bytes[offset + 1].toInt()
            val byte2 = bytes[offset + 2].toInt()
            val byte3 = bytes[offset + 3].toInt()
            // Each byte is mapped back to 0..255 before shifting. Example: byte 0xFF reads as -1,
            // (-1 and 0x7f) + 128 = 255. Bytes are read big-endian into a Long, so results up to
            // 2^32 - 1 stay positive.
            return ((if ((byte0 and 0x80) == 128) (byte0 and 0x7f) + 128 else byte0).toLong() shl 24) +
                ((if ((byte1 and 0x80) == 128) (byte1 and 0x7f) + 128 else byte1).toLong() shl 16) +
                ((if ((byte2 and 0x80) == 128) (byte2 and 0x7f) + 128 else byte2).toLong() shl 8) +
                (if ((byte3 and 0x80) == 128) (byte3 and 0x7f) + 128 else byte3)
        }

        @JvmStatic
        fun readNtpTimestamp(offset: Int, bytes: ByteArray): Long {
            val seconds = readUnsignedInt(bytes, offset)
            val fraction = readUnsignedInt(bytes, offset + 4)
            // Converts to Unix milliseconds. Example: fraction 2^31 adds 500 ms, and seconds equal
            // to 2208988800 map to 0.
            return fraction * 1000L / 4294967296L + (seconds - 2208988800L) * 1000L
        }
    }
}
