/*
 * Collects standalone helpers that share no state; each reads only its arguments, Build fields and
 * the Context or Bundle it extends. They cover device-model checks, main-thread dispatch, enum and
 * connectivity mappings into pi types, notification options read from a Bundle, Gson parsers that
 * rethrow failures as JsonParseException, TLS session capture, and two functions that drive a
 * composer through explicit change flags. Several come as parallel pairs, such as toConnectivity
 * and toSecondaryConnectivity or parseConnectivity and parseSecondaryConnectivity, that keep the
 * same logic over different target types, so a change to one usually belongs in its twin. Each
 * notification helper falls back to a default when its Bundle key is missing or unknown.
 */
@file:JvmName("SdkUtils")

package app.parcel

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.huawei.hms.support.log.HMSLog
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.security.cert.Certificate
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

fun Context.resolveDrawableUri(relativeUri: String?): String? {
    return if (TextUtils.isEmpty(relativeUri)) {
        null
    } else {
        var uri = relativeUri
        if (uri!!.startsWith("./")) {
            uri = uri.replace("./", "")
        }

        // The name is cut at the first dot, not the last, so "a.b.png" becomes "a".
        uri = if (uri.contains(".")) uri.substring(0, uri.indexOf(".")) else uri
        uri = uri.replace("/", "_")
        // getIdentifier returns 0 when no such drawable exists, so the check below yields null for
        // unknown names instead of a URI.
        val identifier = resources.getIdentifier(uri, "drawable", packageName)

        if (identifier > 0)
            "res:///$identifier"
        else null
    }
}

/**
 * Builds an image request from source, asks the target for a width-by-height bitmap, and delivers
 * the bitmap as compressed bytes. The call to target.get() runs on the calling thread. Any
 * exception, including one from the request setup, is passed to fl.c_2.c with a fixed message and
 * the exception's text, so the callback is reached on both paths.
 */
fun requestThumbnail(
    context: Context,
    source: yk.a_2,
    width: Int,
    height: Int,
    format: Bitmap.CompressFormat,
    quality: Int,
    frameTime: Long,
    callback: fl.c_2
) {
    try {
        val request = com.bumptech.glide.b_2.c(context).h()
            .b((cf.g_2().m(te.e0_2.d, frameTime) as cf.g_2).j(com.bumptech.glide.g_2.IMMEDIATE))
            .B(source.a())
            .n(ff.d_2(source.i)) as com.bumptech.glide.k_2<Bitmap>
        val target = cf.f_2<Bitmap>(width, height)
        request.A(target, target, request, gf.f_2.b)
        val bitmap = target.get() as Bitmap
        val stream = ByteArrayOutputStream()
        // The whole encoded image is held in memory before the callback runs; quality is used as
        // given by Bitmap.compress.
        bitmap.compress(format, quality, stream)
        callback.a(stream.toByteArray())
    } catch (e: Exception) {
        fl.c_2.c(callback, "Thumbnail request error", e.toString(), 4)
    }
}

/**
 * Matches one device only if the manufacturer or the brand matches and the model string then
 * matches exactly, all ignoring case. A matching model under any other manufacturer and brand
 * returns false.
 */
fun isBluStudioX10(): Boolean {
    if (!Build.MANUFACTURER.equals("Blu", true) && !Build.BRAND.equals("Blu", true)) {
        return false
    }
    return "studio x10".equals(Build.MODEL, true)
}

/**
 * True for every network kind except NETWORK_NOT_CONNECTED, including NETWORK_OTHER.
 */
fun qf.g_2.isConnected(): Boolean {
    return this.a != qf.f_2.NETWORK_NOT_CONNECTED
}

/**
 * Uses the same two-step manufacturer-or-brand check, then the exact model.
 */
fun isItelW6004(): Boolean {
    if (!Build.MANUFACTURER.equals("Itel", true) && !Build.BRAND.equals("Itel", true)) {
        return false
    }
    return "itel w6004".equals(Build.MODEL, true)
}

/**
 * Compares thread objects, so it is true only on the thread that owns the main looper.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread == Thread.currentThread()
}

// True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
fun isNotContinuationByte(value: Byte): Boolean {
    // Byte is signed, so continuation bytes are -128..-65. For example, 0xC3 is -61 and returns
    // true, while 0xA9 is -87 and returns false.
    return value > -65
}

/**
 * Uses the same two-step manufacturer-or-brand check, then the exact model.
 */
