/*
 * Collects unrelated static helpers on one object: Gson parsers that turn JsonObject trees into
 * event models, math on two floats packed into one Long, device and resource lookups, HTTPS
 * connection setup, a small persisted key/value record store, and two hand-expanded composable
 * functions. Most helpers stand alone. The record helpers form one chain: loadRecords reads the
 * stored string into a MultiHolder, addRecord or removeRecordsByValue edits its map, and
 * saveRecords writes it back, all under one shared lock. The vector helpers all read through
 * packedX/packedY and write through Offsets.pack. openHttpsConnection is meant to be followed by
 * writeBody on the connection it returns.
 */
package app.util

import accountjson.AccountJson
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.pm.ResolveInfo
import android.graphics.Matrix
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import appjson.ApplicationJson
import attributes.Attribute
import buffer.BufferCursor
import callbacks.IndexedFunction
import callbacks.IndexedRestart
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.huawei.hms.framework.common.ContextHolder
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import com.mapbox.maps.ImageHolder
import com.mob.MobSDK
import com.mob.tools.utils.ReflectHelper
import composelambda.ComposableBlock
import composelambda.ComposableLambdas
import compose.LocalProviders
import compose.LocalValue
import compose.Slots
import compose.UiComposer
import compose.UiComposerImpl
import composite.CompositeSource
import contextjson.ContextJson
import creation.DefaultExtras
import creation.InitializerBuilder
import ddjson.DdJson
import devicejson.DeviceJson
import diagnostics.DisplayJson
import diagnostics.ExceptionLogger
import encoding.HexEncoder
import errorjson.ErrorJson
import events.Application
import events.Cellular
import events.ContainerView
import events.ErrorEvent
import events.ErrorSource
import events.Fid
import events.Usr
import geometry.Offsets
import app.holder3.MultiHolder
import http.HttpResponse
import httpbody.UnreadableBody
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import jobs.CompletedExceptionally
import jobs.DispatchFailure
import jobs.JobStates
import jobs.TimeoutFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lifecycleowner.LocalLifecycle
import location.LocationComponent
import logging.Logger2
import maps.Plugin
import maps.UserPuck
import mapview.KPluginHolder
import media.ImageAndVideoType
import media.ImageType
import media.MediaType
import media.VideoType
import navhost.EntryIdViewModel
import navhost.OwnersContent
import navigation.BackStackEntry
import osjson.OsJson
import payload.Payload
import payload.PayloadBuilder
import saveable.StateHolder
import savedstate.LocalSavedState
import scopes.ScopeCoroutine
import security.SecureSockets
import sessionjson.SessionJson
import sources.DataSource
import sources.EmptySource
import storage.ErrorReporter2
import syntheticsjson.SyntheticsJson
import tracking.ThrowableTracker
import transform.PointMapper
import userjson.UserJson
import versions.Version
import viewjson.FreezeJson
import viewjson.ViewJson
import viewmodel.LocalOwner
import work.CiTestJson
import settings.WorkGenerationalId
import work.WorkRecord

