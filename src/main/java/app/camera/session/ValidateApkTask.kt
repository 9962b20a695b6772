/*
 * Runs one of many unrelated small jobs as a Runnable, picking the job from the integer type and
 * reading the three stored values as whatever that job needs. Each instance holds a receiver and
 * up to two arguments, and run() casts them only when it executes, so a type paired with the wrong
 * objects fails with ClassCastException at run time rather than at construction. Some jobs pass
 * their results on by posting further runnables: type 24 posts this same class with type 22, and
 * types 16 and 21 post DispatchRunnable. Types 17 and 18 write and read the same anonymous_id_key
 * file, which is laid out as type-length-value blocks.
 */
package app.camera.session

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.ActionMode
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.anonid.AnonIdInfo
import app.anonid.AnonVersionTlv
import app.anonid.BlockOrderMessage
import app.anonid.SizeMismatchMessage
import app.batch.WriteCallback
import app.bridge.DispatchRunnable
import app.broadcast.LocalBroadcaster
import app.bundle.BundleCodec
import app.bundle.PickerTask
import app.bytes.ByteArrays
import app.camera2.FrameRequest
import app.camera3.CameraDelegate
import app.camera3.ListCallback
import app.capture.CaptureConfig
import app.channel.AppChannelHandler
import app.collections.ArrayUtils
import app.compat.BroadcastHelper
import app.crash.CrashReportHolder
import app.crash.CrashReportMessages
import app.crash.ReportTarget
import app.dispatch.EntryDispatcher
import app.executor.ConditionalExecutor
import app.executor.EntryTarget
import app.files.FileChecks
import app.files.FileHandler
import app.files.FileOrchestrator
import app.functions.ResultCallback
import app.gate.ConditionalGate
import app.holder.DispatchHolder
import app.identity.AnonymousIdStore
import app.logger.SurfaceLogger
import app.logging.Category
import app.logging.InternalLogger
import app.logging.LogUploader
import app.logging.Severity
import app.net.BindTask
import app.net.BoundSocket
import app.net.ServerState
import app.net.StreamWriter
import app.output.OutputCallback
import app.platform.PlatformCipher
import app.preview.PreviewHost
import app.privacy.TrackingConsent
import app.storage.BatchFileWriter
import app.storage.ConsentAwareStorage
import app.storage.NoOpWriter
import app.stub.ClockSource
import app.support.ActionCallback
import app.support.ActionModeCallbackAdapter
import app.support.ActionModeCloser
import app.support.SupportHost
import app.tlv.EncodedPayload
import app.tlv.TlvResult
import app.tlv.TlvTruncatedMessage
import app.tlv.TlvType
import app.tlv.TlvUnknownTypeMessage
import app.tracking.DispatchLambda
import app.usecase.CaptureCallback
import app.util.Logger2
import com.joyfun.umalltoday.MainActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.luck.picture.lib.entity.LocalMedia
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import io.wazo.callkeep.VoiceConnectionService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import kotlin.text.Charsets
import voip.solvidor.SolvidorVoicePlugin

/**
 * Runnable that performs one of several posted tasks, chosen by [type],
 * on [receiver] with the arguments [first] and [second].
 */