fun isPositivoTwist2Pro(): Boolean {
    if (!Build.MANUFACTURER.equals("Positivo", true) && !Build.BRAND.equals("Positivo", true)) {
        return false
    }
    return "twist 2 pro".equals(Build.MODEL, true)
}

/**
 * Uses the same two-step manufacturer-or-brand check, then the exact model.
 */
fun isVivo1805(): Boolean {
    if (!Build.MANUFACTURER.equals("Vivo", true) && !Build.BRAND.equals("Vivo", true)) {
        return false
    }
    return "vivo 1805".equals(Build.MODEL, true)
}

fun createDataStoreDelegate(name: String, corruptionHandler: n3.g_2?, defaultsMask: Int): t6.b_2 {
    // Bit 2 of defaultsMask discards the given handler. With mask 2 or 3 the handler becomes null;
    // with mask 0 or 1 it is kept.
    val handler = if ((defaultsMask and 2) != 0) null else corruptionHandler
    val scope = yx.e0_2.a(gy.e_2.a.plus(yx.i0_2.d()))
    return t6.b_2(name, handler, t6.a_2.a, scope)
}

/**
 * On the main thread the runnable runs synchronously before this returns. From any other thread it
 * is queued on the main looper and runs later, and the Boolean result of post is passed to
 * i6.g_2.h.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isMainThread()) {
        runnable.run()
    } else {
        i6.g_2.h(Handler(Looper.getMainLooper()).post(runnable), "Unable to post to main thread")
    }
}

/**
 * Maps the network state to a pi.p_2 with a status, a list of at most one interface, and optional
 * cellular details. The third constructor argument is always null here.
 */
fun qf.g_2.toConnectivity(): pi.p_2 {
    val carrierName = this.b
    val status = if (isConnected()) pi.t0_2.CONNECTED else pi.t0_2.NOT_CONNECTED
    val interfaces = when (this.a) {
        qf.f_2.NETWORK_ETHERNET -> vd.b_2.I(pi.h0_2.ETHERNET)
        qf.f_2.NETWORK_WIFI -> vd.b_2.I(pi.h0_2.WIFI)
        qf.f_2.NETWORK_WIMAX -> vd.b_2.I(pi.h0_2.WIMAX)
        qf.f_2.NETWORK_BLUETOOTH -> vd.b_2.I(pi.h0_2.BLUETOOTH)
        // All six mobile kinds collapse into the single CELLULAR interface, so the generation is
        // not carried in the interface list.
        qf.f_2.NETWORK_2G,
        qf.f_2.NETWORK_3G,
        qf.f_2.NETWORK_4G,
        qf.f_2.NETWORK_5G,
        qf.f_2.NETWORK_MOBILE_OTHER,
        qf.f_2.NETWORK_CELLULAR -> vd.b_2.I(pi.h0_2.CELLULAR)
        qf.f_2.NETWORK_OTHER -> vd.b_2.I(pi.h0_2.OTHER)
        // A disconnected state gives an empty list, while every other kind gives exactly one
        // interface.
        qf.f_2.NETWORK_NOT_CONNECTED -> emptyList()
    }
    val technology = this.g
    // Cellular details are omitted only when both the technology and the carrier name are null. If
    // either one is present, an object is built that may hold one null field.
    val cellular = if (technology == null && carrierName == null) null else pi.m_2(technology, carrierName)
    return pi.p_2(status, interfaces, null, cellular)
}

/**
 * A when expression over an enum must be exhaustive, so adding a constant to qf.c_2 stops
 * compilation here until it is mapped. The same holds for the other enum mappers below.
 */
fun qf.c_2.toDeviceType(): pi.a0_2 {
    return when (this) {
        qf.c_2.MOBILE -> pi.a0_2.MOBILE
        qf.c_2.TABLET -> pi.a0_2.TABLET
        qf.c_2.TV -> pi.a0_2.TV
        qf.c_2.DESKTOP -> pi.a0_2.DESKTOP
        qf.c_2.GAMING_CONSOLE -> pi.a0_2.GAMING_CONSOLE
        qf.c_2.BOT -> pi.a0_2.BOT
        qf.c_2.OTHER -> pi.a0_2.OTHER
    }
}