object AppUtils {
    /**
     * Builds a 4-byte little-endian length header, appends the gzip of the UTF-8 text and
     * Base64-encodes the whole. Any exception yields an empty string instead of throwing. For
     * "abc" the header is 03 00 00 00, followed by the gzip bytes.
     */
    @JvmStatic
    fun compressAndEncode(data: String): String {
        return try {
            // The header holds data.length, the count of UTF-16 chars in the String, written least
            // significant byte first.
            val sizeArray = ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length).array()
            val byteArrayOutputStream = ByteArrayOutputStream(data.length)
            val gZIPOutputStream = GZIPOutputStream(byteArrayOutputStream)
            val charset: Charset = Charsets.UTF_8
            gZIPOutputStream.write(data.toByteArray(charset))
            // The gzip stream must be closed before the buffer is read, because closing writes the
            // trailer; reading earlier gives a truncated archive.
            gZIPOutputStream.close()
            byteArrayOutputStream.close()
            val destArray = ByteArray(sizeArray.size + byteArrayOutputStream.toByteArray().size)
            System.arraycopy(sizeArray, 0, destArray, 0, sizeArray.size)
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, destArray, sizeArray.size, byteArrayOutputStream.toByteArray().size)
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' replace '+' and '/'. NO_WRAP is not set,
            // so line breaks stay in the output.
            Base64.encodeToString(destArray, 8)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * "id" is required. A missing key makes get return null and .asString throw
     * NullPointerException, which is rethrown as JsonParseException with the cause attached.
     */
    @JvmStatic
    fun parseContainerView(jsonObject: JsonObject): ContainerView {
        try {
            return ContainerView(
                jsonObject.get("id").asString
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ContainerView", e)
        }
    }

    /**
     * Required keys are date, application, session, view, _dd, type and error. Optional keys use
     * ?. so an absent key becomes null. Non-numeric dates (NumberFormatException), non-object
     * sections (IllegalStateException) and missing required keys (NullPointerException) all come
     * out as one JsonParseException.
     */
    @JvmStatic
    fun parseErrorEvent(jsonObject: JsonObject): ErrorEvent {
        try {
            // asLong throws NumberFormatException for text such as "abc". That exception is caught
            // and wrapped below.
            val date = jsonObject.get("date").asLong
            val application = ApplicationJson.parseApplication(jsonObject.get("application").asJsonObject)
            val service = jsonObject.get("service")?.asString
            val version = jsonObject.get("version")?.asString
            val buildVersion = jsonObject.get("build_version")?.asString
            val buildId = jsonObject.get("build_id")?.asString
            val ddtags = jsonObject.get("ddtags")?.asString
            val session = SessionJson.parseSession(
                jsonObject.get("session").asJsonObject)
            val source = jsonObject.get("source")?.asString?.let { ErrorSource.Companion.fromJson(it) }
            val view = ViewJson.parseView(jsonObject.get("view").asJsonObject)
            val usr = jsonObject.get("usr")?.asJsonObject?.let { UserJson.parseUser(it) }
            val account = jsonObject.get("account")?.asJsonObject?.let { AccountJson.parseAccount(it) }
            val connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { ConnectivityJson.parseConnectivity(it) }
            val display = jsonObject.get("display")?.asJsonObject?.let { DisplayJson.parseDisplay(it) }
            val synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { SyntheticsJson.parseSynthetics(it) }
            val ci_test = jsonObject.get("ci_test")?.asJsonObject?.let { CiTestJson.parseCiTest(it) }
            val os = jsonObject.get("os")?.asJsonObject?.let { OsJson.parseOs(it) }
            val device = jsonObject.get("device")?.asJsonObject?.let { DeviceJson.parseDevice(it) }
            val dd = DdJson.parseDd(jsonObject.get("_dd").asJsonObject)
            val context = jsonObject.get("context")?.asJsonObject?.let { ContextJson.parseContext(it) }
            val action = jsonObject.get("action")?.asJsonObject?.let { SyntheticsJson.parseAction(it) }
            val container = jsonObject.get("container")?.asJsonObject?.let { MiscUtils.parseContainer(it) }
            val type = jsonObject.get("type").asString
            val error = ErrorJson.parseError(jsonObject.get("error").asJsonObject)
            val freeze = jsonObject.get("freeze")?.asJsonObject?.let { FreezeJson.parseFreeze(it) }
            val featureFlags = jsonObject.get("feature_flags")?.asJsonObject?.let { ContextJson.parseContext(it) }

            // The discriminator is checked only after every field is parsed, so a malformed field
            // is reported before a wrong type. Any value other than "error", such as "view",
            // throws IllegalStateException, which becomes JsonParseException.
            if (type != "error") {
                throw IllegalStateException("Check failed.".toString())
            }

            return ErrorEvent(date, application, service, version, buildVersion, buildId, ddtags,
                session, source, view, usr, account, connectivity, display, synthetics, ci_test, os,
                device, dd, context, action, container, error, freeze, featureFlags)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ErrorEvent", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ErrorEvent", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ErrorEvent", e)
        }
    }

    /**
     * "id" is required and "current_locale" is optional; parse failures are wrapped in
     * JsonParseException like the other parsers.
     */
    @JvmStatic
    fun parseApplication(jsonObject: JsonObject): Application {
        try {
            val id = jsonObject.get("id").asString
            val currentLocale = jsonObject.get("current_locale")?.asString
            return Application(
                id,
                currentLocale
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        }
    }

    /**
     * Both fields are optional, so an empty object yields Cellular(null, null). A non-primitive
     * value still fails with a wrapped exception.
     */
    @JvmStatic
    fun parseCellular(jsonObject: JsonObject): Cellular {
        try {
            return Cellular(
                jsonObject.get("technology")?.asString,
                jsonObject.get("carrier_name")?.asString
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
    }

    /**
     * Reads four optional known fields. Every other top-level entry is copied unchanged into
     * additionalProperties, as the raw JsonElement.
     */
    @JvmStatic
    fun parseUsr(jsonObject: JsonObject): Usr {
        try {
            val id = jsonObject.get("id")?.asString
            val name = jsonObject.get("name")?.asString
            val email = jsonObject.get("email")?.asString
            val anonymousId = jsonObject.get("anonymous_id")?.asString
            val additionalProperties = mutableMapOf<String, Any?>()
            // Entries whose key is in Usr.RESERVED_KEYS are left out of the extras, so they do not
            // appear twice.
            jsonObject.entrySet().forEach { entry ->
                if (entry.key !in Usr.RESERVED_KEYS) {
                    additionalProperties[entry.key] = entry.value
                }
            }
            return Usr(
                id,
                name,
                email,
                anonymousId,
                additionalProperties
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
    }

    /**
     * duration and timestamp are required longs; target_selector may be absent.
     */
    @JvmStatic
    fun parseFid(jsonObject: JsonObject): Fid {
        try {
            val duration = jsonObject.get("duration").asLong
            val timestamp = jsonObject.get("timestamp").asLong
            val targetSelector = jsonObject.get("target_selector")?.asString

            return Fid(
                duration,
                timestamp,
                targetSelector
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Fid", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Fid", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Fid", e)
        }
    }

    @JvmStatic
    fun WorkRecord.convertRecord(): WorkGenerationalId {
        val id = id
        return WorkGenerationalId(id, generation)
    }

    /**
     * Runs the caller's configuration on a fresh builder first, then adds the "data" attribute, so
     * that entry is written after anything configS did.
     */
    @JvmStatic
    fun buildPayload(tag: String, configS: PayloadBuilder.() -> Unit): Payload {
        val builder = PayloadBuilder(tag)
        configS(builder)
        val dataEntry = Attribute("data", MiscUtils.textValue(""))
        builder.properties.put("data", dataEntry)
        return Payload(builder)
    }

    // The vector helpers below work on two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
    @JvmStatic
    fun normalize(value: Long): Long {
        // The length is sqrt(x² + y²); for (3, 4) it is 5, and div then yields (0.6, 0.8).
        val l = Math.sqrt((value.packedY * value.packedY + value.packedX * value.packedX).toDouble()).toFloat()
        // A zero vector fails this check with IllegalArgumentException. A NaN length fails it too,
        // because NaN > 0 is false.
        require(l > 0.0f) { "Can't get the direction of a 0-length vector" }
        return div(value, l)
    }

    /**
     * Looks up the location plugin by its registry id. An unregistered plugin throws
     * NullPointerException at !!, and a plugin of another type throws ClassCastException.
     */
    @JvmStatic
    fun getLocationComponent(nativeMapView: KPluginHolder): LocationComponent {
        val plugin: Plugin? = nativeMapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")
        return plugin!! as LocationComponent
    }

    @JvmStatic
    fun findPickImagesActivity(compatActivity: Context): ResolveInfo? {
        val intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")
        // MATCH_DEFAULT_ONLY with MATCH_SYSTEM_ONLY means only system activities in the default
        // category count. The result is null when none handles the action.
        return compatActivity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY)
    }

    /**
     * Maps the media filter to a MIME wildcard. Images and videos together return null because no
     * single wildcard covers both. Any other subtype throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun getMimeType(type: MediaType): String? {
        return when (type) {
            is ImageType -> "image/*"
            is VideoType -> "video/*"
            is ImageAndVideoType -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reinterprets the high 32 bits as IEEE float bits. This is not a numeric conversion, so the
     * value comes back exactly as Offsets.pack stored it.
     */
    @JvmStatic
    val Long.packedX: Float
        get() = Float.fromBits((this shr 32).toInt())

    /**
     * toInt keeps only the low 32 bits, which are then read as float bits.
     */
    @JvmStatic
    val Long.packedY: Float
        get() = Float.fromBits(toInt())

    /**
     * Null or empty input returns an empty array. So does any character that is not a hex digit,
     * because Byte.decode throws NumberFormatException, which is caught.
     */
    @JvmStatic
    fun hexToBytes(hex: String?): ByteArray {
        if (TextUtils.isEmpty(hex)) {
            return ByteArray(0)
        }

        val result: ByteArray
        var hexUpperCase: String? = null
        try {
            hexUpperCase = hex!!.uppercase(Locale.ENGLISH)
        } catch (ex: Throwable) {
            SafeLog.i("HexUtil", "hex string toUpperCase exception : " + ex.message)
            return ByteArray(0)
        }

        // Integer division: for an odd length such as "abc" only one byte is produced and the last
        // digit is ignored.
        result = ByteArray(hexUpperCase!!.length / 2)
        try {
            val hexArray = hexUpperCase!!.toByteArray(charset("UTF-8"))
            for (i in result.indices) {
                // Each digit is decoded on its own as "0x" plus one char, giving a value from 0 to
                // 15. The high digit is shifted left 4 and XOR joins it with the low one. For "1F"
                // this gives 16 xor 15 = 31 (0x1F).
                result[i] = ((java.lang.Byte.decode("0x" + String(byteArrayOf(hexArray[i * 2]), charset("UTF-8"))).toInt() shl 4).toByte().toInt() xor java.lang.Byte.decode("0x" + String(byteArrayOf(hexArray[i * 2 + 1]), charset("UTF-8"))).toInt()).toByte()
            }
            return result
        } catch (e: UnsupportedEncodingException) {
            SafeLog.i("HexUtil", "hex string 2 byte array exception : " + e.message)
            return ByteArray(0)
        } catch (e: NumberFormatException) {
            SafeLog.i("HexUtil", "hex string 2 byte array exception : " + e.message)
            return ByteArray(0)
        }
    }

    /**
     * Returns the bit position of a single-bit flag: 1→0, 8→3, 512→9. Values with several bits
     * set, zero, and anything above 512 throw IllegalArgumentException.
     */
    @JvmStatic
    fun typeToIndex(
        type: Int,
    ): Int {
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw java.lang.IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=${type}"
            )
        }
    }

    /**
     * Case-insensitive match against either Build.MANUFACTURER or Build.BRAND. A null name matches
     * neither and returns false.
     */
    @JvmStatic
    fun isBrandOrManufacturer(name: String?): Boolean {
        if (!Build.MANUFACTURER.equals(name, ignoreCase = true)) {
            if (!Build.BRAND.equals(name, ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isUnisocDevice(): Boolean {
        // On API 31 and above the SoC manufacturer field exists, so it is checked first. Older
        // devices fall through to the hardware-name checks.
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(
                Build.SOC_MANUFACTURER,
                ignoreCase = true
            )
        ){
            return true
        }
        val hardware = Build.HARDWARE
        val hardwareLower = hardware.lowercase(Locale.ROOT)
        // Build.HARDWARE is lower-cased with Locale.ROOT so the prefix test does not depend on the
        // device language.
        if (hardwareLower.startsWith("ums")) {
            return true
        }
        // The "sp" hardware prefix counts only when the brand or manufacturer matches the shown
        // name; on other devices that prefix alone returns false.
        if (isBrandOrManufacturer("Itel")) {
            val hardwareLower2 = hardware.lowercase(Locale.ROOT)
            if (hardwareLower2.startsWith("sp")) {
                return true
            }
        }
        return false
    }

    /**
     * Component-wise difference: (5, 3) minus (1, 1) gives (4, 2).
     */
    @JvmStatic
    fun minus(value: Long, rhs: Long): Long = Offsets.pack(value.packedX - rhs.packedX, value.packedY - rhs.packedY)

    /**
     * Accepts only major.minor.patch with an optional "-label". "1.2.3-beta" gives Version(1, 2,
     * 3, "beta"), "1.2.3" gives an empty label, and "1.2" or "v1.2.3" give null. A component too
     * large for Int throws NumberFormatException out of this method.
     */
    @JvmStatic
    fun parseVersion(versionName: String?): Version? {
        if (versionName.isNullOrBlank()) return null

        // Both (?:...) groups around minor and patch are not optional, so all three numbers must
        // be present. matches() also requires the whole string to fit.
        val regex = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
        val matcher = regex.matcher(versionName)

        if (matcher.matches()) {
            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null
            val patch = matcher.group(3)?.toInt() ?: return null
            // A missing label becomes "" so that Version always receives a non-null label.
            val label = if (matcher.group(4) != null) matcher.group(4) else ""

            return Version(major, minor, patch, label!!)
        }

        return null
    }

    /**
     * Component-wise sum of two packed vectors.
     */
    @JvmStatic
    fun plus(value: Long, rhs: Long): Long = Offsets.pack(value.packedX + rhs.packedX, value.packedY + rhs.packedY)

    // Starts the block without dispatching and completes the coroutine with its result unless it suspended.
    @JvmStatic
    fun runSuspendingBlock(parent: ScopeCoroutine, isScoped: Boolean, receiver: ScopeCoroutine, block: Function2<*, *, *>): Any? {
        // If the block does not suspend, this returns its value or the completion result. If it
        // suspends, the caller gets COROUTINE_SUSPENDED, and the parent continuation is resumed
        // later with the outcome.
        val result: Any? = try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend ScopeCoroutine.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, parent as Continuation<Any?>)
        } catch (e: DispatchFailure) {
            val reason = e.reason
            parent.completeWith(CompletedExceptionally(false, reason))
            throw reason
        } catch (e: Throwable) {
            // Other throwables are not rethrown here. They become the result value and go through
            // the same completion path as a normal return.
            CompletedExceptionally(false, e)
        }
        // Completion is attempted only when the block finished synchronously. A suspended block
        // completes the parent itself when it resumes.
        if (result !== COROUTINE_SUSPENDED) {
            val state = parent.completeOnce(result)
            // COMPLETING_WAITING means the parent still waits for child jobs, so the caller must
            // treat it as suspended and wait.
            if (state !== JobStates.COMPLETING_WAITING) {
                parent.onUndispatchedCompletion()
                // A failed state normally rethrows its cause.
                if (state is CompletedExceptionally) {
                    if (!isScoped) {
                        val cause = state.cause
                        // Exception: in unscoped mode, when the parent failed only because its own
                        // timeout fired, the block's own result is returned, or the block's own
                        // exception is thrown, instead of the timeout.
                        if (cause is TimeoutFailure && cause.coroutine === parent) {
                            if (result is CompletedExceptionally) {
                                throw result.cause
                            }
                            return result
                        }
                    }
                    throw state.cause
                }
                // A successful state may be boxed by the job machinery; unbox returns the plain
                // value.
                return JobStates.unbox(state)
            }
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Builds a copy of the response whose body keeps only the content type and length, wrapped in
     * UnreadableBody. All other response fields come over through newBuilder.
     */
    @JvmStatic
    val HttpResponse.withUpdatedBounds: HttpResponse
        get() {
            val builder = newBuilder()
            val bounds1 = body
            builder.body = UnreadableBody(bounds1.contentType(), bounds1.contentLength())
            return builder.build()
        }

    /**
     * Multiplies both components by factor: (2, -1) scaled by 3 gives (6, -3).
     */
    @JvmStatic
    fun scaled(value: Long, factor: Float): Long = Offsets.pack(value.packedX * factor, value.packedY * factor)

    /**
     * XORs every byte the cursor can reach with the key, repeating the key as needed. keyOffset
     * carries over between segments, so the key stream continues across segment boundaries. With a
     * 3-byte key and segments of 5 and 2 bytes, the bytes use k0 k1 k2 k0 k1, then k2 k0. An empty
     * key throws ArithmeticException from the modulo once a byte is processed.
     */
    @JvmStatic
    fun BufferCursor.xorWithKey(key: ByteArray) {
        var keyOffset = 0

        val keySize = key.size
        do {
            val data = this.data
            var pos = this.start
            val limit = this.end
            if (data != null) {
                while (pos < limit) {
                    // keyOffset stays in the range 0 to keySize after each step, because it is
                    // rebuilt from keyIndex + 1 rather than incremented forever.
                    val keyIndex = keyOffset % keySize
                    data[pos] = (data[pos].toInt() xor key[keyIndex].toInt()).toByte()
                    pos += 1
                    keyOffset = keyIndex + 1
                }
            }

            // When the cursor's offset equals the buffer size there is nothing left to seek to,
            // and the method throws instead of returning.
            val offset = this.offset
            if (offset == this.buffer!!.size) {
                throw IllegalStateException("no more bytes")
            }

            // The next seek target is the current offset plus the segment just processed. An
            // offset of -1 means no segment was selected yet, so seeking starts at 0. The loop
            // ends when seek returns -1.
            val current = this.offset
        } while (this.seek(if (current == -1L) 0L else current + (this.end - this.start)) != -1)
    }

    // Composer and changed-flags parameters follow the compose compiler's calling convention.
    @JvmStatic
    fun provideLocals(
        viewModel: BackStackEntry,
        navHost: StateHolder,
        navUtils: ComposableBlock,
        composer: UiComposer,
        changed: Int,
    ) {
        // Makes the back-stack entry the local owner, lifecycle owner and saved-state owner, then
        // runs the navHost/navUtils content inside those locals. The restart group holds an
        // IndexedRestart with the same arguments, so recomposition calls this method again.
        val composerImpl = composer as UiComposerImpl
        composerImpl.beginRestartGroup(233973821)

        var dirty: Int
        // For each parameter, when the caller passed no bits for it, the composer is asked. It
        // sets 4, 32 or 256 if the value changed and 2, 16 or 128 if not.
        if (changed and 6 == 0) {
            dirty = (if (composerImpl.hasChanged(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composerImpl.hasChanged(navHost)) 32 else 16
        }
        val withContent = if (changed and 0x180 == 0) dirty or (if (composerImpl.hasChanged(navUtils)) 256 else 128) else dirty
        // 0x93 masks bit 1 plus each parameter's "unchanged" bit. The result equals 146 (2 + 16 +
        // 128) only when all three are unchanged and bit 1 is clear. Work is skipped then, but
        // only if the composer also allows skipping.
        if (withContent and 0x93 == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToEnd()
        } else {
            // The content lambda is remembered under a fixed key, so recompositions reuse one
            // OwnersContent instance.
            LocalProviders.provide(
                arrayOf<LocalValue>(LocalOwner.LOCAL.provides(viewModel), LocalLifecycle.LOCAL.provides(viewModel), LocalSavedState.LOCAL.provides(viewModel)),
                ComposableLambdas.remember(1808964477, OwnersContent(1, navHost, navUtils), composerImpl),
                composerImpl,
                56
            )
        }

        // endRestartGroup returns null when nothing in the group was read in a way that could
        // trigger recomposition. In that case no restart block is needed.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = IndexedRestart(viewModel, navHost, navUtils, changed, 2)
        }
    }

    /**
     * Maps a packed point through the mapper's Matrix and returns the result packed again.
     */
    @JvmStatic
    fun transformPoint(point: Long, mapper: PointMapper): Long {
        val x = point.packedX
        val y = point.packedY
        // mapper.points is shared state: its first two slots are overwritten on every call, and
        // mapPoints changes them in place. It must hold at least two floats.
        val points = mapper.points as FloatArray
        points[0] = x
        points[1] = y
        (mapper.matrix as Matrix).mapPoints(points)
        val mapped = Offsets.pack(points[0], points[1])
        return Offsets.pack(mapped.packedX, mapped.packedY)
    }

    /**
     * Gets or creates an EntryIdViewModel scoped to the current ViewModelStoreOwner, gives it a
     * holder wrapping navHost, and has navHost provide state under the view model's id for
     * navUtils.
     */
    @JvmStatic
    fun hostViewModel(
        navHost: StateHolder,
        navUtils: ComposableBlock,
        composer: UiComposer,
        changed: Int,
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.beginRestartGroup(832919318)

        // The navHost bit (4 or 2) and the navUtils bit (32 or 16) are always computed here. The
        // masked check below skips only when both are "unchanged" (2 + 16 = 18) and bit 1 is
        // clear.
        val dirty = (if (composerImpl.hasChanged(navHost)) 4 else 2) or changed or (if (composerImpl.hasChanged(navUtils)) 32 else 16)
        if (dirty and 0x13 == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToEnd()
        } else {
            // Slots.EMPTY marks the first composition at this slot. The factory is created once
            // and reused on later recompositions.
            var remembered = composerImpl.rememberedValue()
            if (remembered === Slots.EMPTY) {
                remembered = IndexedFunction(20)
                composerImpl.updateRememberedValue(remembered)
            }
            // The remembered factory is registered as the initializer for EntryIdViewModel. When
            // the owner supplies default creation extras they are passed along; otherwise an empty
            // set is used.
            @Suppress("UNCHECKED_CAST")
            val factory = remembered as (Any?) -> Any?
            val storeOwner = LocalOwner.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModelClass = EntryIdViewModel::class
            val initializers = InitializerBuilder(0)
            initializers.addInitializer(EntryIdViewModel::class, factory)
            val viewModel = com.bumptech.glide.d_2.I(
                viewModelClass,
                storeOwner,
                null,
                initializers.build(),
                if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else DefaultExtras.EMPTY,
                composerImpl
            ) as EntryIdViewModel
            viewModel.holderRef = MultiHolder(navHost)
            // Flags are repacked for the callee: navHost's bits 0–2 move to 6–8 (4 becomes 256),
            // while navUtils' bits 4–6 stay in place.
            navHost.provideState(viewModel.id, navUtils, composerImpl, (dirty shl 6 and 0x380) or (dirty and 0x70))
        }

        // On recomposition the restart block re-invokes with the same navHost, navUtils and
        // changed flags.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = com.stripe.android.paymentsheet.addresselement.o_2(navHost, navUtils, changed, 15)
        }
    }

    /**
     * Gets the calling user's id through UserHandle.getUserId by reflection. Package info for this
     * app is returned only when that id is greater than 0. Id 0, a failed reflection call or a
     * failed package lookup all give null.
     */
    @JvmStatic
    fun getCurrentUserPackageInfo(): PackageInfo? {
        val id: Int = try {
            // The uid is boxed into an Any array, and the matching parameter type is the primitive
            // int class, so the reflective lookup finds the int overload.
            val sClass = ReflectHelper.importClass("android.os.UserHandle")
            ReflectHelper.invokeStaticMethod(sClass, "getUserId", arrayOf<Any>(android.os.Process.myUid()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)) as Int
        } catch (e: Throwable) {
            // A reflection failure is only logged and falls back to id 0, which leads to null
            // below. If logging itself fails, the method returns null at once.
            try {
                Logger2.getInstance().warn(e)
            } catch (th: Throwable) {
                ThrowableTracker.track(th)
                return null
            }
            0
        }

        try {
            // Only ids above 0 reach the package lookup; the context comes from the SDK rather
            // than from a parameter.
            if (id > 0) {
                Logger2.getInstance().debug("checkUidPinfo")
                val context: Context = MobSDK.getContext()
                return context.packageManager.getPackageInfo(context.packageName, 0)
            }
            return null
        } catch (e: Throwable) {
            ThrowableTracker.track(e)
        }
        return null
    }

    /**
     * Resolves a string resource by name at runtime. A null or empty name, an unknown name and a
     * missing value all return null with a log line rather than throwing.
     */
    @JvmStatic
    fun getStringResource(
        context: Context,
        packageName: String?,
        resourceName: String?,
    ): String? {
        if (TextUtils.isEmpty(resourceName)) {
            Log.w("ResourcesUtils", "resName is empty")
            return null
        }
        var result: String? = null
        // getIdentifier returns 0 when no string resource with that name exists in the given
        // package.
        val identifier = context.resources.getIdentifier(resourceName, "string", packageName)
        if (identifier == 0) {
            Log.w("ResourcesUtils", "resId == 0")
        } else {
            try {
                result = context.resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                Log.e("ResourcesUtils", "resources not fund" + e.message)
            }
        }
        return result
    }

    /**
     * Looks up the string resource named resourceName followed by the hex of the SHA-256 of
     * hashInput. Digest or encoding failures are logged and yield null.
     */
    @JvmStatic
    fun getHashedStringResource(
        context: Context,
        packageName: String?,
        resourceName: String?,
        hashInput: String,
    ): String? {
        var result: String? = null
        try {
            // Hashing the UTF-8 bytes keeps the suffix the same on every device, whatever its
            // default charset.
            val hashBytes = MessageDigest.getInstance("SHA-256").digest(hashInput.toByteArray(Charset.forName("utf-8")))
            val str = HexEncoder.encode(hashBytes)
            result = getStringResource(context, packageName, "$resourceName$str")
        } catch (e: NoSuchAlgorithmException) {
            ExceptionLogger.logWithMessage(e, StringBuilder("getResources exception:"), "ResourcesUtils")
        } catch (e: UnsupportedEncodingException) {
            ExceptionLogger.logWithMessage(e, StringBuilder("getResources exception:"), "ResourcesUtils")
        }
        return result
    }

    @JvmStatic
    fun buildLogTag(string: String?): String {
        return com.solvidor.clientcore.core.api.models.a_2.l("SecurityComp10201304: ", string)
    }

    /**
     * Returns "" for a null map, a missing key or a key mapped to null; otherwise it returns the
     * stored value.
     */
    @JvmStatic
    fun getStringOrEmpty(key: String?, map: Map<String?, String?>?): String {
        if (map != null) {
            val value = map[key]
            if (value != null) {
                return value
            }
        }
        return ""
    }

    /**
     * Opens an instrumented connection for an https URL with the custom socket factory, hostname
     * verifier, 10-second timeouts and a User-Agent. An empty URL or a non-HTTPS connection
     * returns null. A malformed URL throws from URL(...).
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openHttpsConnection(
        context: Context?,
        string: String?,
        string2: String?,
    ): HttpsURLConnection? {
        return if (TextUtils.isEmpty(string)) {
            null
        } else {
            val url = URL(string)
            // Performance instrumentation wraps the connection before the type check, so an http
            // URL is rejected after wrapping.
            val uc = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            if (uc !is HttpsURLConnection) {
                Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection")
                return null
            } else {
                val conn =  uc
                try {
                    // If the socket setup rejects its arguments, the connection keeps the
                    // platform's default socket settings and the method continues.
                    conn.sslSocketFactory = SecureSockets.socketFactory(context)
                    conn.hostnameVerifier = SecureSockets.HOSTNAME_VERIFIER
                } catch (e: IllegalArgumentException) {
                    Logger.w("URLConnectionHelper", "init https ssl socket failed.")
                }
                // Both timeouts are in milliseconds. doOutput lets writeBody open an output
                // stream, and useCaches off keeps responses out of the HTTP cache.
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.doOutput = true
                conn.useCaches = false
                val userAgent: String
                // Without a context only the fixed agent token is sent. Otherwise the header is
                // package/versionName, then the Android release and model in parentheses, then the
                // token and the service name.
                if (context == null) {
                    val locale = Locale.ROOT
                    userAgent = "NetworkKit-grs/8.0.1.304"
                } else {
                    // The application context from ContextHolder is preferred when it is set. The
                    // caller's context is used only as a fallback.
                    val packageName = (if (ContextHolder.getAppContext() == null) context else ContextHolder.getAppContext()).packageName
                    var appContext: Context = context
                    if (ContextHolder.getAppContext() != null) {
                        appContext = ContextHolder.getAppContext()
                    }
                    val packageManager = appContext.packageManager
                    val versionName: String? = try {
                        // A failed package lookup leaves the version part of the agent as an empty
                        // string.
                        packageManager.getPackageInfo(appContext.packageName, 16384).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.w("AgentUtil", "", e)
                        ""
                    } catch (e: RuntimeException) {
                        Logger.w("AgentUtil", "", e)
                        ""
                    }
                    val release = Build.VERSION.RELEASE
                    val model = Build.MODEL
                    val locale = Locale.ROOT
                    // An empty service name is replaced by the fixed placeholder so the header
                    // always ends with a name.
                    val serviceName = if (TextUtils.isEmpty(string2)) "no_service_name" else string2
                    userAgent = packageName + "/" + versionName + " (Linux; Android " + release + "; " + model +
                        ") NetworkKit-grs/8.0.1.304 " + serviceName
                }
                Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is: $userAgent")
                conn.setRequestProperty("User-Agent", userAgent)
                conn
            }
        }
    }

    /**
     * Deletes every stored entry whose value equals str, then saves the map. Nothing is done for a
     * null context, an empty str or an empty map.
     */
    @JvmStatic
    @Synchronized
    fun removeRecordsByValue(context: Context?, str: String?) {
        if (context != null && !str.isNullOrEmpty()) {
            val records = loadRecords(context)
            @Suppress("UNCHECKED_CAST")
            val entries = records.data as LinkedHashMap<Any?, Any?>
            if (entries.isEmpty()) return
            try {
                val keysToRemove = ArrayList<Any?>()
                // Keys are collected first and removed after the loop. Removing while iterating
                // the LinkedHashMap would throw ConcurrentModificationException.
                for ((key, value) in entries) {
                    if (str == value) {
                        keysToRemove.add(key)
                    }
                }

                for (key in keysToRemove) {
                    entries.remove(key as String?)
                }
                saveRecords(context, records)
                keysToRemove.size
            } catch (th: Throwable) {
                ErrorReporter2.record(th)
                entries.size
                // On any failure during removal the stored records are overwritten with an empty
                // holder.
                saveRecords(context, MultiHolder(16))
            }
        }
    }

    /**
     * Stores str under key str2. When str2 is null or empty a random UUID becomes the key, so each
     * such call adds a new entry.
     */
    @JvmStatic
    @Synchronized
    fun addRecord(context: Context?, str: String?, str2: String?) {
        var str2Fixed = str2
        if (context != null && !str.isNullOrEmpty()) {
            if (str2Fixed.isNullOrEmpty()) {
                str2Fixed = UUID.randomUUID().toString()
            }
            val records = loadRecords(context)
            @Suppress("UNCHECKED_CAST")
            val entries = records.data as LinkedHashMap<Any?, Any?>
            // The map is cleared once it holds more than 20 entries, so it never exceeds 21. With
            // 21 entries the next add clears them and leaves just 1.
            if (entries.size > 20) {
                entries.clear()
            }
            entries[str2Fixed] = str
            saveRecords(context, records)
        }
    }

    /**
     * Serializes the holder and writes it under the fixed storage key. Failures are recorded and
     * swallowed, so callers never see a write error.
     */
    @JvmStatic
    @Synchronized
    fun saveRecords(context: Context, records : MultiHolder) {
        try {
            ErrorReporter2.writeString(
                context,
                "alipay_cashier_statistic_record",
                records.serialize(),
                null
            )
        } catch (th: Throwable) {
            ErrorReporter2.record(th)
        }
    }

    /**
     * Writes the body as UTF-8 to the connection's output stream. A null body is logged and
     * nothing is written. Write errors propagate as IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeBody(httpsURLConnection: HttpsURLConnection, body: String?) {
        if (body == null) {
            Logger.i("URLConnectionHelper", "sendHttpBody: The Body Data is Null")
            return
        }
        var outputStream: OutputStream? = null
        try {
            outputStream = httpsURLConnection.outputStream
            outputStream.write(body.toByteArray(charset("UTF-8")))
            outputStream.flush()
        } finally {
            // The stream is closed in finally, so it is released even when write or flush throws.
            IoUtils.closeSecure(outputStream)
        }
    }

    /**
     * True for null, for "" and for text made only of Character.isWhitespace chars: " \t\n" gives
     * true and " a" gives false.
     */
    @JvmStatic
    fun isBlank(text: String?): Boolean {
        if (text == null || text.isEmpty()) return true
        for (i in 0 until text.length) {
            if (!Character.isWhitespace(text[i])) return false
        }
        return true
    }

    /**
     * Two nulls are equal. A null and a non-null are not. Otherwise the strings are compared by
     * content.
     */
    @JvmStatic
    fun equalsNullSafe(str1: String?, str2: String?): Boolean {
        return if (str1 == null) {
            str2 == null
        } else {
            str1 == str2
        }
    }

    /**
     * Sets span over startIndex to endIndex with EXCLUSIVE_EXCLUSIVE flags, so repeated calls with
     * the same range do not stack spans of one class.
     */
    @JvmStatic
    fun SpannableStringBuilder.setUniqueSpan(span: Any, startIndex: Int, endIndex: Int) {
        val allStyles = getSpans(startIndex, endIndex, span::class.java)
        for (exts in allStyles) {
            val spanStart = getSpanStart(exts)
            val spanEnd = getSpanEnd(exts)
            val spanFlags = getSpanFlags(exts)

            // Only spans of the same class with exactly the same range and flags are removed;
            // overlapping or differently flagged spans stay.
            if (spanStart == startIndex && spanEnd == endIndex && spanFlags == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                removeSpan(exts)
            }
        }
        setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Reads the serialized records; a missing or empty value, or any parse failure, yields a fresh
     * empty holder instead of throwing.
     */
    @JvmStatic
    @Synchronized
    fun loadRecords(context: Context): MultiHolder  {
        try {
            val bundle = ErrorReporter2.readString(context, "alipay_cashier_statistic_record", null, null)
            // An empty stored string is handled before parsing, so a first run does not go through
            // the error path.
            if (TextUtils.isEmpty(bundle)) {
                return MultiHolder(16)
            }
            return MultiHolder(bundle, 16)
        } catch (th: Throwable) {
            ErrorReporter2.record(th)
            return MultiHolder(16)
        }
    }

    /**
     * The tag goes through buildLogTag first, so logError and logInfo share one tag format.
     */
    @JvmStatic
    fun logError(tag: String?, message: String?) {
        Log.e(buildLogTag(tag), message)
    }

    /**
     * Exact negation of isBlank, so null counts as blank.
     */
    @JvmStatic
    fun isNotBlank(text: String?): Boolean {
        return !isBlank(text)
    }

    /**
     * Lowercase hex, two digits per byte: -1 gives "ff" and 10 gives "0a". Null and empty arrays
     * both give "".
     */
    @JvmStatic
    fun bytesToHex(hashInBytes: ByteArray?): String {
        // bytes to hex
        if (hashInBytes != null) {
            if(hashInBytes.isEmpty()){
                return ""
            }
            val sb = StringBuilder()
            for (b in hashInBytes.indices) {
                // Masking with 0xff turns a negative byte into 0 to 255 before formatting. Without
                // it, -1 would print as "ffffffff".
                val hex = Integer.toHexString(hashInBytes[b].toInt() and 0xff)
                if (hex.length == 1) sb.append('0')
                sb.append(hex)
            }
            return sb.toString()
        }
        return ""
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String?) {
        Log.i(buildLogTag(tag), message)
    }

    /**
     * Zero sources give an EmptySource, one source is returned as it is, and two or more are
     * wrapped in a CompositeSource in argument order.
     */
    @JvmStatic
    fun combineSources(vararg sources: DataSource): DataSource {
        val nonNullSources = sources.asList()
        if (nonNullSources.isEmpty()) {
            return EmptySource()
        }
        return if (nonNullSources.size == 1) {
            nonNullSources[0]
        } else {
            CompositeSource(nonNullSources)
        }
    }

    /**
     * The centre image is always the user icon. When the flag is set the two side images are the
     * bearing and stroke icons; otherwise they are the stroke and shadow icons.
     */
    @JvmStatic
    fun createUserLocationIcons(too: Boolean): UserPuck {
        val center = ImageHolder.Companion.from(com.mapbox.maps.R.drawable.mapbox_user_icon)
        val leading = if (too) ImageHolder.Companion.from(com.mapbox.maps.R.drawable.mapbox_user_bearing_icon) else ImageHolder.Companion.from(com.mapbox.maps.R.drawable.mapbox_user_stroke_icon)
        val trailing = if (too) ImageHolder.Companion.from(com.mapbox.maps.R.drawable.mapbox_user_stroke_icon) else ImageHolder.Companion.from(com.mapbox.maps.R.drawable.mapbox_user_icon_shadow)

        return UserPuck(center, leading, trailing, 24)
    }

    /**
     * Float division on each component; a zero divisor gives infinities or NaN rather than an
     * exception.
     */
    @JvmStatic
    fun div(value: Long, divisor: Float): Long = Offsets.pack(value.packedX / divisor, value.packedY / divisor)

    /**
     * x1·x2 + y1·y2: (1, 2)·(3, 4) = 3 + 8 = 11.
     */
    @JvmStatic
    fun dot(value: Long, rhs: Long): Float = value.packedY * rhs.packedY + value.packedX * rhs.packedX

    /**
     * Returns the lowercase hex SHA-1 of the UTF-8 bytes. Blank input and any exception give null.
     */
    @JvmStatic
    fun sha1Hex(string: String?): String? {
        return try {
            if (isBlank(string)) {
                return null
            }
            val md = MessageDigest.getInstance("SHA-1")
            md.update(string?.toByteArray(charset("UTF-8")))
            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // %02x pads every byte to two digits and treats negative bytes as unsigned, so the
                // result is always 40 chars.
                sb.append(String.format("%02x", b))
            }
            sb.toString()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Folds one value into a running hash: hash 1 and a value with hashCode 5 give 1 × 31 + 5 =
     * 36. A null value adds 0, and Int overflow wraps.
     */
    @JvmStatic
    fun combineHash(hash: Int, valueOrNull: Any?): Int {
        return hash * 31 + (valueOrNull?.hashCode() ?: 0)
    }
}