class ValidateApkTask(
    @JvmField val receiver: Any?,
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    /**
     * Secondary constructor for the camera jobs. The converter argument is dropped, the delegate
     * becomes the receiver, config becomes first and callback becomes second, so type must be 0 or
     * 1 for the casts in run() to line up.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        delegate: CameraDelegate,
        converter: SessionConverter?,
        config: CaptureConfig?,
        callback: Any?,
        type: Int,
    ) : this(delegate, type, config, callback)

    /**
     * Dispatches on type. Each branch reinterprets receiver, first and second with unchecked
     * casts, so the meaning of the three fields differs from branch to branch. Any type other than
     * 0 to 28 falls to the final list-callback branch instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.type) {
            // The config goes through SessionConverter before it is submitted. Both config and
            // callback are nullable here and are passed on as they are.
            0 -> {
                val delegate = this.receiver as CameraDelegate
                val config = this.first as CaptureConfig?
                val callback = this.second as CaptureCallback?
                delegate.submitCapture(SessionConverter.convert(config), callback)
            }

            // Same shape as type 0, but it calls submitOutput with an output callback instead of
            // submitCapture with a capture callback.
            1 -> {
                val delegate = this.receiver as CameraDelegate
                val config = this.first as CaptureConfig?
                val callback = this.second as OutputCallback?
                delegate.submitOutput(SessionConverter.convert(config), callback)
            }

            2 -> {
                val executor = this.receiver as ConditionalExecutor
                // Both runnables are cast to non-null Runnable, so a null argument throws even
                // when its branch would not have been chosen.
                val onActive: Runnable = this.first as Runnable
                val otherwise: Runnable = this.second as Runnable
                // Exactly one of the two runnables runs. The choice depends on the executor's
                // active flag as read when the task runs, not when it was created.
                if (executor.active) {
                    onActive.run()
                } else {
                    otherwise.run()
                }
            }

            // Forwards the entry target and the map entry to the dispatcher; both may be null.
            3 -> {
                (this.receiver as EntryDispatcher).dispatch(
                    this.first as EntryTarget?,
                    this.second as Map.Entry<*, *>?,
                )
            }

            // Invokes the channel method named by first, with second as its arguments, through the
            // two-argument overload, so no result callback is attached.
            4 -> {
                (this.receiver as MethodChannel).invokeMethod(this.first as String?, this.second)
            }

            5 -> {
                // Same choice as type 2, but keyed on the gate's enabled flag instead of the
                // executor's active flag.
                val gate = this.receiver as ConditionalGate
                val onEnabled: Runnable = this.first as Runnable
                val otherwise: Runnable = this.second as Runnable
                if (gate.enabled) {
                    onEnabled.run()
                } else {
                    otherwise.run()
                }
            }

            6 -> {
                val storage: ConsentAwareStorage = this.receiver as ConsentAwareStorage
                val callback: ResultCallback = this.first as ResultCallback
                val writeCallback: WriteCallback? = this.second as WriteCallback?
                val orchestrator: FileOrchestrator? = when (storage.permissions.currentState()) {
                    TrackingConsent.GRANTED -> storage.granted
                    TrackingConsent.PENDING -> storage.pending
                    TrackingConsent.NOT_GRANTED -> null
                }
                // Without an orchestrator the caller still receives a writer, a NoOpWriter, and
                // the write callback is told false. In every branch of this job the result
                // callback is invoked once.
                if (orchestrator == null) {
                    callback.invoke(NoOpWriter())
                    writeCallback?.complete(false)
                } else {
                    // The lock stays held while the batch file is resolved, the writer is built
                    // and the result callback runs, so the callback itself executes under
                    // storage.lock.
                    synchronized(storage.lock) {
                        val batchFile: File? = orchestrator.resolveFile()
                        // A cache copy is only requested when a batch file exists. With no batch
                        // file both values stay null and a NoOpWriter is used instead.
                        val metaFile: File? = if (batchFile != null) orchestrator.cacheCopy(batchFile) else null
                        val writer: Any
                        if (batchFile == null) {
                            writer = NoOpWriter()
                        } else {
                            writer = BatchFileWriter(
                                batchFile, metaFile, storage.rootDir, storage.fileName,
                                storage.extra, storage, storage.mode,
                            )
                        }
                        callback.invoke(writer)
                        // The write callback reports true only when a real BatchFileWriter was
                        // created.
                        writeCallback?.complete(writer !is NoOpWriter)
                    }
                }
            }

            7 -> {
                // Types 7 to 13 only unpack the three fields and pass them to static helpers on
                // the plugin classes. The argument order differs from helper to helper, for
                // example type 8 passes the completion source before the app.
                FlutterFirebaseCorePlugin.j(
                    this.receiver as FlutterFirebaseCorePlugin,
                    this.first as FirebaseApp,
                    this.second as TaskCompletionSource<Any?>,
                )
            }

            8 -> {
                FlutterFirebaseCrashlyticsPlugin.a(
                    this.receiver as FlutterFirebaseCrashlyticsPlugin,
                    this.first as TaskCompletionSource<Any?>,
                    this.second as FirebaseApp,
                )
            }

            9 -> {
                // In this branch the receiver is a map rather than a plugin instance.
                FirebaseRemoteConfigPlugin.d(
                    this.receiver as Map<String?, Any?>,
                    this.first as FirebaseRemoteConfig,
                    this.second as TaskCompletionSource<Any?>,
                )
            }

            10 -> {
                FirebaseRemoteConfigPlugin.b(
                    this.receiver as FirebaseRemoteConfigPlugin,
                    this.first as FirebaseApp,
                    this.second as TaskCompletionSource<Any?>,
                )
            }

            11 -> {
                FlutterFirebaseMessagingPlugin.m(
                    this.receiver as FlutterFirebaseMessagingPlugin,
                    this.first as Map<String?, Any?>,
                    this.second as TaskCompletionSource<Any?>,
                )
            }

            12 -> {
                WebViewClientProxyApi.WebViewClientCompatImpl.o(
                    this.receiver as WebViewClientProxyApi.WebViewClientCompatImpl,
                    this.first as WebView,
                    this.second as WebResourceRequest,
                )
            }

            13 -> {
                WebViewClientProxyApi.WebViewClientImpl.i(
                    this.receiver as WebViewClientProxyApi.WebViewClientImpl,
                    this.first as WebView,
                    this.second as WebResourceRequest,
                )
            }

            14 -> {
                // Records the address the server bound to, then registers the socket's handler
                // under its local port and marks the controller bound. refresh() runs whether or
                // not a handler was present.
                val task: BindTask = this.receiver as BindTask
                val address = this.first as String?
                val socket: BoundSocket = this.second as BoundSocket
                // holder.value is cast to non-null ServerState, so this throws if the holder is
                // still empty or holds another type.
                val state: ServerState = task.holder.value as ServerState
                val controller = state.controller
                state.address = address
                val handler = socket.handler()
                // Without a handler nothing is registered and controller.bound is left as it was.
                if (handler != null) {
                    val registry = controller.registry
                    val localPort = socket.getLocalPort()
                    registry.ports.handlers.put(localPort, handler)
                    controller.bound = true
                }
                controller.refresh()
            }

            15 -> {
                val writer: StreamWriter = this.receiver as StreamWriter
                val bytes: ByteArray? = this.first as ByteArray?
                try {
                    // bytes is passed through as nullable; any exception from write, including one
                    // caused by null, ends in the empty catch below.
                    writer.output.write(bytes)
                } catch (e: Exception) {
                    // Write failures are ignored.
                }
            }

            16 -> {
                // Builds one map per picked media item with path, thumbPath and size. It then
                // posts the whole list, together with the channel result, to the main looper as
                // DispatchRunnable type 22.
                val task: PickerTask = this.receiver as PickerTask
                val mediaList: List<LocalMedia> = this.first as List<LocalMedia>
                val result: MethodChannel.Result = this.second as MethodChannel.Result
                val plugin = task.plugin
                val list = ArrayList<Map<String, Any?>>()

                for (media in mediaList) {
                    val map = HashMap<String, Any?>()
                    var path = media.path
                    // On API 29 and above the Android-Q path replaces media.path. For images a cut
                    // path then overrides it, and a compressed path overrides both, so an image
                    // that was both cut and compressed reports the compressed file.
                    if (Build.VERSION.SDK_INT >= 29) {
                        path = media.getAndroidQToPath()
                    }

                    if (media.getMimeType().contains("image")) {
                        if (media.isCut()) {
                            path = media.getCutPath()
                        }

                        if (media.isCompressed()) {
                            path = media.getCompressPath()
                        }
                    }

                    map.put("path", path)
                    var thumbPath: String? = null
                    // Images use their own resolved path as the thumbnail. Anything else is
                    // treated as video and gets a JPEG frame written to a temp file in the cache
                    // directory.
                    if (media.getMimeType().contains("image")) {
                        thumbPath = path
                    } else {
                        val bitmap: Bitmap? =
                            ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                        val stream = ByteArrayOutputStream()
                        // JPEG quality 100 is the maximum. When no frame could be extracted the
                        // bitmap is null, the stream stays empty and no temp file is made.
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)

                        // On IOException the stack trace is printed and thumbPath stays null, so
                        // the item is still returned, just without a thumbnail.
                        if (bitmap != null) try {
                            val cacheDir = plugin.context.getCacheDir()
                            // The random UUID in the prefix keeps thumbnails from different items
                            // and calls apart; createTempFile also adds its own unique part.
                            val file: File = File.createTempFile(
                                "image_picker_thumb_" + UUID.randomUUID(),
                                ".jpg",
                                cacheDir,
                            )
                            FileOutputStream(file).use { output ->
                                output.write(
                                    stream.toByteArray(),
                                )
                            }
                            thumbPath = file.getAbsolutePath()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    map.put("thumbPath", thumbPath)
                    // size is the length of the final path's file; File.length() gives 0 for a
                    // file that does not exist.
                    map.put("size", File(path).length().toInt())
                    Log.i("ImagesPickerPlugin", map.toString())
                    list.add(map)
                }

                // A new Handler bound to the context's main looper is created for each call and
                // used only to post the reply.
                Handler(
                    plugin.context.getMainLooper(),
                ).post(DispatchRunnable(22, result, list))
            }

            17 -> {
                // Writes the anonymous id to the anonymous_id_key file as two blocks: a version
                // block holding the int 0, and a data block holding the codec's serialization of
                // the UUID as UTF-8 bytes.
                val idStore: AnonymousIdStore = this.receiver as AnonymousIdStore
                val anonymousId: UUID = this.first as UUID
                val codec: BundleCodec = this.second as BundleCodec
                val store: AnonVersionTlv = idStore.writeStore as AnonVersionTlv
                val file: File = store.storage.resolve(store.root, store.subdir, "anonymous_id_key")
                // ByteBuffer is big-endian by default, so the version is four big-endian bytes.
                // That makes the version block 2 + 4 + 4 = 10 bytes.
                val versionBytes: ByteArray = ByteBuffer.allocate(4).putInt(0).array()
                val versionType: TlvType = TlvType.VERSION_CODE
                val logger: InternalLogger = store.logger
                // Each block is a 2-byte type, a 4-byte length and the value itself.
                val versionBlock: ByteArray?
                if (versionBytes.size != 0) {
                    val length = versionBytes.size
                    // The 6 is the header: a 2-byte type code plus a 4-byte length. A 4-byte value
                    // therefore gives a 10-byte block, and a 36-byte value gives 42.
                    val blockSize: Int = 6 + length
                    // Blocks over 10485760 bytes are logged as a size warning and become null,
                    // which later stops the whole write.
                    if (blockSize <= 10485760) {
                        val code: Short = versionType.code()
                        versionBlock = ByteBuffer.allocate(blockSize).putShort(code).putInt(length).put(versionBytes)
                            .array()
                    } else {
                        Logger2.log(
                            logger,
                            Severity.WARN,
                            Category.MAINTAINER,
                            SizeMismatchMessage(10485760, blockSize, 1),
                            null,
                            false,
                            56,
                        )
                        versionBlock = null
                    }
                } else {
                    versionBlock = null
                }

                val dataBytes: ByteArray = codec.serialize(anonymousId).toByteArray(Charsets.UTF_8)
                val dataType: TlvType = TlvType.DATA
                val dataBlock: ByteArray?
                if (dataBytes.size != 0) {
                    val length = dataBytes.size
                    // The data block follows the same header and size cap as the version block
                    // above.
                    val blockSize: Int = 6 + length
                    if (blockSize <= 10485760) {
                        val code: Short = dataType.code()
                        dataBlock = ByteBuffer.allocate(blockSize).putShort(code).putInt(length).put(dataBytes).array()
                    } else {
                        Logger2.log(
                            logger,
                            Severity.WARN,
                            Category.MAINTAINER,
                            SizeMismatchMessage(10485760, blockSize, 1),
                            null,
                            false,
                            56,
                        )
                        dataBlock = null
                    }
                } else {
                    dataBlock = null
                }

                // The file is written only when both blocks exist; otherwise this job leaves the
                // file untouched.
                if (versionBlock != null && dataBlock != null) {
                    // The blocks are joined in version-then-data order, with
                    // AnonVersionTlv.SEPARATOR passed as the separator.
                    val combined = ByteArrays.join(
                        ArrayUtils.asList(arrayOf(versionBlock, dataBlock)) as Collection<*>,
                        AnonVersionTlv.SEPARATOR,
                        ByteArray(0),
                        ByteArray(0),
                        logger,
                    )
                    (store.writer as FileHandler).write(file, combined, false)
                }
            }

            18 -> {
                // Reads the anonymous_id_key file that type 17 writes, parses its blocks and
                // passes the decrypted id to the callback. Each failure this code checks for calls
                // the callback with null and returns.
                val truncated = TlvTruncatedMessage.INSTANCE
                val idStore = this.receiver as AnonymousIdStore
                val cipher = this.first as PlatformCipher
                val callback = (this.second as DispatchHolder).callback as ResultCallback
                val store = idStore.readStore as AnonVersionTlv
                val file = store.storage.resolve(store.root, store.subdir, "anonymous_id_key")
                // A missing or invalid file ends the job with a null result before anything is
                // read.
                if (!FileChecks.isValidFile(file, store.logger)) {
                    callback.invoke(null)
                    return
                }

                val reader = store.writer as LogUploader
                val payload = (reader.service as FileHandler).read(file) as ByteArray
                val blocks = ArrayList<EncodedPayload>()
                var index = 0

                // Read type-length-value blocks until the end of the file or the first malformed block.
                while (index < payload.size) {
                    // Each pass starts by reading a 2-byte big-endian type code at index. Fewer
                    // than 2 bytes left counts as a truncated file and ends parsing.
                    val typeEnd = index + 2
                    val typeResult: TlvResult?
                    if (typeEnd > payload.size) {
                        Logger2.log(
                            reader.remote as InternalLogger,
                            Severity.WARN,
                            Category.MAINTAINER,
                            truncated,
                            null,
                            false,
                            56,
                        )
                        typeResult = null
                    } else {
                        val code = ByteBuffer.wrap(ByteArrays.slice(index, typeEnd, payload)).short
                        // The code is looked up as an unsigned short, so codes above 32767 are
                        // matched by their positive value rather than as negative shorts.
                        val blockType = TlvType.byCode()[code.toUShort()]
                        // An unknown type code is logged and ends parsing, but the blocks already
                        // read are kept.
                        if (blockType != null) {
                            typeResult = TlvResult(blockType, typeEnd)
                        } else {
                            Logger2.log(
                                reader.remote as InternalLogger,
                                Severity.WARN,
                                Category.MAINTAINER,
                                TlvUnknownTypeMessage(code),
                                null,
                                false,
                                56,
                            )
                            typeResult = null
                        }
                    }

                    val block: TlvResult?
                    if (typeResult != null) {
                        val lengthStart = typeResult.nextIndex
                        // A 4-byte big-endian length follows the type code, and the value ends at
                        // lengthEnd plus that length. For a 10-byte version block starting at 0,
                        // lengthEnd is 6 and valueEnd is 10.
                        val lengthEnd = lengthStart + 4
                        val valueResult: TlvResult?
                        if (lengthEnd > payload.size) {
                            Logger2.log(
                                reader.remote as InternalLogger,
                                Severity.WARN,
                                Category.MAINTAINER,
                                truncated,
                                null,
                                false,
                                56,
                            )
                            valueResult = null
                        } else {
                            val valueEnd = ByteBuffer.wrap(ByteArrays.slice(lengthStart, lengthEnd, payload)).int + lengthEnd
                            val value = ByteArrays.slice(lengthEnd, valueEnd, payload)
                            valueResult = TlvResult(value, valueEnd)
                        }
                        if (valueResult != null) {
                            val encodedPayload = EncodedPayload(
                                typeResult.value as TlvType,
                                valueResult.value as ByteArray,
                                reader.remote as InternalLogger,
                            )
                            block = TlvResult(encodedPayload, valueResult.nextIndex)
                        } else {
                            block = null
                        }
                    } else {
                        block = null
                    }
                    // Parsing stops at the first block that cannot be read. Otherwise index jumps
                    // to the end of the value, so the next pass starts at the next type code.
                    if (block == null) {
                        break
                    }
                    blocks.add(block.value as EncodedPayload)
                    index = block.nextIndex
                }

                val size = blocks.size
                val typeCount = TlvType.values().size
                // The number of parsed blocks must equal the number of TlvType values. Any other
                // count is logged as an error and gives a null result.
                if (size != typeCount) {
                    Logger2.log(
                        store.logger,
                        Severity.ERROR,
                        Category.MAINTAINER,
                        SizeMismatchMessage(size, typeCount, 0),
                        null,
                        false,
                        56,
                    )
                    callback.invoke(null)
                    return
                }

                val deserialized: AnonIdInfo?
                if (blocks[0].type != TlvType.VERSION_CODE && blocks[1].type != TlvType.DATA) {
                    Logger2.log(
                        store.logger,
                        Severity.ERROR,
                        Category.MAINTAINER,
                        BlockOrderMessage.INSTANCE,
                        null,
                        false,
                        56,
                    )
                    deserialized = null
                } else {
                    // The first block's bytes are read as a big-endian int version. The second
                    // block's bytes are decoded as UTF-8 and passed to the cipher's decrypt.
                    val versionBlock = blocks[0]
                    val dataBlock = blocks[1]
                    deserialized = AnonIdInfo(
                        ByteBuffer.wrap(versionBlock.data).int,
                        cipher.decrypt(String(dataBlock.data, Charsets.UTF_8)),
                    )
                }
                if (deserialized == null) {
                    callback.invoke(null)
                    return
                }
                // The cast throws if the decrypted id is not a UUID.
                callback.invoke(deserialized.id as UUID)
            }

            19 -> {
                // Hands a new frame request to the preview surface after resetting it.
                val host = this.receiver as PreviewHost
                val request = this.first as FrameRequest
                val listener = this.second as androidx.transition.i_2?
                val surface = host.surface

                surface.reset()
                // If a release was pending, the new request is released and its completer set to
                // null instead of being attached. The flag is cleared, so only this one request is
                // dropped.
                if (surface.pendingRelease) {
                    surface.pendingRelease = false
                    request.release()
                    request.completer.set(null)
                } else {
                    surface.request = request
                    surface.listener = listener
                    val size = request.size
                    surface.size = size
                    // The surface is marked not ready before completion is tried. If completion
                    // cannot happen yet, the SurfaceView holder is resized to the request size and
                    // the job waits for the new surface.
                    surface.ready = false
                    if (!surface.tryToComplete()) {
                        SurfaceLogger.info("SurfaceViewImpl", "Wait for new Surface creation.")
                        surface.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }

            20 -> {
                val host: SupportHost = this.receiver as SupportHost
                val callback: ActionCallback = this.first as ActionCallback
                val closer: ActionModeCloser = this.second as ActionModeCloser
                // Starts a floating action mode on the host activity, with the callback wrapped in
                // ActionModeCallbackAdapter.
                val mode = host.activity
                    .startActionMode(
                        ActionModeCallbackAdapter(callback),
                        ActionMode.TYPE_FLOATING,
                    )
                // When the platform returns no action mode, the closer is called right away.
                if (mode == null) {
                    closer.close()
                }
            }

            21 -> {
                // Checks an APK file on disk against the running app. Its package name must equal
                // the app's own, and the MD5 of its first signing certificate must match the
                // expected value, ignoring case. The result map starts as valid=false and gets a
                // reason on each failure path before it is sent back.
                val handler = this.receiver as AppChannelHandler
                val apkPath = this.first as String?
                val result = this.second as MethodChannel.Result
                val mainActivity = handler.activity
                val payload_app_signature = HashMap<String?, Any?>()
                payload_app_signature.put("valid", false)

                // A null or empty path gives reason empty_path without calling the package
                // manager.
                if (apkPath == null || apkPath.isEmpty()) {
                    payload_app_signature.put("reason", "empty_path")
                } else {
                    try {
                        var flags = PackageManager.GET_SIGNATURES
                        val signatures: Array<Signature>?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            flags =
                                PackageManager.GET_SIGNING_CERTIFICATES
                        // getPackageArchiveInfo returns null for a file it cannot parse as a
                        // package, which gives reason invalid_package.
                        val packageInfo = mainActivity.packageManager.getPackageArchiveInfo(apkPath, flags)
                        if (packageInfo == null) {
                            payload_app_signature.put("reason", "invalid_package")
                        } else {
                            // read the APK's signing certificates
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                val si = packageInfo.signingInfo
                                signatures = si?.apkContentsSigners
                            } else {
                                signatures = packageInfo.signatures
                            }
                            // A null or empty signer array gives reason missing_signature, and the
                            // map is returned without package name or version.
                            if (signatures == null || signatures.isEmpty()) {
                                payload_app_signature.put("reason", "missing_signature")
                            } else {
                                // get signing certificate fingerprint
                                val actualMd5 =
                                    MainActivity.signatureMd5(signatures[0])
                                val expectedMd5 =
                                    mainActivity.expectedSignatureMd5()
                                // versionCode is widened to Long on older APIs, so the map holds
                                // the same type on every API level.
                                val versionCode =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()

                                // verify package name and signature
                                val packageOk =
                                    mainActivity.packageName == packageInfo.packageName
                                // A null expected MD5 makes sigOk false, so the APK is reported
                                // invalid with reason signature_mismatch.
                                val sigOk =
                                    expectedMd5 != null && expectedMd5.equals(actualMd5, ignoreCase = true)

                                payload_app_signature.put("packageName", packageInfo.packageName)
                                payload_app_signature.put("versionCode", versionCode)
                                payload_app_signature.put("signatureMD5", actualMd5)
                                payload_app_signature.put("valid", packageOk && sigOk)
                                // When both checks fail, only package_mismatch is recorded because
                                // the package check comes first.
                                if (!packageOk) payload_app_signature.put(
                                    "reason",
                                    "package_mismatch"
                                )
                                else if (!sigOk) payload_app_signature.put(
                                    "reason",
                                    "signature_mismatch"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing is reported as parse_failed, with the
                        // exception's simple class name, and the map is still sent back.
                        payload_app_signature.put("reason", "parse_failed")
                        payload_app_signature.put("error", e.javaClass.simpleName)
                    }
                }
                // The reply goes through the activity's UI thread as DispatchRunnable type 28,
                // carrying the channel result and the map.
                mainActivity.runOnUiThread(DispatchRunnable(28, result, payload_app_signature))
                return
            }

            22 -> {
                // Calls a method on the plugin's channel with no result callback; type 24 posts
                // this type to push invite events to the channel.
                val plugin: SolvidorVoicePlugin = this.receiver as SolvidorVoicePlugin
                val method: String? = this.first as String?
                val arguments: Map<*, *>? = this.second as Map<*, *>?
                plugin.channel.invokeMethod(method, arguments, null)
            }

            23 -> {
                // An error becomes REGISTER_FAILED, with its message or Unknown. Otherwise the
                // token is returned, with an empty string in place of null.
                val error: Exception? = this.receiver as Exception?
                val result: MethodChannel.Result = this.first as MethodChannel.Result
                val token: String? = this.second as String?
                if (error != null) {
                    result.error("REGISTER_FAILED", error.message ?: "Unknown", null)
                } else {
                    result.success(token ?: "")
                }
            }

            24 -> {
                // Handles an incoming call invite. It stores the invite id and picks the caller,
                // posts two channel events through type 22 on the main handler, and then serves
                // any answer that was requested before the invite arrived.
                val plugin: SolvidorVoicePlugin = this.receiver as SolvidorVoicePlugin
                val inviteId: String? = this.first as String?
                val from: String? = this.second as String?
                plugin.inviteId = inviteId
                val callId = inviteId?.toString() ?: ""
                // A pending push UUID takes priority over from and is consumed here, so it affects
                // only this invite. For example, a pendingPushUuid of abc with from 123 gives
                // caller abc, and the next invite falls back to its own from.
                val effectiveCaller = (SolvidorVoicePlugin.pendingPushUuid ?: from ?: "")
                SolvidorVoicePlugin.pendingPushUuid = null
                Log.d("SolvidorVoice", "onCallInvite: callId=$callId, from=$from, effectiveCaller=$effectiveCaller")

                // An existing callUuid on the plugin is reused. Otherwise a fresh random UUID is
                // made for the display event only and is not stored on the plugin.
                val callUuid = plugin.callUuid ?: UUID.randomUUID().toString()
                val inviteArgs = mapOf("callId" to callId, "caller" to effectiveCaller)
                // Both events go to the same handler, onInviteReceived first and
                // onSolvidorInviteDisplayCall second, so they are delivered in that order.
                plugin.mainHandler.post(ValidateApkTask(plugin, 22, "onInviteReceived", inviteArgs))
                val displayArgs = mapOf("callUUID" to callUuid, "callId" to callId, "caller" to effectiveCaller)
                plugin.mainHandler.post(ValidateApkTask(plugin, 22, "onSolvidorInviteDisplayCall", displayArgs))

                // An answer was requested before the invite arrived.
                val result = plugin.pendingAnswerResult
                if (result != null) {
                    // The pending result is cleared before answering so it cannot be answered
                    // twice. With no voice client it fails with NO_CLIENT and answering is reset
                    // to false.
                    plugin.pendingAnswerResult = null
                    if (inviteId != null) {
                        val client = plugin.voiceClient
                        if (client == null) {
                            plugin.answering = false
                            result.error("NO_CLIENT", "Client not ready", null)
                        } else {
                            client.answer(
                                inviteId,
                                com.stripe.android.financialconnections.features.consent.c_2(
                                    plugin, result, inviteId, client, 13,
                                ),
                            )
                        }
                    }
                }
            }

            25 -> {
                // Continues a call that started from a push once session creation finishes. On
                // error only a warning is logged; on success the engine is marked ready and the
                // push payload is handed to the voice client.
                val error: Exception? = this.receiver as Exception?
                val plugin: SolvidorVoicePlugin = this.first as SolvidorVoicePlugin
                val pushPayload: String? = this.second as String?
                if (error != null) {
                    Log.w("SolvidorVoice", "createSession for push failed: $error")
                } else {
                    plugin.engineReady = true
                    try {
                        // A null payload makes !! throw a NullPointerException, which the catch
                        // below logs along with the client's own failures.
                        plugin.voiceClient?.processPushCallInvite(pushPayload!!)
                        Log.d("SolvidorVoice", "processPushCallInvite called (after createSession)")
                    } catch (e: Exception) {
                        Log.e("SolvidorVoice", "processPushCallInvite failed", e)
                    }
                }
            }

            26 -> {
                // Sends the action as a local broadcast. When attributes are given they go inside
                // a Bundle under EXTRA_CALL_ATTRIB; type 27 uses the same key but puts the map
                // straight on the intent.
                val helper: BroadcastHelper = this.receiver as BroadcastHelper
                val action: String? = this.first as String?
                val attributes = this.second as HashMap<*, *>?

                val intent = Intent(action)
                if (attributes != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("EXTRA_CALL_ATTRIB", attributes)
                    intent.putExtras(bundle)
                }
                LocalBroadcaster.getInstance(helper.context).sendBroadcast(intent)
            }

            27 -> {
                // Same as type 26, except the service itself is the broadcaster's context and the
                // map is added with putExtra, without a Bundle.
                val service: VoiceConnectionService = this.receiver as VoiceConnectionService
                val action: String? = this.first as String?
                val attributes: HashMap<*, *>? = this.second as HashMap<*, *>?

                val intent = Intent(action)
                if (attributes != null) {
                    intent.putExtra("EXTRA_CALL_ATTRIB", attributes)
                }
                LocalBroadcaster.getInstance(service).sendBroadcast(intent)
            }

            28 -> {
                // Sends a stored NDK crash report to one target per run, either RUM or logs, and
                // then marks that target as served. The report data is cleared only after both
                // targets have run, so the two runs may come in either order.
                val holder: CrashReportHolder = this.receiver as CrashReportHolder
                val sdkCore = this.first as ClockSource
                val target: ReportTarget = this.second as ReportTarget
                val report = holder.report
                // With no report stored, nothing is sent, but the target below is still marked as
                // served.
                if (report != null) {
                    val viewEvent = holder.lastViewEvent
                    val user = holder.userInfo
                    val net = holder.networkInfo
                    val sourceType = holder.sourceType
                    val ts = report.timestamp
                    val sig = report.signalName
                    val stack = report.stacktrace
                    // Locale.US keeps the message text the same whatever the device locale.
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", sig)
                    when (target) {
                        ReportTarget.RUM -> {
                            // The RUM event is sent only when a last view event exists. Without
                            // one, nothing is sent or logged for RUM.
                            if (viewEvent != null) {
                                val rumFeature = sdkCore.getFeature("rum")
                                if (rumFeature != null) {
                                    rumFeature.send(
                                        mapOf(
                                            Pair("type", "ndk_crash"),
                                            Pair("sourceType", sourceType),
                                            Pair("timestamp", ts),
                                            Pair("timeSinceAppStartMs", report.timeSinceAppStartMs),
                                            Pair("signalName", sig),
                                            Pair("stacktrace", stack),
                                            Pair("message", message),
                                            Pair("lastViewEvent", viewEvent),
                                        )
                                    )
                                } else {
                                    // A missing rum feature is logged at INFO in the user
                                    // category, and the report is not sent to RUM.
                                    Logger2.log(
                                        holder.logger,
                                        Severity.INFO,
                                        Category.USER,
                                        CrashReportMessages.missingRumFeature,
                                        null,
                                        false,
                                        56,
                                    )
                                }
                            }
                        }
                        ReportTarget.LOGS -> {
                            val loggerAttrs: Map<String, Any?>
                            // With a view event, the application, session and view ids are read
                            // from it. If any of them is null, or reading throws, only the stack
                            // and source type are sent as attributes.
                            if (viewEvent != null) {
                                loggerAttrs = try {
                                    // Get context information from the last view event
                                    val fn = DispatchLambda(
                                        11,
                                        viewEvent,
                                        null,
                                    )
                                    val appId = fn.invoke("application") as String?
                                    val sessionId = fn.invoke("session") as String?
                                    val viewId = fn.invoke("view") as String?
                                    Triple(appId, sessionId, viewId)
                                } catch (e: Exception) {
                                    // A read failure is logged as a warning with the exception and
                                    // falls back to three nulls instead of aborting the report.
                                    Logger2.log(
                                        holder.logger,
                                        Severity.WARN,
                                        Category.MAINTAINER,
                                        CrashReportMessages.parseFailure,
                                        e,
                                        false,
                                        48,
                                    )
                                    Triple(null, null, null)
                                }.let { (appId, sessionId, viewId) ->
                                    // build the logs attribute map with this data
                                    when {
                                        appId == null || sessionId == null || viewId == null -> mapOf(
                                            Pair("error.stack", stack),
                                            Pair("error.source_type", sourceType),
                                        )

                                        else -> mapOf(
                                            Pair("session_id", sessionId),
                                            Pair("application_id", appId),
                                            Pair("view.id", viewId),
                                            Pair("error.stack", stack),
                                            Pair("error.source_type", sourceType),
                                        )
                                    }
                                }
                            } else {
                                loggerAttrs = mapOf(
                                    Pair("error.stack", stack),
                                    Pair("error.source_type", sourceType),
                                )
                            }
                            // Unlike RUM, the logs event is sent even without a view event. It
                            // carries network and user info, either of which may be null.
                            val logsFeature = sdkCore.getFeature("logs")
                            if (logsFeature != null) {
                                logsFeature.send(
                                    mapOf(
                                        Pair("loggerName", "ndk_crash"),
                                        Pair("type", "ndk_crash"),
                                        Pair("message", message),
                                        Pair("attributes", loggerAttrs),
                                        Pair("timestamp", ts),
                                        Pair("networkInfo", net),
                                        Pair("userInfo", user),
                                    )
                                )
                            } else {
                                Logger2.log(
                                    holder.logger,
                                    Severity.INFO,
                                    Category.USER,
                                    CrashReportMessages.missingLogsFeature,
                                    null,
                                    false,
                                    56,
                                )
                            }
                        }
                        else -> {}
                    }
                }
                // The target is marked after the send attempt, whether the event was sent, skipped
                // or had no feature.
                when (target) {
                    ReportTarget.RUM -> holder.rumSent = true
                    ReportTarget.LOGS -> holder.logsSent = true
                    else -> {}
                }
                // Once both targets have been served the report data is released.
                if (holder.rumSent && holder.logsSent) {
                    // The view event, network info, user info and report are nulled together.
                    // After that, a later run for either target finds no report and only sets its
                    // flag again.
                    holder.lastViewEvent = null
                    holder.networkInfo = null
                    holder.userInfo = null
                    holder.report = null
                }
            }

            else -> {
                // Default branch for every other type. The receiver is the error: when it is
                // non-null the list callback gets onError, otherwise it gets onSuccess with the
                // item list, which may be null.
                val error: Throwable? = this.receiver as Throwable?
                val listCallback = this.first as ListCallback
                val items = this.second as List<*>?
                if (error != null) {
                    listCallback.callback.onError(error)
                } else {
                    listCallback.callback.onSuccess(items)
                }
            }
        }
    }
}