fun bi.n_2.toStartReason(): pi.r0_2 {
    return when (this) {
        bi.n_2.USER_APP_LAUNCH -> pi.r0_2.USER_APP_LAUNCH
        bi.n_2.INACTIVITY_TIMEOUT -> pi.r0_2.INACTIVITY_TIMEOUT
        bi.n_2.MAX_DURATION -> pi.r0_2.MAX_DURATION
        bi.n_2.EXPLICIT_STOP -> pi.r0_2.EXPLICIT_STOP
        bi.n_2.BACKGROUND_LAUNCH -> pi.r0_2.BACKGROUND_LAUNCH
        bi.n_2.PREWARM -> pi.r0_2.PREWARM
        bi.n_2.FROM_NON_INTERACTIVE_SESSION -> pi.r0_2.FROM_NON_INTERACTIVE_SESSION
    }
}

/**
 * Has the same logic as toConnectivity but targets the pi.k1_2 types, so both must change
 * together.
 */
fun qf.g_2.toSecondaryConnectivity(): pi.k1_2 {
    val carrierName = this.b
    val status = if (isConnected()) pi.c3_2.CONNECTED else pi.c3_2.NOT_CONNECTED
    val interfaces = when (this.a) {
        qf.f_2.NETWORK_ETHERNET -> vd.b_2.I(pi.m2_2.ETHERNET)
        qf.f_2.NETWORK_WIFI -> vd.b_2.I(pi.m2_2.WIFI)
        qf.f_2.NETWORK_WIMAX -> vd.b_2.I(pi.m2_2.WIMAX)
        qf.f_2.NETWORK_BLUETOOTH -> vd.b_2.I(pi.m2_2.BLUETOOTH)
        qf.f_2.NETWORK_2G,
        qf.f_2.NETWORK_3G,
        qf.f_2.NETWORK_4G,
        qf.f_2.NETWORK_5G,
        qf.f_2.NETWORK_MOBILE_OTHER,
        qf.f_2.NETWORK_CELLULAR -> vd.b_2.I(pi.m2_2.CELLULAR)
        qf.f_2.NETWORK_OTHER -> vd.b_2.I(pi.m2_2.OTHER)
        qf.f_2.NETWORK_NOT_CONNECTED -> emptyList()
    }
    val technology = this.g
    val cellular = if (technology == null && carrierName == null) null else pi.h1_2(technology, carrierName)
    return pi.k1_2(status, interfaces, null, cellular)
}

/**
 * Mirrors toDeviceType one for one, using pi.t1_2.
 */
fun qf.c_2.toSecondaryDeviceType(): pi.t1_2 {
    return when (this) {
        qf.c_2.MOBILE -> pi.t1_2.MOBILE
        qf.c_2.TABLET -> pi.t1_2.TABLET
        qf.c_2.TV -> pi.t1_2.TV
        qf.c_2.DESKTOP -> pi.t1_2.DESKTOP
        qf.c_2.GAMING_CONSOLE -> pi.t1_2.GAMING_CONSOLE
        qf.c_2.BOT -> pi.t1_2.BOT
        qf.c_2.OTHER -> pi.t1_2.OTHER
    }
}

/**
 * Mirrors toStartReason one for one, using pi.y2_2.
 */
fun bi.n_2.toSecondaryStartReason(): pi.y2_2 {
    return when (this) {
        bi.n_2.USER_APP_LAUNCH -> pi.y2_2.USER_APP_LAUNCH
        bi.n_2.INACTIVITY_TIMEOUT -> pi.y2_2.INACTIVITY_TIMEOUT
        bi.n_2.MAX_DURATION -> pi.y2_2.MAX_DURATION
        bi.n_2.EXPLICIT_STOP -> pi.y2_2.EXPLICIT_STOP
        bi.n_2.BACKGROUND_LAUNCH -> pi.y2_2.BACKGROUND_LAUNCH
        bi.n_2.PREWARM -> pi.y2_2.PREWARM
        bi.n_2.FROM_NON_INTERACTIVE_SESSION -> pi.y2_2.FROM_NON_INTERACTIVE_SESSION
    }
}

// Adds the 32-bit wrapped tick delta, scaled to microseconds, to the base time.
fun adjustTimestampUs(baseUs: Long, timescale: Int, value: Long, reference: Long): Long {
    // The mask turns a negative difference into a large positive one. With value 5 and reference
    // 10, the delta is 4294967291 rather than -5.
    return baseUs + t7.h0_2.T((value - reference) and 0xffffffffL, 1000000L, timescale.toLong(), RoundingMode.DOWN)
}

