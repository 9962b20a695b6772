/*
 * Collects stateless helpers for several concerns. These cover Android runtime permissions checked
 * against the app's manifest, and AES/CBC string encryption whose output mixes the encoded IV into
 * the encoded ciphertext. They also convert values and org.json trees into Gson elements, parse
 * Gson objects into model types such as Resource and Device, hold two composable bodies that keep
 * their own change masks and remembered objects, and provide small byte, box and packed-float
 * routines. The only shared state is the cached preferences. Every manifest lookup goes through
 * isPermissionDeclared, encryptString and decryptString must agree on the character layout, and
 * RenderContent gets its holder from rememberSlotHolder.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import ae.PackageFlags

import am.ApiRequest

import app.dispatch2.BoundsCalculation

import app.pager.AccountPickerCallbacks
import app.pager.BoundsHolder
import app.pager.DeviceInfoListener
import app.pager.ScrollConfig
import app.pager.ScrollSource
import app.pager.StateFieldHandler
import app.pager.StateReader

import app.compose.FieldHandler
import app.compose.FieldLayout
import app.compose.NoOpCallback
import app.compose.NoOpImpl

import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.huawei.hms.support.api.client.Status
import com.huawei.hms.support.hianalytics.HiAnalyticsClient

import d3.ComposableSlot
import d3.SlotContent

import d4.PointerEventInfo

import app.util.ByteEncoding
import app.util.LogUtils
import app.util.WorkerJson

import app.stripe.RestartBlock

import gn.ConnectJson

import hh.NullMarker

import app.dispatch4.SlotDisposer

import j3.ComposeModifier
import j3.DecorationValue
import j3.ModifierCompanion
import j3.PlacementValue

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import app.ui.binding.LocalView
import app.ui.binding.UiLocals

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ulp
import kotlin.reflect.KProperty0

import kotlinx.coroutines.suspendCancellableCoroutine

import app.support.Defaults

import n2.SlotHolder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pf.LogLevel
import pf.LogTarget
import pf.Logger

import pi.Application
import pi.CiTest
import pi.Connect
import pi.DeliveryType
import pi.Device
import pi.DeviceType
import pi.Dns
import pi.Download
import pi.ErrorThread
import pi.FirstByte
import pi.Graphql
import pi.Provider
import pi.Redirect
import pi.RenderBlockingStatus
import pi.Resource
import pi.ResourceMethod
import pi.ResourceType
import pi.Ssl
import pi.Usr
import pi.UsrDetails
import pi.Worker

import q3.ColorUtils
import q3.GraphicsHost

import ry.JsonTree
import ry.JsonTreeBuilder

import app.dispatch6.ParsableBytes

import u1.FieldDecor
import u1.ShapeValue

import u4.StyledText
import u4.TextRanges

import u5.ActivityPermissions

import app.jsonutil.DnsJson
import app.jsonutil.DownloadJson

import v2.ComposeToken
import v2.ComposerDefaults
import v2.DerivedState
import v2.EffectFunctions
import v2.IntState
import v2.LocalKey
import v2.MutableValueState
import v2.ReadableState
import v2.StateFunctions
import v2.UiComposer
import v2.UiComposerImpl

import v8.PeekableInput

import vd.Utils

import vg.EntryErrorMessage

import vn.ByteGenerator

import support.util.GraphqlJson

import w1.Orientation
import w1.SourceValue

import x0.ProviderJson

import yj.RedirectJson

import yk.ImageOptions

import yx.TaskScope

import z1.ContentValue
import z1.OptionsValue
import z1.StyleValue

import z4.TextValue

object CommonHelper {

    /**
     * Returns the text that ends where the range starts and begins i characters earlier, never
     * before index 0. For example, with the range starting at 10, i = 3 yields characters 7 to 10
     * and i = 15 yields 0 to 10.
     */
    @JvmStatic
    fun dropEnd(value: TextValue, i: Int): StyledText {
        val text = value.text
        val range = value.range
        val f1: Int = TextRanges.getMin(range)
        // The sign test below is negative only when f1 and i have different signs and i2's sign
        // differs from f1's, which is the only way a subtraction can wrap.
        val i2 = f1 - i
        // Clamps to 0 when the subtraction overflows
        return text.subSequence(kotlin.math.max(0, if (((f1 xor i2) and (i xor f1)) < 0) 0 else i2), TextRanges.getMin(range))
    }
    /**
     * Compares pattern against byteArray starting at offset i; an empty pattern matches whenever i
     * is at most byteArray.size. The length check runs first so the loop never indexes past the
     * end; it does not guard a negative i.
     */
    @JvmStatic
    fun matchesAt(byteArray: ByteArray, i: Int, pattern: ByteArray): Boolean {
        if (i + pattern.size > byteArray.size) {
            return false
        }
        for (i2 in pattern.indices) {
            if (byteArray[i + i2] != pattern[i2]) {
                return false
            }
        }
        return true
    }
    /**
     * Reports whether str appears, as an exact string, in the requested-permission array of the
     * calling app's package info, which is fetched with a flag argument that depends on the SDK
     * level. Any exception while fetching is printed and treated as not found, and a null array
     * also yields false.
     */
    @JvmStatic
    fun hasRequestedPermission(context: Context, str: String): Boolean {
        var requestedPermissions: Array<String>? = null
        var found = false
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT < 33) packageManager.getPackageInfo(packageName, 4096) else {
                packageManager.getPackageInfo(packageName, PackageFlags.permissionFlags())
            }
            requestedPermissions = packageInfo.requestedPermissions
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (requestedPermissions != null) {
            val length = requestedPermissions.size
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                } else if (requestedPermissions.get(i) == str) {
                    found = true
                    break
                } else {
                    i++
                }
            }
        }
        return found
    }
    /**
     * Decides whether str is declared in the app's manifest. A non-null list acts as permissions
     * already accepted: if it contains str, true returns without asking the package manager. A
     * null context, null package info or any exception, including the null requestedPermissions
     * array rejected by !!, gives false after a debug log. getRequiredPermissions passes the list
     * it is building, so a permission it already added counts as declared.
     */
    @JvmStatic
    fun isPermissionDeclared(context: Context?, list: ArrayList<String?>?, str: String?): Boolean {
        var declared = false
        try {
            if (list == null || !list.contains(str)) {
                if (context == null) {
                    Log.d("permissions_handler", "Unable to detect current Activity or App Context.")
                } else {
                    val packageManager = context.packageManager
                    val packageInfo = if (Build.VERSION.SDK_INT >= 33) packageManager.getPackageInfo(
                        context.packageName, PackageFlags.permissionFlags()
                    ) else packageManager.getPackageInfo(context.packageName, 4096)
                    if (packageInfo == null) {
                        Log.d(
                            "permissions_handler",
                            "Unable to get Package info, will not be able to determine permissions to request."
                        )
                    } else {
                        // The array is copied into a list only to call contains, so the match is
                        // exact and case-sensitive.
                        if (ArrayList<Any?>(Arrays.asList(*packageInfo.requestedPermissions!!)).contains(str)) {
                            declared = true
                        }
                    }
                }
                return declared
            }
            return true
        } catch (e: Exception) {
            Log.d("permissions_handler", "Unable to check manifest for permission: ", e)
        }
        return false
    }
    /**
     * True only for content-scheme URIs whose authority is exactly "media"; a null URI or any
     * other scheme or authority gives false.
     */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }
    /**
     * Returns true unless the first pointer change whose type differs from 2 belongs to an input
     * event matching neither source flag. The loop breaks after that single change, so later
     * changes are never inspected. An event with no changes, or with only type-2 changes, also
     * returns true. A null input event fails both source tests.
     */
    @JvmStatic
    fun isPointerSourceOnly(event: PointerEventInfo): Boolean {
        for (pointerInputChange in event.changes) {
            if (pointerInputChange.type != 2) {
                // Mouse (8194) or touchpad (1048584) input
                val inputEvent = event.inputEvent()
                if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                    val inputEvent1 = event.inputEvent()
                    if (inputEvent1 == null || !inputEvent1.isFromSource(1048584)) {
                        return false
                    }
                }
                break
            }
        }
        return true
    }
    /**
     * True only when |f| is below two units in the last place of itself. A normal float is
     * millions of ulps in magnitude, so in practice only 0.0, -0.0 and plus or minus
     * Float.MIN_VALUE pass; ulp(0f) is Float.MIN_VALUE and 0 is below twice that. NaN fails
     * because any comparison with NaN is false, and infinities fail because the ulp of infinity is
     * infinity.
     */
    @JvmStatic
    fun isNearZero(f: Float): Boolean {
        return kotlin.math.abs(f) < kotlin.math.abs(f).ulp * 2.0
    }
    /**
     * function fills a fresh builder first, and only then is that builder's content wrapped in a
     * JsonTree and stored under str in target, so target never holds a half-filled child. If
     * function throws, nothing is put.
     */
    @JvmStatic
    fun putNestedObject(
        target: JsonTreeBuilder,
        str: String?,
        function: Function1<JsonTreeBuilder, *>
    ) {
        val builder = JsonTreeBuilder()
        function.invoke(builder)
        target.put(str, JsonTree(builder.content))
    }
    /**
     * Reports an exit event through HiAnalyticsClient with the success status code, passing i and
     * the same fixed trailing constant as reportExitWithConfig.
     */
    @JvmStatic
    fun reportExit(context: Context?, str: String?, str2: String?, i: Int) {
        HiAnalyticsClient.reportExit(context, str, str2, Status.SUCCESS.statusCode, i, 61300300)
    }
    /**
     * Same report as reportExit, with request.apiLevel() in the position where reportExit passes
     * i.
     */
    @JvmStatic
    fun reportExitWithConfig(context: Context?, str: String?, str2: String?, request: ApiRequest) {
        HiAnalyticsClient.reportExit(context, str, str2, Status.SUCCESS.statusCode, request.apiLevel(), 61300300)
    }
    /**
     * Each 32-bit half of packed is read as a float bit pattern, and the two rounded ints are
     * packed back in the same positions. Math.round rounds halves upward, so a low half of -2.5f
     * becomes -2 and a high half of 1.5f becomes 2.
     */
    @JvmStatic
    fun roundFloatPair(packed: Long): Long {
        // Rounds both packed float halves to ints
        val round = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
        // The low int is masked to 32 bits before the or; without the mask a negative low result
        // would sign-extend and overwrite the high half. For -2 the low word becomes 0xFFFFFFFE
        // while the high word keeps the rounded high value.
        return (Math.round(java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
            (round.toLong() shl 32)
    }
    /**
     * Converts each value of map with toJsonElement into a new insertion-ordered map under the
     * same key. An entry whose conversion throws is left out and reported through the internal
     * logger to the user and telemetry targets. The remaining entries are still converted, so the
     * result may have fewer entries than the input.
     */
    @JvmStatic
    fun toJsonMap(
        map: LinkedHashMap<*, *>,
        internalLogger: Logger
    ): LinkedHashMap<*, *> {
        val linkedHashMap = LinkedHashMap<Any?, JsonElement>()
        for (entry in map.entries) {
            try {
                linkedHashMap.put(entry.key, toJsonElement(entry.value))
            } catch (e: Exception) {
                LogUtils.logTo(
                    internalLogger,
                    LogLevel.ERROR,
                    Utils.listOfItems(
                        arrayOf<LogTarget>(
                            LogTarget.USER,
                            LogTarget.TELEMETRY
                        )
                    ), EntryErrorMessage(entry, 0), e, 48
                )
            }
        }
        return linkedHashMap
    }
    /**
     * Walks ISO base media boxes using peek calls only. The first box must be ftyp with the wanted
     * major brand. With checkMotionPhotoVideo false that alone returns true; otherwise boxes are
     * skipped until mpvd, the video box of a motion photo. End of input, a bad size or a different
     * first box returns false.
     */
    @JvmStatic
    fun findMotionPhotoVideoBox(input: PeekableInput, checkMotionPhotoVideo: Boolean): Boolean {
        // Sixteen bytes hold the largest header read here: a 4-byte size, a 4-byte type and, when
        // present, an 8-byte extended size.
        val buffer = ParsableBytes(16)
        var firstBox = true
        while (true) {
            // Each pass peeks the next 8-byte header at the current peek position; peekFully
            // returning false at end of input ends the scan with false.
            buffer.reset(8)
            if (!input.peekFully(buffer.data, 0, 8, true)) {
                return false
            }
            // readUnsignedInt returns a Long, so 32-bit sizes at or above 2^31 stay positive.
            var size: Long = buffer.readUnsignedInt()
            val type: Int = buffer.readInt()
            val headerSize: Int
            // A 32-bit size of 1 signals a 64-bit size after the type, making the header 16 bytes;
            // that size is taken from bytes 8 to 15 of the same buffer.
            if (size == 1L) {
                if (!input.peekFully(buffer.data, 8, 8, true)) {
                    return false
                }
                size = buffer.readUnsignedLongToLong()
                headerSize = 16
            } else {
                headerSize = 8
            }
            // A size smaller than its own header, including 0, cannot be walked and stops the scan
            // with false.
            if (size < headerSize) {
                return false
            }
            // The payload excludes the header: a 24-byte box with an 8-byte header has 16 payload
            // bytes. Converting to Int truncates sizes beyond the Int range.
            var payloadSize = (size - headerSize).toInt()
            if (firstBox) {
                // "ftyp" box
                if (type != 1718909296 || payloadSize < 8) {
                    return false
                }
                // The four bytes right after the first header are the major brand, peeked from
                // where the header ended.
                buffer.reset(4)
                input.peekFully(buffer.data, 0, 4, false)
                // "heic" brand
                if (buffer.readInt() != 1751476579) {
                    return false
                }
                // After the brand, 4 payload bytes are already peeked, so only payloadSize - 4
                // remain to skip; for a 24-byte first box that is 12 bytes.
                if (checkMotionPhotoVideo) {
                    payloadSize -= 4
                    input.advancePeekPosition(payloadSize, false)
                    firstBox = false
                    continue
                }
            } else if (type != 1836086884) {
                // skip boxes until "mpvd"
                if (payloadSize != 0) {
                    input.advancePeekPosition(payloadSize, false)
                }
                continue
            }
            // Reached for an accepted first box when the video box is not wanted, or for the first
            // later box of the wanted type.
            return true
        }
    }
    /**
     * Same as matchesAt at offset 0, so an empty pattern always matches.
     */
    @JvmStatic
    fun startsWithBytes(byteArray: ByteArray, pattern: ByteArray): Boolean {
        return matchesAt(byteArray, 0, pattern)
    }
    /**
     * Picks one value from hashSet by a fixed preference: 4 first, then 2, then 0, then 3. If none
     * is present, 1 is returned even when 1 itself is absent. Example: {0, 3} gives 0 and an empty
     * set gives 1. Null entries never match.
     */
    @JvmStatic
    fun choosePriority(hashSet: HashSet<Int?>): Int? {
        val i = 4
        val i2 = 3
        val i3 = 2
        val i4 = 0
        return if (hashSet.contains(Integer.valueOf(i))) {
            i
        } else if (hashSet.contains(Integer.valueOf(i3))) {
            i3
        } else if (hashSet.contains(Integer.valueOf(i4))) {
            i4
        } else if (hashSet.contains(Integer.valueOf(i2))) {
            i2
        } else {
            1
        }
    }
    /**
     * Maps a value to a Gson element recursively; NullMarker.VALUE, null and JsonNull all become
     * JsonNull. The when branches are tested top to bottom, so a Gson JsonArray is returned as is
     * before the general Iterable branch could copy it. Map keys become strings through toString,
     * and a Date becomes its epoch milliseconds. Other types, including Short, Byte and
     * BigDecimal, reach the last branch as strings: a Short 5 becomes the string "5", not a
     * number.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonElement(obj: Any?): JsonElement {
        if (obj == NullMarker.VALUE) {
            return JsonNull.INSTANCE
        }
        if (obj == null) {
            return JsonNull.INSTANCE
        }
        if (obj == JsonNull.INSTANCE) {
            return JsonNull.INSTANCE
        }
        return when (obj) {
            is Boolean -> JsonPrimitive(obj)
            is Int -> JsonPrimitive(obj as Number)
            is Long -> JsonPrimitive(obj as Number)
            is Float -> JsonPrimitive(obj as Number)
            is Double -> JsonPrimitive(obj as Number)
            is String -> JsonPrimitive(obj)
            is Date -> JsonPrimitive(obj.time)
            is JsonArray -> obj
            is Iterable<*> -> {
                val jsonArray = JsonArray()
                for (item in obj) {
                    jsonArray.add(toJsonElement(item))
                }
                jsonArray
            }
            is Map<*, *> -> {
                val jsonObject = JsonObject()
                for (entry in obj.entries) {
                    jsonObject.add(entry.key.toString(), toJsonElement(entry.value))
                }
                jsonObject
            }
            is JsonObject -> obj
            is JsonPrimitive -> obj
            is JSONObject -> {
                val jsonObject2 = JsonObject()
                // Each key's value comes from get and is converted recursively, so nested org.json
                // objects and arrays become nested Gson values.
                val keys: Iterator<String> = obj.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    jsonObject2.add(next, toJsonElement(obj.get(next)))
                }
                jsonObject2
            }
            is JSONArray -> {
                val jsonArray2 = JsonArray()
                val length = obj.length()
                var i = 0
                while (i < length) {
                    jsonArray2.add(toJsonElement(obj.get(i)))
                    i++
                }
                jsonArray2
            }
            else -> JsonPrimitive(obj.toString())
        }
    }
    /**
     * Calls checkPermissionStatus only when permissionStatus is -1; any other value gives 1
     * without touching the activity.
     */
    @JvmStatic
    fun getPermissionStatus(activity: Activity?, permissionStatus: Int, str: String): Int {
        return if (permissionStatus == -1) checkPermissionStatus(activity, str) else 1
    }
    /**
     * The conversion is by value, not by reinterpretation: a half holding 3 becomes the bits of
     * 3.0f. Ints beyond 2^24 in magnitude round to the nearest representable float. A low half of
     * -1 becomes 0xBF800000 and is masked so its sign does not spill into the high half.
     */
    @JvmStatic
    fun roundFloatPairRaw(packed: Long): Long {
        // Converts both packed int halves to float bits
        val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
        return (java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or
            (high shl 32)
    }

    /**
     * Runs inside restart group 924924659 and tracks its arguments in two masks of 3-bit slots.
     * dirty holds modifier, state, paymentElementCallbacks, a constant false, iconOnly,
     * embeddedViewParams, expressCheckout, errorMessage, an unchecked slot and modifier1. dirty1
     * holds topContent, bottomContent, middleContent and header. Bit 0 of changed and bits 0x200
     * to 0x1000 of i drive the defaults step. A full pass builds remembered bounds, scroll config,
     * scope and handler, then calls FieldLayout.render.
     */
    @JvmStatic
    fun RenderPanel(
        modifier: ComposeModifier,
        state: AccountPickerCallbacks,
        paymentElementCallbacks: OptionsValue,
        iconOnly: Boolean,
        embeddedViewParams: SourceValue,
        expressCheckout: Boolean,
        errorMessage: ShapeValue,
        modifier1: DecorationValue?,
        topContent: StyleValue?,
        bottomContent: PlacementValue?,
        middleContent: ContentValue?,
        header: Function1<*, *>,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        i: Int
    ) {
        val startRestartGroup = composer as UiComposerImpl
        startRestartGroup.startRestartGroup(924924659)
        // Change flags per parameter, used to decide whether this group can be skipped
        var dirty = if (changed and 6 == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Each slot keeps the caller's bits when they are non-zero; otherwise the composer is
        // asked and the slot gets 4 for changed or 2 for unchanged, shifted into place. For state,
        // at bits 4 to 6, that means 32 or 16.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(state)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(paymentElementCallbacks)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            // This slot is always compared against the constant false rather than a parameter.
            dirty = dirty or (if (startRestartGroup.changedBoolean(false)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (startRestartGroup.changedBoolean(iconOnly)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(embeddedViewParams)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (startRestartGroup.changedBoolean(expressCheckout)) 1048576 else 524288)
        }
        if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(errorMessage)) 8388608 else 4194304)
        }
        if (changed and 0x6000000 == 0) {
            // Slot 8 is marked unchanged without any comparison, and maskedDirty later clears
            // these bits altogether.
            dirty = dirty or 0x2000000
        }
        val modifier1Default = i and 0x200
        // A set default bit in i fills the slot with 6, shifted into place, so no comparison runs
        // and the defaults step later substitutes null. i = 0x200 therefore makes modifier1 null
        // whatever argument was passed.
        if (modifier1Default != 0) {
            dirty = dirty or 0x30000000
        } else if (changed and 0x30000000 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(modifier1)) 536870912 else 268435456)
        }
        // Same pattern in dirty1: bit 0x400 of i defaults topContent, 0x800 bottomContent and
        // 0x1000 middleContent.
        val topContentDefault = i and 0x400
        var dirty1 = if (topContentDefault != 0) {
            changed1 or 6
        } else if (changed1 and 6 == 0) {
            changed1 or (if (startRestartGroup.changed(topContent)) 4 else 2)
        } else {
            changed1
        }
        val bottomContentDefault = i and 0x800
        if (bottomContentDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if (changed1 and 0x30 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(bottomContent)) 32 else 16)
        }
        val middleContentDefault = i and 0x1000
        if (middleContentDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if (changed1 and 0x180 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(middleContent)) 256 else 128)
        }
        // header has no default bit in i, so its slot is checked whenever the caller supplied no
        // bits for it.
        if (changed1 and 0xc00 == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changedInstance(header)) 2048 else 1024)
        }
        // The second shouldExecute argument is false only when every slot has its unchanged bit
        // set. 0x12492493 selects bit 0 plus the value-2 bit of each of the ten dirty slots, and
        // 306783378 is that pattern with bit 0 clear; dirty1 is tested the same way with 0x493 and
        // 1170. A slot marked 4 therefore makes the argument true.
        val resolvedModifier1: DecorationValue?
        val resolvedTopContent: StyleValue?
        val resolvedBottomContent: PlacementValue?
        val resolvedMiddleContent: ContentValue?
        if (startRestartGroup.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170
            )
        ) {
            startRestartGroup.startDefaults()
            val currentModifier1: DecorationValue?
            val maskedDirty: Int
            // When bit 0 of changed is set and the defaults are still valid, the arguments are
            // kept as given; otherwise each parameter whose default bit is set in i becomes null.
            // Both paths clear slot 8 from the mask.
            if ((changed and 1) != 0 && !startRestartGroup.defaultsInvalid()) {
                startRestartGroup.skipToGroupEnd()
                maskedDirty = dirty and 0xf1ffffff.toInt()
                currentModifier1 = modifier1
                resolvedTopContent = topContent
                resolvedBottomContent = bottomContent
                resolvedMiddleContent = middleContent
            } else {
                maskedDirty = dirty and 0xf1ffffff.toInt()
                currentModifier1 = if (modifier1Default != 0) null else modifier1
                resolvedTopContent = if (topContentDefault != 0) null else topContent
                resolvedBottomContent = if (bottomContentDefault != 0) null else bottomContent
                resolvedMiddleContent = if (middleContentDefault != 0) null else middleContent
            }
            startRestartGroup.endDefaults()
            // shifted3 moves the state slot from bits 4 to 6 down to bits 1 to 3. The header slot
            // of dirty1, at bits 10 to 12, moves up to bits 4 to 6, so headerBits lists state
            // first and header second.
            val shifted3 = maskedDirty shr 3
            val stateBits = shifted3 and 0xe
            val headerBits = stateBits or (dirty1 shr 6 and 0x70)
            val updatedHeader = StateFunctions.rememberUpdatedState(header, startRestartGroup)
            // recreateBounds reads only the state slot. A value of 4 forces a rebuild, while 2 or
            // 6 means no rebuild and no query. A value of 0 gives 0 xor 6 = 6, which is above 4,
            // so changed(state) decides. A new header alone never rebuilds the bounds, because
            // header reaches the derived states only through updatedHeader.
            val recreateBounds =
                ((headerBits and 0xe xor 6) > 4 && startRestartGroup.changed(state)) || (headerBits and 6) == 4
            var boundsValue = startRestartGroup.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // On a rebuild, both bounds start at Int.MAX_VALUE and two derived states share one
            // policy. The first reads updatedHeader; the second combines it with state and the
            // bounds holder. A property reference to the second state's value is stored and later
            // read through boundsProperty.
            if (recreateBounds || boundsValue === empty) {
                val bounds = BoundsHolder()
                bounds.startBound = IntState(Int.MAX_VALUE)
                bounds.endBound = IntState(Int.MAX_VALUE)
                val policy = ComposeToken.derivedPolicy
                val headerState = DerivedState(StateReader(updatedHeader, 0), policy)
                val boundedState = DerivedState(BoundsCalculation(headerState, 1, state, bounds), policy)
                boundsValue = boundedState::value
                startRestartGroup.updateRememberedValue(boundsValue)
            }
            val boundsProperty = boundsValue as KProperty0<*>
            // shifted9 brings the iconOnly slot from bits 13 to 15 down to bits 4 to 6, so
            // configBits holds state in its first slot and iconOnly in its second. stateChanged is
            // computed first and joined with a non-short-circuit or, so the iconOnly test still
            // runs when state alone already forces a new ScrollConfig.
            val shifted9 = maskedDirty shr 9
            val configBits = stateBits or (shifted9 and 0x70)
            val stateChanged =
                ((configBits and 0xe xor 6) > 4 && startRestartGroup.changed(state)) || (configBits and 6) == 4
            val recreateConfig = (((configBits and 0x70 xor 0x30) > 32 && startRestartGroup.changedBoolean(iconOnly)) ||
                (configBits and 0x30) == 32) or stateChanged
            var configValue = startRestartGroup.rememberedValue()
            if (recreateConfig || configValue === empty) {
                configValue = ScrollConfig(state, iconOnly)
                startRestartGroup.updateRememberedValue(configValue)
            }
            val scrollConfig = configValue as ScrollConfig
            // Unlike the other remembered objects, the scope has no rebuild condition: it is
            // created with an empty context only when nothing is stored yet.
            var scopeValue = startRestartGroup.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = EffectFunctions.createScope(EmptyCoroutineContext, startRestartGroup)
                startRestartGroup.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            val graphics = startRestartGroup.consume(UiLocals.graphicsLocal) as GraphicsHost
            // focusCallback is NoOpCallback.DEFAULT when the flag local reads false and null when
            // it reads true; either value is part of the handler's change checks.
            val focusCallback: NoOpImpl? =
                if (!(startRestartGroup.consume(UiLocals.flagLocal) as Boolean)) NoOpCallback.DEFAULT else null
            // handlerBits aligns the inputs for the handler checks. State,
            // paymentElementCallbacks, the constant false and iconOnly stay at slots 1 to 4 (bits
            // 4 to 15). modifier1 moves from slot 9 to slot 6, and bottomContent, middleContent
            // and topContent from dirty1 go to slots 7, 8 and 9. Slot 5 stays empty and is covered
            // by the direct changedInt(0) call. Each slot follows the same 4, 2 or query rule as
            // recreateBounds.
            val shifted18 = dirty1 shl 18
            val handlerBits = (maskedDirty and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                (shifted18 and 0xe000000) or (dirty1 shl 27 and 0x70000000)
            // Every check runs, so the composer records all of them
            val recreateHandler =
                (((handlerBits and 0x70 xor 0x30) > 32 && startRestartGroup.changed(state)) ||
                    (handlerBits and 0x30) == 32) or
                    (((handlerBits and 0x380 xor 0x180) > 256 && startRestartGroup.changed(paymentElementCallbacks)) ||
                        (handlerBits and 0x180) == 256) or
                    (((handlerBits and 0x1c00 xor 0xc00) > 2048 && startRestartGroup.changedBoolean(false)) ||
                        (handlerBits and 0xc00) == 2048) or
                    (((handlerBits and 0xe000 xor 0x6000) > 16384 && startRestartGroup.changedBoolean(iconOnly)) ||
                        (handlerBits and 0x6000) == 16384) or
                    startRestartGroup.changedInt(0) or
                    (((handlerBits and 0x380000 xor 0x180000) > 1048576 && startRestartGroup.changed(currentModifier1)) ||
                        (handlerBits and 0x180000) == 1048576) or
                    (((handlerBits and 0x1c00000 xor 0xc00000) > 8388608 && startRestartGroup.changed(resolvedBottomContent)) ||
                        (handlerBits and 0xc00000) == 8388608) or
                    (((handlerBits and 0xe000000 xor 0x6000000) > 67108864 && startRestartGroup.changed(resolvedMiddleContent)) ||
                        (handlerBits and 0x6000000) == 67108864) or
                    (((handlerBits and 0x70000000 xor 0x30000000) > 536870912 && startRestartGroup.changed(resolvedTopContent)) ||
                        (handlerBits and 0x30000000) == 536870912) or
                    startRestartGroup.changed(graphics) or
                    startRestartGroup.changed(focusCallback)
            var handlerValue = startRestartGroup.rememberedValue()
            // When no check fired and a handler is stored, it is reused and only the resolved
            // modifier1 is recorded. Otherwise a new StateFieldHandler is built from the current
            // arguments, the bounds property, the scope, the graphics host and the focus callback.
            if (!recreateHandler && handlerValue !== empty) {
                resolvedModifier1 = currentModifier1
            } else {
                handlerValue = StateFieldHandler(
                    state,
                    iconOnly,
                    paymentElementCallbacks,
                    boundsProperty,
                    resolvedTopContent,
                    resolvedMiddleContent,
                    scope,
                    graphics,
                    focusCallback,
                    currentModifier1,
                    resolvedBottomContent
                )
                resolvedModifier1 = currentModifier1
                startRestartGroup.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as FieldHandler
            // iconOnly selects a vertical orientation, and the same orientation goes to both the
            // bounds modifier and the scroll modifier.
            val orientation = if (iconOnly) Orientation.Vertical else Orientation.Horizontal
            val scrollModifier: ComposeModifier
            // Each branch opens and closes a replace group under its own key, so both paths leave
            // the same group nesting. Only the expressCheckout path remembers a ScrollSource,
            // rebuilt when the state slot signals a change.
            if (expressCheckout) {
                startRestartGroup.startReplaceGroup(-2077147368)
                val recreateSource = (((shifted3 and 0xe xor 6) > 4 && startRestartGroup.changed(state)) ||
                    (shifted3 and 6) == 4) or startRestartGroup.changedInt(0)
                var sourceValue = startRestartGroup.rememberedValue()
                if (recreateSource || sourceValue === empty) {
                    sourceValue = ScrollSource(state)
                    startRestartGroup.updateRememberedValue(sourceValue)
                }
                scrollModifier = FieldLayout.scrollModifier(sourceValue as ScrollSource, state.scrollTarget, orientation)
                startRestartGroup.endGroup(false)
            } else {
                startRestartGroup.startReplaceGroup(-2076718545)
                startRestartGroup.endGroup(false)
                scrollModifier = ModifierCompanion.DEFAULT
            }
            // The chain is built in this order: the caller's modifier, state's layout and focus
            // modifiers, the bounds modifier, the scroll modifier and the text layout modifier.
            // FieldDecor then wraps the whole chain with the error message, embedded view
            // parameters and decoration state.
            FieldLayout.render(
                boundsProperty,
                FieldDecor.decorate(
                    FieldLayout.boundsModifier(
                        modifier.then(state.layoutModifier).then(state.focusModifier),
                        boundsProperty,
                        scrollConfig,
                        orientation,
                        expressCheckout
                    ).then(scrollModifier)
                        .then(state.textLayout.modifier),
                    state,
                    orientation,
                    errorMessage,
                    expressCheckout,
                    embeddedViewParams,
                    state.decorState
                ),
                state.contentState,
                handler,
                startRestartGroup,
                0
            )
        } else {
            // On a skipped pass the raw arguments stand in for the resolved values.
            startRestartGroup.skipToGroupEnd()
            resolvedModifier1 = modifier1
            resolvedTopContent = topContent
            resolvedBottomContent = bottomContent
            resolvedMiddleContent = middleContent
        }
        // A non-null restart scope receives a DeviceInfoListener holding the resolved values, not
        // the raw defaulted arguments, together with the original changed, changed1 and i masks.
        val recomposeScopeEndRestartGroup = startRestartGroup.endRestartGroup()
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock =
                DeviceInfoListener(
                    modifier,
                    state,
                    paymentElementCallbacks,
                    iconOnly,
                    embeddedViewParams,
                    expressCheckout,
                    errorMessage,
                    resolvedModifier1,
                    resolvedTopContent,
                    resolvedBottomContent,
                    resolvedMiddleContent,
                    header,
                    changed,
                    changed1,
                    i
                )
        }
    }

    /**
     * Runs in restart group -714464401 with one mask for four slots: modifier, state, the shared
     * Defaults.content and composer. A full pass keeps a MutableValueState created with null and
     * obtains a SlotHolder for Defaults.content through rememberSlotHolder. It then provides that
     * holder through state while composing a lambda built from modifier, the mutable state,
     * composer and the holder. A skipped pass only records its arguments through RestartBlock.
     */
    @JvmStatic
    fun RenderContent(
        modifier: ComposeModifier,
        state: LocalKey,
        composer: SlotContent?,
        parentComposer: UiComposer,
        i: Int
    ) {
        val startRestartGroup = parentComposer as UiComposerImpl
        startRestartGroup.startRestartGroup(-714464401)
        var dirty = if (i and 6 == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or i
        } else {
            i
        }
        if (i and 0x30 == 0) {
            dirty = dirty or (if (startRestartGroup.changed(state)) 32 else 16)
        }
        // Defaults.content takes the third slot although it is not a parameter, so a different
        // instance there counts as a change.
        val defaultContent = Defaults.content
        if (i and 0x180 == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(defaultContent)) 0x100 else 0x80)
        }
        if (i and 0xc00 == 0) {
            dirty = dirty or (if (startRestartGroup.changedInstance(composer)) 0x800 else 0x400)
        }
        if (startRestartGroup.shouldExecute(
                dirty and 0x00000001,
                (dirty and 0x00000493) != 0x00000492
            )
        ) {
            // The mutable state has no rebuild condition: it is created with null only when
            // nothing is stored yet.
            var stateValue = startRestartGroup.rememberedValue()
            if (stateValue === ComposerDefaults.EMPTY) {
                val mutableState = MutableValueState(null, ComposeToken.statePolicy)
                startRestartGroup.updateRememberedValue(mutableState)
                stateValue = mutableState
            }
            val handleResponseRunnable = stateValue as ReadableState
            // dirty shr 6 and 14 moves the content slot from bits 7 to 9 down to bits 1 to 3,
            // where rememberSlotHolder reads it. A content slot of 0x100 becomes 4, forcing a new
            // holder.
            val holder = rememberSlotHolder(
                defaultContent,
                startRestartGroup,
                dirty shr 6 and 14
            )
            StateFunctions.provideValues(
                state.provides(holder),
                ComposableSlot.composableLambda(
                    274270255,
                    com.stripe.android.common.taptoadd.ui.e_2(
                        modifier,
                        handleResponseRunnable,
                        composer,
                        holder,
                        10
                    ),
                    startRestartGroup
                ),
                startRestartGroup,
                56
            )
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val recomposeScopeEndRestartGroup = startRestartGroup.endRestartGroup()
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock =
                RestartBlock(
                    modifier,
                    state,
                    composer,
                    i,
                    4
                )
        }
    }
    /**
     * True only when the storage state is exactly "mounted" or "mounted_ro" and the external
     * storage directory is not null; every other state, or a null state, gives false.
     */
    @JvmStatic
    fun isExternalStorageAvailable(): Boolean {
        val externalStorageState = Environment.getExternalStorageState()
        return externalStorageState != null && externalStorageState.length != 0 && ("mounted" == externalStorageState || "mounted_ro" == externalStorageState) && Environment.getExternalStorageDirectory() != null
    }
    /**
     * Characters outside ASCII are replaced by the charset's replacement byte, because toByteArray
     * with a Charset does not raise an error on unmappable input.
     */
    @JvmStatic
    fun String.toAsciiBytes(): ByteArray {
        return try {
            toByteArray(Charset.forName("ASCII"))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("ASCII not found!", e)
        }
    }
    /**
     * Cache filled by getPreferences; it stays null until that method is first called.
     */
    @JvmField
    var preferences: SharedPreferences? = null
    /**
     * Creates the preferences on the first call from the given context's device-protected storage,
     * so they can be read before the user unlocks the device. The method is synchronized on the
     * object, so concurrent first calls create one instance; later calls ignore their context
     * argument.
     */
    @JvmStatic
    @Synchronized
    fun getPreferences(context: Context): SharedPreferences? {
        if (preferences == null) {
            preferences = context.createDeviceProtectedStorageContext()
                .getSharedPreferences("aegis", Context.MODE_PRIVATE)
        }
        return preferences
    }
    /**
     * Returns the future's value, suspending only when it is not yet done. An already-completed
     * future is read at once, and an ExecutionException is unwrapped so the caller sees the
     * original cause. Otherwise a listener is registered, and cancelling the coroutine cancels the
     * future with mayInterruptIfRunning false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> ListenableFuture<T>.awaitFuture(): T {
        try {
            if (isDone) return androidx.concurrent.futures.j_2.getUninterruptibly(this) as T
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
        return suspendCancellableCoroutine { continuation ->
            addListener(
                androidx.concurrent.futures.r_2(this, continuation),
                androidx.concurrent.futures.o_2.INSTANCE
            )
            continuation.invokeOnCancellation {
                cancel(false)
            }
        }
    }
    /**
     * Keeps a SlotHolder for content. The low slot of i describes content: 4 forces a new holder,
     * 2 or 6 keeps the stored one, and 0 asks changed(content). A new SlotDisposer is stored
     * whenever changed(holder) reports true, so a replaced holder also gets its own disposer. The
     * disposer is then handed to disposableEffect with the holder.
     */
    @JvmStatic
    fun rememberSlotHolder(content: SlotContent, parentComposer: UiComposer, i: Int): SlotHolder {
        val recreate = ((i and 0xe xor 6) > 4 && (parentComposer as UiComposerImpl).changed(content)) || (i and 6) == 4
        val startRestartGroup = parentComposer as UiComposerImpl
        var holderValue = startRestartGroup.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (recreate || holderValue === empty) {
            holderValue = SlotHolder(content)
            startRestartGroup.updateRememberedValue(holderValue)
        }
        val holder = holderValue as SlotHolder
        val holderChanged = startRestartGroup.changed(holder)
        var disposerValue = startRestartGroup.rememberedValue()
        if (holderChanged || disposerValue === empty) {
            disposerValue = SlotDisposer(holder, 8)
            startRestartGroup.updateRememberedValue(disposerValue)
        }
        EffectFunctions.disposableEffect(holder, disposerValue as Function1<*, *>, startRestartGroup)
        return holder
    }
    /**
     * Reads the context and resources from composition locals and resolves color resource i
     * against the context's theme. The resulting ARGB int is converted with ColorUtils.fromArgb.
     * Resources.getColor with a theme argument needs API 23.
     */
    @JvmStatic
    fun getThemeColor(i: Int, composer: UiComposerImpl): Long {
        val context = composer.consume(LocalView.contextLocal) as Context
        val resources = composer.consume(LocalView.resourcesLocal) as Resources
        val theme = context.theme
        return ColorUtils.fromArgb(resources.getColor(i, theme))
    }
    /**
     * Reverses encryptString. The IV text is rebuilt from characters 6 to 12, 16 to 26 and 32 to
     * 48, 32 characters in all. The ciphertext text is rebuilt from 0 to 6, 12 to 16, 26 to 32 and
     * 48 to the end. Empty input, a null key or a key under 16 bytes returns an empty string, as
     * does any later failure.
     */
    @JvmStatic
    fun decryptString(str: String?, key: ByteArray?): String {
        var ivText: String?
        var encryptedText: String?
        var decrypted: String
        if (TextUtils.isEmpty(str)) {
            LogUtils.log("CBC", "decrypt 2 content is null")
            return ""
        }
        if (key == null) {
            LogUtils.log("CBC", "decrypt 2 key is null")
            return ""
        }
        if (key.size < 16) {
            LogUtils.log("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }
        // The IV is interleaved with the ciphertext at fixed positions
        if (!TextUtils.isEmpty(str)) {
            try {
                // An input shorter than 48 characters makes a substring throw; the catch sets
                // ivText to null, and the method returns an empty string after the iv log. For
                // example, a 40-character input fails at substring(32, 48).
                ivText = StringBuilder().append(str?.substring(6, 12)).append(str?.substring(16, 26)).append(str?.substring(32, 48)).toString()
            } catch (e: Exception) {
                ivText = null
                LogUtils.log("CBC", "getIv exception : " + e.message)
            }
        } else {
            ivText = null
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                encryptedText = StringBuilder().append(str?.substring(0, 6)).append(str?.substring(12, 16)).append(str?.substring(26, 32)).append(str?.substring(48)).toString()
            } catch (e: Exception) {
                encryptedText = null
                LogUtils.log("CBC", "get encryptword exception : " + e.message)
            }
        } else {
            encryptedText = null
        }
        if (TextUtils.isEmpty(ivText)) {
            LogUtils.log("CBC", "decrypt 2 iv is null")
            return ""
        }
        if (TextUtils.isEmpty(encryptedText)) {
            LogUtils.log("CBC", "decrypt 2 encrypt content is null")
            return ""
        }
        // The decoded IV must be at least 16 bytes. A failure inside aesDecrypt comes back as an
        // empty array and turns into an empty string here, so an empty result looks the same as an
        // empty plaintext.
        val aesIv = ByteEncoding.decode(ivText.toString())
        return if (TextUtils.isEmpty(encryptedText)) {
            LogUtils.log("CBC", "decrypt 4 content is null")
            ""
        } else if (key.size < 16) {
            LogUtils.log("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
            ""
        } else if (aesIv.size < 16) {
            LogUtils.log("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
            ""
        } else {
            try {
                decrypted = String(aesDecrypt(ByteEncoding.decode(encryptedText!!), key, aesIv), Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                LogUtils.log("CBC", " cbc decrypt data error" + e.message)
                decrypted = ""
            }
            decrypted
        }
    }
    /**
     * Decrypts content with AES in CBC mode with PKCS5 padding. Empty content, a null or short key
     * and a null or short IV each return an empty array after a log. A key length AES rejects,
     * such as 20 bytes, and a wrong key that breaks the padding are logged and also give an empty
     * array. Exception types not listed in the catches propagate.
     */
    @JvmStatic
    fun aesDecrypt(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
        var c: Cipher
        if (content.size == 0) {
            LogUtils.log("CBC", "decrypt 6 content length is 0")
            return byteArrayOf()
        }
        if (key == null) {
            LogUtils.log("CBC", "decrypt 6 key is null")
            return byteArrayOf()
        }
        if (key!!.size < 16) {
            LogUtils.log("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
            return byteArrayOf()
        }
        if (iv == null) {
            LogUtils.log("CBC", "decrypt 6 iv is null")
            return byteArrayOf()
        }
        if (iv.size < 16) {
            LogUtils.log("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
            return byteArrayOf()
        }
        // The key bytes are used directly as the AES key, with no derivation step.
        val skeySpecNew = SecretKeySpec(key, "AES")
        try {
            c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(2, skeySpecNew, IvParameterSpec(iv))
            return c.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.log("CBC", "NoSuchAlgorithmException: " + e.message)
        } catch (e: NoSuchPaddingException) {
            LogUtils.log("CBC", "NoSuchPaddingException: " + e.message)
        } catch (e: InvalidKeyException) {
            LogUtils.log("CBC", "InvalidKeyException: " + e.message)
        } catch (e: InvalidAlgorithmParameterException) {
            LogUtils.log("CBC", "InvalidAlgorithmParameterException: " + e.message)
        } catch (e: IllegalBlockSizeException) {
            LogUtils.log("CBC", "IllegalBlockSizeException: " + e.message)
        } catch (e: BadPaddingException) {
            LogUtils.log("CBC", "BadPaddingException: " + e.message)
            LogUtils.log("CBC", "key is not right")
        } catch (e: NullPointerException) {
            LogUtils.log("CBC", "NullPointerException: " + e.message)
        }
        return byteArrayOf()
    }
    /**
     * Chooses what to request for the permission passed by groups 28 to 30. From API 31,
     * permission itself wins when declared. Otherwise, below API 29 fine location is preferred
     * with coarse location as fallback; from 29 on only fine location counts, and the result is
     * null if nothing matches. For example, on API 31 with BLUETOOTH_SCAN undeclared but fine
     * location declared, fine location is returned; on API 30, permission is never checked.
     */
    @JvmStatic
    fun resolveLocationPermission(context: Context?, permission: String): String? {
        val permission2: String? = "android.permission.ACCESS_FINE_LOCATION"
        if (Build.VERSION.SDK_INT >= 31 && isPermissionDeclared(context, null, permission)) {
            return permission
        }
        return if (Build.VERSION.SDK_INT < 29) {
            if (isPermissionDeclared(
                    context,
                    null,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) permission2 else if (isPermissionDeclared(
                    context,
                    null,
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) "android.permission.ACCESS_COARSE_LOCATION" else null
        } else if (isPermissionDeclared(
                context,
                null,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) permission2 else null
    }
    /**
     * Tracks a per-permission flag in shared preferences named after the permission, and returns 0
     * for a null activity. Traced cases: not denied before and no rationale gives 0. Not denied
     * before with rationale stores the flag and gives 0. Denied before with rationale gives 0, and
     * denied before without rationale gives 4. Nothing here clears the flag.
     */
    @JvmStatic
    fun checkPermissionStatus(activity: Activity?, permission: String): Int {
        if (activity == null) return 0
        val permissionWasDeniedBefore = activity.getSharedPreferences(permission, 0)
            .getBoolean("sp_permission_handler_permission_was_denied_before", false)
        var rationale = ActivityPermissions.shouldShowRationale(activity, permission)
        // After this inversion, rationale means "should show" while the flag is unset and "should
        // not show" once it is set, so one condition below serves both cases.
        if (permissionWasDeniedBefore) {
            rationale = !rationale
        }
        if (!permissionWasDeniedBefore && rationale) {
            activity.getSharedPreferences(permission, 0).edit()
                .putBoolean("sp_permission_handler_permission_was_denied_before", true).apply()
        }
        // Denied before and no rationale shown any more
        return if (permissionWasDeniedBefore && rationale) 4 else 0
    }
    /**
     * Encrypts str as UTF-8 with AES/CBC under a new 16-byte IV from ByteGenerator on each call.
     * It then interleaves the encoded IV with the encoded ciphertext in the layout decryptString
     * expects. Empty input, a null key, a key under 16 bytes, an empty encryption result or a
     * failed mix all give an empty string.
     */
    @JvmStatic
    fun encryptString(str: String?, key: ByteArray?): String {
        var result = ""
        if (TextUtils.isEmpty(str)) {
            LogUtils.log("CBC", "encrypt 2 content is null")
            return ""
        }
        if (key == null) {
            LogUtils.log("CBC", "encrypt 2 key is null")
            return ""
        }
        if (key.size < 16) {
            LogUtils.log("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }
        val iv = ByteGenerator.generate(16)
        val encrypted: ByteArray = if (TextUtils.isEmpty(str)) {
            LogUtils.log("CBC", "encrypt 5 content is null")
            byteArrayOf()
        } else if (key.size < 16) {
            LogUtils.log("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
            byteArrayOf()
        } else if (iv.size < 16) {
            LogUtils.log("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
            byteArrayOf()
        } else {
            try {
                aesEncrypt(str!!.toByteArray(Charsets.UTF_8), key, iv)
            } catch (e: UnsupportedEncodingException) {
                LogUtils.log("CBC", " cbc encrypt data error" + e.message)
                byteArrayOf()
            }
        }
        // The mix needs at least 16 characters of each encoded text, or a substring throws, which
        // is logged and leaves result empty. decryptString reads the IV back as exactly 32
        // characters, so the two stay compatible only while the encoded IV has that length.
        if (encrypted.isNotEmpty()) {
            val ivText = ByteEncoding.encode(iv)
            val encryptedText = ByteEncoding.encode(encrypted)
            if (!TextUtils.isEmpty(ivText) && !TextUtils.isEmpty(encryptedText)) {
                try {
                    // Interleaves the IV with the ciphertext at fixed positions
                    result = encryptedText.substring(0, 6) + ivText.substring(0, 6) + encryptedText.substring(6, 10) +
                        ivText.substring(6, 16) + encryptedText.substring(10, 16) + ivText.substring(16) +
                        encryptedText.substring(16)
                } catch (e: Exception) {
                    LogUtils.log("CBC", "mix exception: " + e.message)
                }
            }
        }
        return result
    }
    /**
     * Encrypts content with AES in CBC mode with PKCS5 padding, using key and iv exactly as given.
     * Null or empty content, a null or short key and a short IV return an empty array after a log.
     * Each cipher exception listed below is logged and also yields an empty array.
     */
    @JvmStatic
    fun aesEncrypt(content: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
        var c: Cipher
        if (content == null) {
            LogUtils.log("CBC", "encrypt 6 content is null")
            return byteArrayOf()
        }
        if (content.size == 0) {
            LogUtils.log("CBC", "encrypt 6 content length is 0")
            return byteArrayOf()
        }
        if (key == null) {
            LogUtils.log("CBC", "encrypt 6 key is null")
            return byteArrayOf()
        }
        if (key!!.size < 16) {
            LogUtils.log("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
            return byteArrayOf()
        }
        if (iv!!.size < 16) {
            LogUtils.log("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
            return byteArrayOf()
        }
        val keySpec = SecretKeySpec(key, "AES")
        try {
            c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(1, keySpec, IvParameterSpec(iv))
            return c.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.log("CBC", "NoSuchAlgorithmException: " + e.message)
        } catch (e: NoSuchPaddingException) {
            LogUtils.log("CBC", "NoSuchPaddingException: " + e.message)
        } catch (e: InvalidKeyException) {
            LogUtils.log("CBC", "InvalidKeyException: " + e.message)
        } catch (e: InvalidAlgorithmParameterException) {
            LogUtils.log("CBC", "InvalidAlgorithmParameterException: " + e.message)
        } catch (e: IllegalBlockSizeException) {
            LogUtils.log("CBC", "IllegalBlockSizeException: " + e.message)
        } catch (e: BadPaddingException) {
            LogUtils.log("CBC", "BadPaddingException: " + e.message)
        } catch (e: NullPointerException) {
            LogUtils.log("CBC", "NullPointerException: " + e.message)
        }
        return byteArrayOf()
    }
    /**
     * A missing test_execution_id makes get return null, and the call on it throws
     * NullPointerException. That exception, IllegalStateException and NumberFormatException are
     * each rethrown as JsonParseException.
     */
    @JvmStatic
    fun parseTestExecution(jsonObject: JsonObject): CiTest {
        try {
            val testExecutionId: String = jsonObject.get("test_execution_id").getAsString()
            return CiTest(testExecutionId)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CiTest", e)
        }
    }
    /**
     * id is required; current_locale is optional and becomes null when absent.
     */
    @JvmStatic
    fun parseApplication(jsonObject: JsonObject): Application {
        try {
            val id: String = jsonObject.get("id").getAsString()
            val currentLocaleElement = jsonObject.get("current_locale")
            return Application(
                id,
                if (currentLocaleElement != null) currentLocaleElement.getAsString() else null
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
     * name, crashed and stack are required and state is optional. The constructor takes them in a
     * different order from the reads: name, stack, state, crashed.
     */
    @JvmStatic
    fun parseThread(jsonObject: JsonObject): ErrorThread {
        try {
            val name: String = jsonObject.get("name").getAsString()
            val crashed = jsonObject.get("crashed").getAsBoolean()
            val stack: String = jsonObject.get("stack").getAsString()
            val stateElement = jsonObject.get("state")
            val threadState: String? = stateElement?.getAsString()
            return ErrorThread(name, stack, threadState, crashed)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Thread", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Thread", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Thread", e)
        }
    }
    /**
     * id, name, email and anonymous_id are optional strings. Every top-level key not in
     * Usr.RESERVED_PROPERTIES is copied into additionalProperties with its raw JsonElement value,
     * in the order entrySet yields them.
     */
    @JvmStatic
    fun parseUser(jsonObject: JsonObject): Usr {
        try {
            var anonymousId: String? = null
            val idElement = jsonObject.get("id")
            val id = if (idElement != null) idElement.getAsString() else null
            val nameElement = jsonObject.get("name")
            val name = if (nameElement != null) nameElement.getAsString() else null
            val emailElement = jsonObject.get("email")
            val email = if (emailElement != null) emailElement.getAsString() else null
            val anonymousIdElement = jsonObject.get("anonymous_id")
            if (anonymousIdElement != null) {
                anonymousId = anonymousIdElement.getAsString()
            }
            val additionalProperties = LinkedHashMap<String, Any?>()
            for (entry in jsonObject.entrySet()) {
                if (!Usr.RESERVED_PROPERTIES.contains(entry.key)) {
                    additionalProperties.put(entry.key, entry.value)
                }
            }
            return Usr(id, name, email, anonymousId, additionalProperties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
    }
    /**
     * Only type and url are required; every other field is read only when present and stays null
     * otherwise. Enum-valued fields go through their fromJson functions and nested objects through
     * their own parsers, so an exception from any of them ends the parse. A nested field that is
     * not a JSON object fails in getAsJsonObject with IllegalStateException, which is rethrown as
     * JsonParseException.
     */
    @JvmStatic
    fun parseResource(jsonObject: JsonObject): Resource {
        try {
            val idElement = jsonObject.get("id")
            val id = if (idElement != null) idElement.getAsString() else null
            val typeText: String = jsonObject.get("type").getAsString()
            val type = ResourceType.fromJson(typeText)
            val methodElement = jsonObject.get("method")
            val methodText = if (methodElement != null) methodElement.getAsString() else null
            var method: ResourceMethod? = null
            if (methodText != null) {
                method = ResourceMethod.fromJson(methodText)
            }
            val url: String = jsonObject.get("url").getAsString()
            val statusCodeElement = jsonObject.get("status_code")
            // Numeric fields use getAsLong, so a non-numeric string value throws
            // NumberFormatException, wrapped like the others.
            val statusCode = if (statusCodeElement != null) statusCodeElement.getAsLong() else null
            val durationElement = jsonObject.get("duration")
            val duration = if (durationElement != null) durationElement.getAsLong() else null
            val sizeElement = jsonObject.get("size")
            val size = if (sizeElement != null) sizeElement.getAsLong() else null
            val encodedBodySizeElement = jsonObject.get("encoded_body_size")
            val encodedBodySize = if (encodedBodySizeElement != null) encodedBodySizeElement.getAsLong() else null
            val decodedBodySizeElement = jsonObject.get("decoded_body_size")
            val decodedBodySize = if (decodedBodySizeElement != null) decodedBodySizeElement.getAsLong() else null
            val transferSizeElement = jsonObject.get("transfer_size")
            val transferSize = if (transferSizeElement != null) transferSizeElement.getAsLong() else null
            val renderBlockingElement = jsonObject.get("render_blocking_status")
            val renderBlockingText = if (renderBlockingElement != null) renderBlockingElement.getAsString() else null
            var renderBlockingStatus: RenderBlockingStatus? = null
            if (renderBlockingText != null) {
                renderBlockingStatus = RenderBlockingStatus.fromJson(renderBlockingText)
            }
            val workerElement = jsonObject.get("worker")
            val workerObject = if (workerElement != null) workerElement.getAsJsonObject() else null
            var worker: Worker? = null
            if (workerObject != null) {
                worker = WorkerJson.fromJson(workerObject)
            }
            val redirectElement = jsonObject.get("redirect")
            val redirectObject = if (redirectElement != null) redirectElement.getAsJsonObject() else null
            var redirect: Redirect? = null
            if (redirectObject != null) {
                redirect = RedirectJson.fromJson(redirectObject)
            }
            val dnsElement = jsonObject.get("dns")
            val dnsObject = if (dnsElement != null) dnsElement.getAsJsonObject() else null
            var dns: Dns? = null
            if (dnsObject != null) {
                dns = DnsJson.fromJson(dnsObject)
            }
            val connectElement = jsonObject.get("connect")
            val connectObject = if (connectElement != null) connectElement.getAsJsonObject() else null
            var connect: Connect? = null
            if (connectObject != null) {
                connect = ConnectJson.fromJson(connectObject)
            }
            val sslElement = jsonObject.get("ssl")
            val sslObject = if (sslElement != null) sslElement.getAsJsonObject() else null
            var ssl: Ssl? = null
            if (sslObject != null) {
                ssl = com.bumptech.glide.d_2.u(sslObject)
            }
            val firstByteElement = jsonObject.get("first_byte")
            val firstByteObject = if (firstByteElement != null) firstByteElement.getAsJsonObject() else null
            var firstByte: FirstByte? = null
            if (firstByteObject != null) {
                firstByte = Utils.parseFirstByte(firstByteObject)
            }
            val downloadElement = jsonObject.get("download")
            val downloadObject = if (downloadElement != null) downloadElement.getAsJsonObject() else null
            var download: Download? = null
            if (downloadObject != null) {
                download = DownloadJson.fromJson(downloadObject)
            }
            val protocolElement = jsonObject.get("protocol")
            val protocol = if (protocolElement != null) protocolElement.getAsString() else null
            val deliveryTypeElement = jsonObject.get("delivery_type")
            val deliveryTypeText = if (deliveryTypeElement != null) deliveryTypeElement.getAsString() else null
            var deliveryType: DeliveryType? = null
            if (deliveryTypeText != null) {
                deliveryType = DeliveryType.fromJson(deliveryTypeText)
            }
            val providerElement = jsonObject.get("provider")
            val providerObject = if (providerElement != null) providerElement.getAsJsonObject() else null
            var provider: Provider? = null
            if (providerObject != null) {
                provider = ProviderJson.fromJson(providerObject)
            }
            val graphqlElement = jsonObject.get("graphql")
            val graphqlObject = if (graphqlElement != null) graphqlElement.getAsJsonObject() else null
            var graphql: Graphql? = null
            if (graphqlObject != null) {
                graphql = GraphqlJson.fromJson(graphqlObject)
            }
            return Resource(
                id,
                type,
                method,
                url,
                statusCode,
                duration,
                size,
                encodedBodySize,
                decodedBodySize,
                transferSize,
                renderBlockingStatus,
                worker,
                redirect,
                dns,
                connect,
                ssl,
                firstByte,
                download,
                protocol,
                deliveryType,
                provider,
                graphql
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        }
    }
    /**
     * Every field is optional. locales is copied in array order, and each element must be readable
     * as a string. battery_level and brightness_level keep whatever Number type Gson yields, and
     * power_saving_mode is read as a boolean.
     */
    @JvmStatic
    fun parseDevice(jsonObject: JsonObject): Device {
        try {
            var type: DeviceType?
            val typeElement = jsonObject.get("type")
            val typeText = if (typeElement != null) typeElement.getAsString() else null
            type = null
            if (typeText != null) {
                type = DeviceType.fromJson(typeText)
            }
            val nameElement = jsonObject.get("name")
            val name = if (nameElement != null) nameElement.getAsString() else null
            val modelElement = jsonObject.get("model")
            val model = if (modelElement != null) modelElement.getAsString() else null
            val brandElement = jsonObject.get("brand")
            val brand = if (brandElement != null) brandElement.getAsString() else null
            val architectureElement = jsonObject.get("architecture")
            val architecture = if (architectureElement != null) architectureElement.getAsString() else null
            val localeElement = jsonObject.get("locale")
            val locale = if (localeElement != null) localeElement.getAsString() else null
            val localesElement = jsonObject.get("locales")
            val localesArray = if (localesElement != null) localesElement.getAsJsonArray() else null
            val locales = localesArray?.let {
                val length = it.size()
                val list = ArrayList<String?>(length)
                var i = 0
                while (i < length) {
                    list.add(it.get(i).getAsString())
                    i++
                }
                list
            }
            val timeZoneElement = jsonObject.get("time_zone")
            val timeZone = if (timeZoneElement != null) timeZoneElement.getAsString() else null
            val batteryLevelElement = jsonObject.get("battery_level")
            val batteryLevel = if (batteryLevelElement != null) batteryLevelElement.getAsNumber() else null
            val powerSavingElement = jsonObject.get("power_saving_mode")
            val powerSavingMode = if (powerSavingElement != null) powerSavingElement.getAsBoolean() else null
            val brightnessElement = jsonObject.get("brightness_level")
            var brightnessLevel: Number? = null
            if (brightnessElement != null) {
                brightnessLevel =
                    brightnessElement.getAsNumber()
            }
            return Device(
                type, name, model, brand, architecture, locale, locales, timeZone,
                batteryLevel, powerSavingMode, brightnessLevel
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        }
    }
    /**
     * Follows the same reading rules as parseUser, but takes the reserved keys from
     * UsrDetails.RESERVED_PROPERTIES and builds a UsrDetails.
     */
    @JvmStatic
    fun parseUserAccount(jsonObject: JsonObject): UsrDetails {
        try {
            var anonymousId: String? = null
            val idElement = jsonObject.get("id")
            val id = if (idElement != null) idElement.getAsString() else null
            val nameElement = jsonObject.get("name")
            val name = if (nameElement != null) nameElement.getAsString() else null
            val emailElement = jsonObject.get("email")
            val email = if (emailElement != null) emailElement.getAsString() else null
            val anonymousIdElement = jsonObject.get("anonymous_id")
            if (anonymousIdElement != null) {
                anonymousId = anonymousIdElement.getAsString()
            }
            val additionalProperties = LinkedHashMap<String, Any?>()
            for (entry in jsonObject.entrySet()) {
                if (!UsrDetails.RESERVED_PROPERTIES.contains(entry.key)) {
                    additionalProperties.put(entry.key, entry.value)
                }
            }
            return UsrDetails(id, name, email, anonymousId, additionalProperties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
    }
    /**
     * Every value must be present and boxed as Int, or its cast fails. A format of 0 selects JPEG
     * and any other value PNG; frame is widened to Long.
     */
    @JvmStatic
    fun parseImageOptions(args: Map<*, *>): ImageOptions {
        val width = args["width"] as Int
        val height = args["height"] as Int
        val compressFormatValue = args["format"] as Int
        val quality = args["quality"] as Int
        val frame = (args["frame"] as Int).toLong()
        val compressFormat = if (compressFormatValue == 0) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        return ImageOptions(
            width,
            height,
            compressFormat,
            quality,
            frame
        )
    }
    /**
     * Reflection means a missing class or method ends in the catch rather than failing at load.
     * Any throwable, a null result or a set with any element that is not an IntArray gives an
     * empty set. An empty set from the platform is returned as is, since the loop never runs.
     */
    @JvmStatic
    val emojiConsistencySet: Set<*>
        get() {
            return try {
                val classForName = Class.forName("android.text.EmojiConsistency")
                val method = classForName.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null)
                if (result == null) {
                    Collections.emptySet<Any>()
                } else {
                    val emojiConsistencySet = result as Set<*>
                    // Only a set made entirely of int arrays is usable
                    for (item in emojiConsistencySet) {
                        if (item !is IntArray) {
                            return Collections.emptySet<Any>()
                        }
                    }
                    emojiConsistencySet
                }
            } catch (e: Throwable) {
                Collections.emptySet<Any>()
            }
        }
    /**
     * Maps a permission-group number to the manifest permissions to request for it. Each candidate
     * is added only if isPermissionDeclared finds it, so undeclared ones are dropped and the list
     * may be empty. Groups 6, 11 and 20 give null, as do 18 and 19 below API 29; unknown numbers
     * give an empty list. Several groups also depend on the SDK level, so group 17 is empty below
     * API 33.
     */
    @JvmStatic
    fun getRequiredPermissions(context: Context?, permissionGroup: Int): ArrayList<String?>? {
        val requestedPermission = ArrayList<String?>()
        when (permissionGroup) {
            0, 37 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.WRITE_CALENDAR")) {
                    requestedPermission.add("android.permission.WRITE_CALENDAR")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_CALENDAR")) {
                    requestedPermission.add("android.permission.READ_CALENDAR")
                }
                return requestedPermission
            }
            1 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.CAMERA")) {
                    requestedPermission.add("android.permission.CAMERA")
                }
                return requestedPermission
            }
            2 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_CONTACTS")) {
                    requestedPermission.add("android.permission.READ_CONTACTS")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.WRITE_CONTACTS")) {
                    requestedPermission.add("android.permission.WRITE_CONTACTS")
                }
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.GET_ACCOUNTS")) {
                    requestedPermission.add("android.permission.GET_ACCOUNTS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            3, 4, 5 -> {
                // On API 29 and later, group 4 asks only for background location and returns
                // before the coarse and fine checks; on older levels it falls through to them like
                // groups 3 and 5.
                if (permissionGroup == 4 && Build.VERSION.SDK_INT >= 29) {
                    return if (isPermissionDeclared(context, requestedPermission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        requestedPermission.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                        requestedPermission
                    } else {
                        requestedPermission
                    }
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.ACCESS_COARSE_LOCATION")) {
                    requestedPermission.add("android.permission.ACCESS_COARSE_LOCATION")
                }
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.ACCESS_FINE_LOCATION")) {
                    requestedPermission.add("android.permission.ACCESS_FINE_LOCATION")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            6, 11, 20 -> return null
            7, 14 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.RECORD_AUDIO")) {
                    requestedPermission.add("android.permission.RECORD_AUDIO")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            8 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_PHONE_STATE")) {
                    requestedPermission.add("android.permission.READ_PHONE_STATE")
                }
                // READ_PHONE_NUMBERS is added only above API 29, that is from 30, while
                // ANSWER_PHONE_CALLS needs API 26 or later.
                if (Build.VERSION.SDK_INT > 29
                    && isPermissionDeclared(context, requestedPermission, "android.permission.READ_PHONE_NUMBERS")
                ) {
                    requestedPermission.add("android.permission.READ_PHONE_NUMBERS")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.CALL_PHONE")) {
                    requestedPermission.add("android.permission.CALL_PHONE")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_CALL_LOG")) {
                    requestedPermission.add("android.permission.READ_CALL_LOG")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.WRITE_CALL_LOG")) {
                    requestedPermission.add("android.permission.WRITE_CALL_LOG")
                }
                if (isPermissionDeclared(context, requestedPermission, "com.android.voicemail.permission.ADD_VOICEMAIL")) {
                    requestedPermission.add("com.android.voicemail.permission.ADD_VOICEMAIL")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.USE_SIP")) {
                    requestedPermission.add("android.permission.USE_SIP")
                }
                return if (Build.VERSION.SDK_INT >= 26
                    && isPermissionDeclared(context, requestedPermission, "android.permission.ANSWER_PHONE_CALLS")
                ) {
                    requestedPermission.add("android.permission.ANSWER_PHONE_CALLS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            9 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.READ_MEDIA_IMAGES")
                ) {
                    requestedPermission.add("android.permission.READ_MEDIA_IMAGES")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            12 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.BODY_SENSORS")) {
                    requestedPermission.add("android.permission.BODY_SENSORS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            13 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.SEND_SMS")) {
                    requestedPermission.add("android.permission.SEND_SMS")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.RECEIVE_SMS")) {
                    requestedPermission.add("android.permission.RECEIVE_SMS")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_SMS")) {
                    requestedPermission.add("android.permission.READ_SMS")
                }
                if (isPermissionDeclared(context, requestedPermission, "android.permission.RECEIVE_WAP_PUSH")) {
                    requestedPermission.add("android.permission.RECEIVE_WAP_PUSH")
                }
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.RECEIVE_MMS")) {
                    requestedPermission.add("android.permission.RECEIVE_MMS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            15 -> {
                if (isPermissionDeclared(context, requestedPermission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    requestedPermission.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                // WRITE_EXTERNAL_STORAGE joins the read permission only below API 29, or on
                // exactly 29 while the app still has legacy external storage.
                return if ((Build.VERSION.SDK_INT < 29
                            || Build.VERSION.SDK_INT == 29 && Environment.isExternalStorageLegacy())
                    && isPermissionDeclared(context, requestedPermission, "android.permission.WRITE_EXTERNAL_STORAGE")
                ) {
                    requestedPermission.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            16 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                    requestedPermission.add("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            17 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.POST_NOTIFICATIONS")
                ) {
                    requestedPermission.add("android.permission.POST_NOTIFICATIONS")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            18 -> {
                if (Build.VERSION.SDK_INT < 29) {
                    return null
                }
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                    requestedPermission.add("android.permission.ACCESS_MEDIA_LOCATION")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            19 -> {
                if (Build.VERSION.SDK_INT < 29) {
                    return null
                }
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.ACTIVITY_RECOGNITION")) {
                    requestedPermission.add("android.permission.ACTIVITY_RECOGNITION")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            21 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.BLUETOOTH")) {
                    requestedPermission.add("android.permission.BLUETOOTH")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            22 -> {
                return if (Build.VERSION.SDK_INT >= 30
                    && isPermissionDeclared(context, requestedPermission, "android.permission.MANAGE_EXTERNAL_STORAGE")
                ) {
                    requestedPermission.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            23 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    requestedPermission.add("android.permission.SYSTEM_ALERT_WINDOW")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            24 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                    requestedPermission.add("android.permission.REQUEST_INSTALL_PACKAGES")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            27 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
                    requestedPermission.add("android.permission.ACCESS_NOTIFICATION_POLICY")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            28 -> {
                // Below API 31 groups 28 to 30 return an empty list, not null. From 31 the single
                // entry is whatever resolveLocationPermission picks, which may be a location
                // permission instead of the one passed.
                if (Build.VERSION.SDK_INT < 31) return requestedPermission
                val resolvedPermission = resolveLocationPermission(context, "android.permission.BLUETOOTH_SCAN")
                return if (resolvedPermission != null) {
                    requestedPermission.add(resolvedPermission)
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            29 -> {
                if (Build.VERSION.SDK_INT < 31) return requestedPermission
                val resolvedPermission = resolveLocationPermission(context, "android.permission.BLUETOOTH_ADVERTISE")
                return if (resolvedPermission != null) {
                    requestedPermission.add(resolvedPermission)
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            30 -> {
                if (Build.VERSION.SDK_INT < 31) return requestedPermission
                val resolvedPermission = resolveLocationPermission(context, "android.permission.BLUETOOTH_CONNECT")
                return if (resolvedPermission != null) {
                    requestedPermission.add(resolvedPermission)
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            31 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.NEARBY_WIFI_DEVICES")
                ) {
                    requestedPermission.add("android.permission.NEARBY_WIFI_DEVICES")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            32 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.READ_MEDIA_VIDEO")
                ) {
                    requestedPermission.add("android.permission.READ_MEDIA_VIDEO")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            33 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.READ_MEDIA_AUDIO")
                ) {
                    requestedPermission.add("android.permission.READ_MEDIA_AUDIO")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            34 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.SCHEDULE_EXACT_ALARM")) {
                    requestedPermission.add("android.permission.SCHEDULE_EXACT_ALARM")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            35 -> {
                return if (Build.VERSION.SDK_INT >= 33
                    && isPermissionDeclared(context, requestedPermission, "android.permission.BODY_SENSORS_BACKGROUND")
                ) {
                    requestedPermission.add("android.permission.BODY_SENSORS_BACKGROUND")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            36 -> {
                return if (isPermissionDeclared(context, requestedPermission, "android.permission.WRITE_CALENDAR")) {
                    requestedPermission.add("android.permission.WRITE_CALENDAR")
                    requestedPermission
                } else {
                    requestedPermission
                }
            }
            else -> return requestedPermission
        }
    }
    /**
     * Slices the text from TextRanges.getMin of the range to TextRanges.getMax.
     */
    @JvmStatic
    fun parseRange(value: TextValue): StyledText {
        val text = value.text
        val range = value.range
        return text.subSequence(TextRanges.getMin(range), TextRanges.getMax(range))
    }
    /**
     * Returns up to i characters following the end of the range, stopping at the end of the text.
     * Example: with the range ending at 4, i = 3 and a 5-character text, the result is characters
     * 4 to 5.
     */
    @JvmStatic
    fun takeAfter(value: TextValue, i: Int): StyledText {
        val text = value.text
        val text2 = value.text
        val range = value.range
        val e = TextRanges.getMax(range)
        val e2 = TextRanges.getMax(range)
        // (i xor i2) and (e2 xor i2) is negative only when i2's sign differs from both operands,
        // which only a wrapped addition can produce.
        val i2 = e2 + i
        // Falls back to the full length when the addition overflows
        return text.subSequence(e, kotlin.math.min(if (((i xor i2) and (e2 xor i2)) < 0) text2.text.length else i2, text2.text.length))
    }
}