/**
 * Maps each error source by name, one for one, with no fallback branch.
 */
fun sh.d_2.toErrorSource(): pi.h2_2 {
    return when (this) {
        sh.d_2.NETWORK -> pi.h2_2.NETWORK
        sh.d_2.SOURCE -> pi.h2_2.SOURCE
        sh.d_2.CONSOLE -> pi.h2_2.CONSOLE
        sh.d_2.LOGGER -> pi.h2_2.LOGGER
        sh.d_2.AGENT -> pi.h2_2.AGENT
        sh.d_2.WEBVIEW -> pi.h2_2.WEBVIEW
        sh.d_2.CUSTOM -> pi.h2_2.CUSTOM
        sh.d_2.REPORT -> pi.h2_2.REPORT
    }
}

fun sh.c_2.toActionType(): pi.e_2 {
    return when (this) {
        sh.c_2.TAP -> pi.e_2.TAP
        sh.c_2.SCROLL -> pi.e_2.SCROLL
        sh.c_2.SWIPE -> pi.e_2.SWIPE
        sh.c_2.CLICK -> pi.e_2.CLICK
        sh.c_2.BACK -> pi.e_2.BACK
        sh.c_2.CUSTOM -> pi.e_2.CUSTOM
    }
}

/**
 * An unknown source string makes pi.i_2.a throw NoSuchElementException. That error is logged
 * through fd.b_2.U at pf.b_2.ERROR with pf.c_2.USER, and null is returned instead of propagating.
 */
fun pi.i_2.fromSourceOrNull(source: String, internalLogger: pf.d_2): pi.j_2? {
    return try {
        pi.i_2.a(source)
    } catch (e: NoSuchElementException) {
        fd.b_2.U(internalLogger, pf.b_2.ERROR, pf.c_2.USER, ai.g_2(source, 5), e, false, 48)
        null
    }
}

/**
 * Works like fromSourceOrNull for source types, but passes 4 instead of 5 to ai.g_2.
 */
fun pi.d2_2.fromSourceTypeOrNull(source: String, internalLogger: pf.d_2): pi.e2_2? {
    return try {
        pi.d2_2.a(source)
    } catch (e: NoSuchElementException) {
        fd.b_2.U(internalLogger, pf.b_2.ERROR, pf.c_2.USER, ai.g_2(source, 4), e, false, 48)
        null
    }
}

fun composeDialog(
    onDismissRequest: () -> Unit,
    properties: m5.v_2,
    content: d3.e_2,
    composer: v2.p_2,
    changed: Int
) {
    val composerImpl = composer as v2.t_2
    composerImpl.Y(826668973)
    // Each parameter owns one slot of changed: mask 6 for onDismissRequest, 0x30 for properties
    // and 0x180 for content. For example, with changed 0, a changed onDismissRequest and content,
    // and unchanged properties, the result is 4, then 20, then 276.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(properties)) 32 else 16)
    }
    val flags = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(content)) 256 else 128) else dirty
    // With flags 276, the expression (flags and 0x93) is 16, which differs from 146, so the second
    // argument is true. When O returns false, the whole body is skipped and R() is called instead.
    if (composerImpl.O(flags and 1, (flags and 0x93) != 146)) {
        val view = composerImpl.j(k4.r0_2.f) as View
        val density = composerImpl.j(k4.m1_2.h) as i5.c_2
        val layoutDirection = composerImpl.j(k4.m1_2.n) as i5.m_2
        val compositionContext = v2.j_2.n(composerImpl)
        val currentContent = v2.j_2.o(content, composerImpl)
        val keys = arrayOfNulls<Any>(0)
        var idFactory = composerImpl.L()
        val empty = v2.o_2.a
        // Remembered values follow one pattern: L() reads the stored slot, and a new value is made
        // and stored with h0 only when the slot holds the sentinel v2.o_2.a or a change check is
        // true.
        if (idFactory === empty) {
            idFactory = m5.d_2.b
            composerImpl.h0(idFactory)
        }
        val dialogId = g3.j_2.d(keys, idFactory as Function0<*>, composerImpl, 48) as UUID
        val viewChanged = composerImpl.f(view) or composerImpl.f(density)
        var cachedDialog = composerImpl.L()
        // The dialog is rebuilt when the view or density changes. Other parameter changes reuse
        // the cached dialog and reach it only through the update effect below.
        if (viewChanged || cachedDialog === empty) {
            val dialog = m5.y_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val layoutContent = d3.e_2(346960332, true, h4.k0_2(currentContent, 7))
            val layout = dialog.h
            layout.setParentCompositionContext(compositionContext)
            layout.j.setValue(layoutContent)
            layout.n = true
            // This check must pass before layout.d() is called. The parent context is set just
            // above, so it fails only when that reference is still null and the view is not
            // attached.
            if (layout.d == null && !layout.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            layout.d()
            composerImpl.h0(dialog)
            cachedDialog = dialog
        }
        val dialog = cachedDialog as m5.y_2
        val dialogChanged = composerImpl.h(dialog)
        var disposeEffect = composerImpl.L()
        // A new dialog needs a new effect built around it, so the dialog's identity is the change
        // key here.
        if (dialogChanged || disposeEffect === empty) {
            disposeEffect = m5.a_2(dialog, 0)
            composerImpl.h0(disposeEffect)
        }
        v2.o0_2.b(dialog, disposeEffect as Function1<*, *>, composerImpl)
        // The update effect is rebuilt when the dialog, onDismissRequest (slot value 4),
        // properties (slot value 32) or the layout direction's ordinal changes.
        val updateChanged = composerImpl.h(dialog) or
            ((flags and 0xe) == 4) or
            ((flags and 0x70) == 32) or
            composerImpl.d(layoutDirection.ordinal)
        var updateEffect = composerImpl.L()
        if (updateChanged || updateEffect === empty) {
            updateEffect = m5.b_2(dialog, onDismissRequest, properties, layoutDirection)
            composerImpl.h0(updateEffect)
        }
        v2.o0_2.f(updateEffect as Function0<*>, composerImpl)
    } else {
        composerImpl.R()
    }
    // The scope's stored lambda captures the original changed value, not the computed flags, so a
    // later rerun starts from the caller's flags.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = h4.z1_2(onDismissRequest, properties, content, changed, 2)
    }
}

/**
 * A missing key and a failed read both yield an empty array, so callers cannot tell them apart.
 * Only the failure case logs, using the tag "BundleUtil".
 */
fun Bundle.getByteArraySafely(key: String): ByteArray {
    return try {
        this.getByteArray(key) ?: ByteArray(0)
    } catch (exception: Exception) {
        HMSLog.i("BundleUtil", "getByteArray exception" + exception.message)
        ByteArray(0)
    }
}

fun dialogLayout(modifier: j3.q_2, content: (v2.p_2, Int) -> Unit, composer: v2.p_2, changed: Int) {
    val composerImpl = composer as v2.t_2
    composerImpl.Y(1090521195)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    // Here modifier uses mask 6 with values 4 or 2, and content uses mask 0x30 with values 32 or
    // 16. The measure policy is stored once and reused after that.
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        var cachedPolicy = composerImpl.L()
        if (cachedPolicy === v2.o_2.a) {
            cachedPolicy = m5.e_2.a
            composerImpl.h0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as h4.b1_2
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = j3.a_2.c(modifier, composerImpl)
        val nodeFactory = j4.h_2.b
        // Only content's slot survives this expression. With dirty 34 (2 | 32), the value passed
        // to content at the call below is (34 shr 3) and 0xe, which is 4.
        val contentFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
        composerImpl.a0()
        // The branch on S chooses between k(nodeFactory) and k0(). The setters after it run in a
        // fixed order before content is invoked and p(true) is called.
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        v2.j_2.p(measurePolicy, j4.h_2.f, composerImpl)
        v2.j_2.p(localMap, j4.h_2.e, composerImpl)
        v2.j_2.i(composerImpl, compositeKeyHash, j4.h_2.g)
        v2.j_2.m(composerImpl, j4.h_2.h)
        v2.j_2.p(materializedModifier, j4.h_2.d, composerImpl)
        content.invoke(composerImpl, (contentFlags shr 6) and 0xe)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = m5.f_2(modifier, content, changed)
    }
}

fun MapboxMap.addPersistentLayer(
    layer: op.b_2,
    position: LayerPosition?
) {
    // layer.b is assigned this map before layer.b() is read for the style call.
    layer.b = this
    val expected = this.addPersistentStyleLayer(layer.b(), position)
    // A result that carries an error becomes a MapboxStyleException. Otherwise the function
    // returns with no value.
    expected.error?.let { error ->
        throw MapboxStyleException("Add persistent layer failed: $error")
    }
}

/**
 * Like getByteArraySafely, returns "" both for a missing key and for a read failure, logging only
 * on failure.
 */
fun Bundle.getStringSafely(key: String): String {
    return try {
        this.getString(key) ?: ""
    } catch (exception: Exception) {
        HMSLog.i("BundleUtil", "getString exception" + exception.message)
        ""
    }
}

/**
 * Passes the main-thread check result to i6.g_2.h with a fixed message.
 */
fun assertMainThread() {
    i6.g_2.h(isMainThread(), "Not in application's main thread")
}

fun Bundle.getNotificationImportance(): Int {
    // Below API 24 the bundle's "importance" is ignored and every notification is high.
    if (Build.VERSION.SDK_INT < 24) {
        return NotificationManager.IMPORTANCE_HIGH
    }
    val importance = this.getString("importance")
    if (importance != null) {
        try {
            // Lowercasing with Locale.ENGLISH accepts "HIGH" or "High" the same way on any device
            // locale. Strings outside the seven listed fall through to high.
            when (importance.lowercase(Locale.ENGLISH)) {
                "none" -> {
                    return NotificationManager.IMPORTANCE_NONE
                }

                "min" -> {
                    return NotificationManager.IMPORTANCE_MIN
                }

                "low" -> {
                    return NotificationManager.IMPORTANCE_LOW
                }

                "default" -> {
                    return NotificationManager.IMPORTANCE_DEFAULT
                }

                "high" -> {
                    return NotificationManager.IMPORTANCE_HIGH
                }

                "max" -> {
                    return NotificationManager.IMPORTANCE_MAX
                }

                "unspecified" -> {
                    return NotificationManager.IMPORTANCE_UNSPECIFIED
                }
            }
        } catch (iae: RuntimeException) {
            // Invalid value, default to high
        }
    }
    return NotificationManager.IMPORTANCE_HIGH
}

/**
 * A non-null bitmap is returned unchanged. Otherwise the "largeIcon" string is looked up as a
 * mipmap name, and a missing key or an unknown name returns null.
 */
fun Bundle.resolveLargeIcon(context: Context, bitmap: Bitmap?): Bitmap? {
    val resources = context.resources
    val packageName = context.packageName
    if (bitmap == null) {
        val largeIconSource = this.getString("largeIcon")
        val imageRes = if (largeIconSource != null) {
            resources.getIdentifier(largeIconSource, "mipmap", packageName)
        } else {
            0
        }

        if (imageRes != 0) {
            return BitmapFactory.decodeResource(resources, imageRes)
        }
    }
    return bitmap
}

/**
 * Uses the "message" string when present. Otherwise it uses the app label and stores it back into
 * the bundle under "message", so later reads of the same bundle see it.
 */
fun Context.getNotificationMessage(bundle: Bundle): String {
    val msg = bundle.getString("message")
    return if (msg != null) {
        msg
    } else {
        val message = packageManager.getApplicationLabel(applicationInfo).toString()
        bundle.putString("message", message)
        message
    }
}

/**
 * A missing key or an unknown value gives PRIORITY_HIGH, not PRIORITY_DEFAULT.
 */
fun Bundle.getNotificationPriority(): Int {
    val priority = this.getString("priority")
    if (priority != null) {
        when (priority.lowercase(Locale.ENGLISH)) {
            "high" -> {
                return NotificationCompat.PRIORITY_HIGH
            }

            "default" -> {
                return NotificationCompat.PRIORITY_DEFAULT
            }

            "low" -> {
                return NotificationCompat.PRIORITY_LOW
            }

            "min" -> {
                return NotificationCompat.PRIORITY_MIN
            }

            "max" -> {
                return NotificationCompat.PRIORITY_MAX
            }
        }
    }
    return NotificationCompat.PRIORITY_HIGH
}

/**
 * Tries the "smallIcon" name or "ic_notification" as a mipmap, then "ic_launcher", then a platform
 * icon, so the result is never 0.
 */
fun Context.resolveSmallIcon(bundle: Bundle): Int {
    val resources = this.resources
    val packageName = this.packageName
    val drawableRes: Int
    val smallIconSource = bundle.getString("smallIcon")
    drawableRes = if (smallIconSource != null) {
        resources.getIdentifier(
            smallIconSource,
            "mipmap", packageName
        )
    } else {
        resources.getIdentifier(
            "ic_notification",
            "mipmap", packageName
        )
    }
    // If "smallIcon" names a missing mipmap, the lookup goes straight to "ic_launcher" and never
    // tries "ic_notification".
    if (drawableRes == 0) {
        val appIcon = resources.getIdentifier("ic_launcher", "mipmap", packageName)
        return if (appIcon == 0) { // Put a default icon just to make sure it doesn't throw exception
            android.R.drawable.ic_dialog_info
        } else appIcon
    }
    return drawableRes
}

/**
 * Falls back to the app label when "title" is missing; unlike getNotificationMessage, it does not
 * write that label back.
 */
fun Context.resolveTitle(bundle: Bundle): String {
    val title = bundle.getString("title")
    return title ?: packageManager.getApplicationLabel(applicationInfo).toString()
}

/**
 * A missing key gives PUBLIC, but an unrecognised value gives PRIVATE.
 */
fun Bundle.getNotificationVisibility(): Int {
    val visibility = this.getString("visibility")
    if (visibility != null) {
        when (visibility.lowercase(Locale.ENGLISH)) {
            "private" -> {
                return NotificationCompat.VISIBILITY_PRIVATE
            }

            "public" -> {
                return NotificationCompat.VISIBILITY_PUBLIC
            }

            "secret" -> {
                return NotificationCompat.VISIBILITY_SECRET
            }
        }
        return NotificationCompat.VISIBILITY_PRIVATE
    }
    return NotificationCompat.VISIBILITY_PUBLIC
}

// Seconds since 1904-01-01 00:00 UTC.
fun toSecondsSince1904(date: Date): Long {
    // Milliseconds are truncated before the offset is added. Date(0) gives 2082844800, and 1999 ms
    // gives 2082844801.
    return date.time / 1000L + 2082844800L
}

fun finalTextConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // maxWidth is h(constraints) only when line-breaking or overflow 2, 4 or 5 applies and
    // d(constraints) holds; otherwise the width is unbounded at Int.MAX_VALUE.
    val maxWidth = if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && i5.a_2.d(constraints)) {
        i5.a_2.h(constraints)
    } else {
        Int.MAX_VALUE
    }
    // coerceIn throws if j(constraints) exceeds maxWidth. For example, with j 100, maxWidth 300
    // and n returning 50, the width becomes 100.
    val width = if (i5.a_2.j(constraints) != maxWidth) {
        g2.s0_2.n(maxIntrinsicWidth).coerceIn(i5.a_2.j(constraints), maxWidth)
    } else {
        maxWidth
    }
    // Both minimums are 0, the width computed above is the upper width bound, and the height bound
    // is g(constraints).
    return vd.b_2.s(0, width, 0, i5.a_2.g(constraints))
}

// Looks the id up in each direct child's subtree, skipping the view itself.
fun findViewByIdDeep(id: Int, view: View?): View? {
    // Null and plain views return null. The first match in child order wins, and because
    // findViewById also matches the child itself, a direct child with the id is found.
    if (view !is ViewGroup) {
        return null
    }
    val childCount = view.childCount
    for (index in 0 until childCount) {
        val found: View? = view.getChildAt(index).findViewById(id)
        if (found != null) {
            return found
        }
    }
    return null
}

fun parseDd(jsonObject: JsonObject): kc.t_2 {
    try {
        // A missing key makes get return null and asLong throw NullPointerException. A non-numeric
        // value throws NumberFormatException. Both, like the IllegalStateException from this
        // check, are rethrown as JsonParseException with the cause kept.
        if (jsonObject.get("format_version").asLong != 2L) {
            throw IllegalStateException("Check failed.")
        }
        // Once the version is 2, the result is the same fixed kc.t_2(17) whatever else the object
        // holds.
        return kc.t_2(17)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

fun parseDdWithDevice(jsonObject: JsonObject): ph.c_2 {
    try {
        // "device" is required; if it is absent or not an object, a caught exception is rethrown
        // as JsonParseException.
        val deviceObject = jsonObject.get("device").asJsonObject
        val device = hz.h_2.o(deviceObject)
        return ph.c_2(device)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

/**
 * All three keys are optional; an absent key gives null in the corresponding field.
 */
fun parseDdActionTarget(jsonObject: JsonObject): pi.w_2 {
    try {
        val selector = jsonObject.get("selector")?.asString
        val width = jsonObject.get("width")?.asLong
        val height = jsonObject.get("height")?.asLong
        return pi.w_2(selector, width, height)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    }
}

fun parseContext(jsonObject: JsonObject): pi.n1 {
    try {
        val map = LinkedHashMap<String, Any?>()
        for (entry in jsonObject.entrySet()) {
            // Values are stored as the JsonElement objects themselves, in the object's iteration
            // order, with no conversion.
            map[entry.key] = entry.value
        }
        return pi.n1(map)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    }
}

fun parseConnectivity(jsonObject: JsonObject): pi.o3_2 {
    try {
        val status = pi.p3_2.a(jsonObject.get("status").asString)
        // "status" is required, and "interfaces", "effective_type" and "cellular" are optional.
        // Interface order is preserved, and any element that cannot be read as a string fails the
        // whole parse.
        val interfaces = jsonObject.get("interfaces")?.asJsonArray?.let { jsonArray ->
            val list = ArrayList<pi.h4_2>(jsonArray.size())
            for (element in jsonArray) {
                list.add(pi.g4_2.a(element.asString))
            }
            list
        }
        val effectiveType = jsonObject.get("effective_type")?.asString?.let { pi.a4_2.a(it) }
        val cellular = jsonObject.get("cellular")?.asJsonObject?.let { fd.b_2.s(it) }
        return pi.o3_2(status, interfaces, effectiveType, cellular)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    }
}

/**
 * Follows parseConnectivity step for step, using the pi.l5_2 family and fd.a_2.E for the cellular
 * object.
 */
fun parseSecondaryConnectivity(jsonObject: JsonObject): pi.l5_2 {
    try {
        val status = pi.e7_2.a(jsonObject.get("status").asString)
        val interfaces = jsonObject.get("interfaces")?.asJsonArray?.let { jsonArray ->
            val list = ArrayList<pi.e6>(jsonArray.size())
            for (element in jsonArray) {
                list.add(pi.d6_2.a(element.asString))
            }
            list
        }
        val effectiveType = jsonObject.get("effective_type")?.asString?.let { pi.z5_2.a(it) }
        val cellular = jsonObject.get("cellular")?.asJsonObject?.let { fd.a_2.E(it) }
        return pi.l5_2(status, interfaces, effectiveType, cellular)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Connectivity", e)
    }
}

/**
 * "count" is required; an absent or non-numeric value fails the parse.
 */
fun parseActionCount(jsonObject: JsonObject): pi.n7_2 {
    try {
        val count = jsonObject.get("count").asLong
        return pi.n7_2(count)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    }
}

/**
 * Only "duration" is required. The constructor takes selector, timestamp and duration, which is
 * the reverse of the read order, so arguments must stay matched by position.
 */
fun parseInp(jsonObject: JsonObject): pi.t8_2 {
    try {
        val duration = jsonObject.get("duration").asLong
        val timestamp = jsonObject.get("timestamp")?.asLong
        val targetSelector = jsonObject.get("target_selector")?.asString
        return pi.t8_2(targetSelector, timestamp, duration)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Inp", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Inp", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Inp", e)
    }
}

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): wy.v_2 {
    // A missing cipher suite or protocol throws IllegalStateException, while the two null-suite
    // names and "NONE" throw IOException. Callers that catch only IOException will still see the
    // first kind.
    val cipherSuiteName = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteName")
    }
    val cipherSuite = wy.i_2.b.c(cipherSuiteName)
    val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == protocol) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = wy.u0.a(protocol)
    // An unverified peer gives an empty certificate list instead of failing the handshake.
    val peerCertificates: List<Certificate> = try {
        xy.g_2.k(session.peerCertificates)
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }
    return wy.v_2(tlsVersion, cipherSuite, xy.g_2.k(session.localCertificates), my.l_2(peerCertificates, 2))
}

// Bit 1: version is at least the reference version, bit 2: mode is 1.
fun versionFlags(version: y4.s_2, mode: Int): Int {
    // A comparison result of 0, meaning equal versions, counts as at least the reference. For
    // example, mode 1 with an older version returns 2.
    val atLeastReference = version.a(y4.s_2.d) >= 0
    val isModeOne = mode == 1
    if (isModeOne && atLeastReference) {
        return 3
    }
    if (atLeastReference) {
        return 1
    }
    if (isModeOne) {
        return 2
    }
    return 0
}
