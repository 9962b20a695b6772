/*
 * Collects standalone helpers in a companion object: typed, null-returning reads from
 * JsonObjectWrapper; converters from loose maps and Gson objects into app types; serial descriptor
 * builders; encrypted preference storage; bitmap decoding; and error event assembly. The Gson
 * parsers share one pattern: required fields are read directly, optional ones through a null-safe
 * call, and IllegalStateException, NumberFormatException and NullPointerException are rethrown as
 * JsonParseException naming the target type. The encrypted-preference reader and writer share a
 * lock on the ParserUtils class object. getCachedDatabaseHelper keeps state in the
 * DelegatingHandler passed to it. The two abstract members are left to subclasses and are not
 * called from here.
 */
package app.jsonutil

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.d0_2
import androidx.recyclerview.widget.x_2
import annotated.AnnotatedString
import app.holder3.MultiHolder
import app.logging.LogUploader
import app.render.DelegatingHandler
import app.util.AppUtils
import builtins.ContextualSerializer
import builtins.DefaultSerializers
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import compat.BundleApi34
import crypto.CryptoHelper
import datasource.DataSpecRequest
import db.DatabaseHelper
import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import descriptors.SerializerProvider
import descriptors.StructureKind
import duration.DurationConfig
import exif.ExifReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.util.Collections
import java.util.Locale
import kotlin.math.max
import logevents.ErrorEvent
import logevents.ErrorInfo
import logevents.ThreadInfo
import media.AlbumItem
import media.MediaItem
import mediatype.SizeKey
import metadata.Dd
import org.json.JSONException
import parsing.ParserException
import plugin.activity.JsonObjectWrapper
import plugin.activity.JsonValueType
import plugin.activity.JsonValueWrapper
import prefs.PreferenceWriter
import query.RangeFilter
import requestcontext.NetworkInfo2
import requestcontext.RequestContext
import requestcontext.UserIdentity
import rum.Account
import rum.ContainerView
import rum.Dns
import rum.EntryType
import rum.EntryTypes
import rum.ErrorEventView
import rum.LongTask
import rum.Position
import rum.Privacy
import rum.ReplayLevel
import scripts.Script
import scripts.ScriptParser
import settings.DisplayConfig
import signals.SignalEvent
import threads.ThreadSnapshot

abstract class ParserUtils {
    companion object {
        /**
         * Returns null unless the key exists and is typed Number. The value is read as a double
         * and truncated toward zero, so 3.9 becomes 3. Longs above 2^53 can lose precision on the
         * way through the double.
         */
        fun getLongOrNull(jsonWrapper: JsonObjectWrapper, key: String): Long? {
            if (jsonWrapper.hasKey(key) && jsonWrapper.typeOf(key) == JsonValueType.Number) {
                return jsonWrapper.json.optDouble(key).toLong()
            }
            return null
        }
        /**
         * The lookup key is the lowercased enum constant name, so a constant named ABC is looked
         * up under "abc". A missing key gives a default DisplayConfig(20, false).
         */
        fun parseTypeConfig(configMap: Map<String, Any?>, type: SizeKey): DisplayConfig {
            val typeKey = type.name.lowercase()

            if (configMap.containsKey(typeKey)) {
                // With as?, a present value that is not a map becomes null. The config then
                // returns with its defaults, the same as a missing key.
                val typeData = configMap[typeKey] as? Map<*, *>
                val typeConfig = DisplayConfig(20, false)

                if (typeData != null) {
                    // The title flag is only checked for its type, not stored
                    typeData["title"] as Boolean

                    // The size map must hold Int values for the four bounds and a Boolean for
                    // ignoreSize. A missing or wrongly typed entry makes its cast throw rather
                    // than fall back. The code does not check that min is at most max.
                    val sizeMap = typeData["size"] as Map<*, *>
                    typeConfig.size = (
                        x_2().also {
                            it.a  = sizeMap["minWidth"] as Int
                            it.b  = sizeMap["maxWidth"] as Int
                            it.c  = sizeMap["minHeight"] as Int
                            it.d  = sizeMap["maxHeight"] as Int
                            it.e  = sizeMap["ignoreSize"] as Boolean
                        }
                    )

                    // The duration map is required as soon as typeData is a map. Its min, max and
                    // allowNullable entries must be present with exact Int or Boolean types, or
                    // the cast throws.
                    val durationMap = typeData["duration"] as Map<*, *>
                    typeConfig.duration  = (
                        DurationConfig().also {
                            it.min = durationMap["min"] as Int
                            it.max = durationMap["max"] as Int
                            it.allowNullable = durationMap["allowNullable"] as Boolean
                        }
                    )
                }

                return typeConfig
            } else {
                return DisplayConfig(20, false)
            }
        }
        /**
         * The wrapper may be null, and then the result is null. A number is read as a double and
         * narrowed to Float, so digits beyond float precision are lost.
         */
        fun getFloatOrNull(jsonWrapper: JsonObjectWrapper?, key: String): Float? {
            if (jsonWrapper != null) {
                if (jsonWrapper.hasKey(key) && jsonWrapper.typeOf(key) == JsonValueType.Number) {
                    return jsonWrapper.json.optDouble(key).toFloat()
                }
            }
            return null
        }
        fun createRtpDataSpec(localPort: Int): DataSpecRequest {
            return DataSpecRequest(
                Uri.parse(String.format(Locale.US, "rtp://0.0.0.0:%d", localPort)),
                1,
                null,
                Collections.emptyMap<String, String>(),
                0L,
                -1L,
                null,
                0,
            )
        }
        @Suppress("DEPRECATION")
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            // On SDK 34 and above, the typed lookup is delegated to BundleApi34 with the requested
            // class.
            return if (Build.VERSION.SDK_INT >= 34) {
                BundleApi34.getParcelable(bundle, key, clazz)
            } else {
                // Before SDK 34 the untyped, deprecated getter is used. The result is then
                // filtered with isInstance. A value of another class gives null, and so does a
                // missing key, because isInstance(null) is false.
                val item = bundle.getParcelable<Parcelable>(key)
                if (clazz.isInstance(item)) item else null
            }
        }
        /**
         * Returns null for a null wrapper, a missing key or a non-number. The branch below picks
         * how the number is read, based on its stored Java type.
         */
        fun getIntOrNull(jsonWrapper: JsonObjectWrapper?, key: String): Int? {
            if (jsonWrapper != null) {
                if (jsonWrapper.hasKey(key) && jsonWrapper.typeOf(key) == JsonValueType.Number) {
                    val jsonObject = jsonWrapper.json
                    // A value stored as Double is truncated, so 2.7 gives 2. Other numeric types
                    // go through getInt.
                    return if (jsonObject.opt(key) is Double) {
                        jsonObject.optDouble(key).toInt()
                    } else {
                        jsonObject.getInt(key)
                    }
                }
            }
            return null
        }
        /**
         * Only a value typed Boolean is returned. A string such as "true" gives null rather than
         * being coerced.
         */
        fun getBooleanOrNull(jsonWrapper: JsonObjectWrapper?, key: String): Boolean? {
            return if (jsonWrapper != null && jsonWrapper.hasKey(key) && jsonWrapper.typeOf(key) == JsonValueType.Boolean) {
                jsonWrapper.json.optBoolean(key)
            } else {
                null
            }
        }
        /**
         * Reads the fixed key preferredNetworks. Array entries not typed Number are skipped, so
         * [1, "x", 3] gives [1, 3]. An empty array gives an empty list, while a missing or
         * non-array key gives null.
         */
        fun getPreferredNetworks(jsonWrapper: JsonObjectWrapper): ArrayList<Int>? {
            return if (jsonWrapper.hasKey("preferredNetworks") && jsonWrapper.typeOf("preferredNetworks") == JsonValueType.Array) {
                val jsonArrayWrapper = jsonWrapper.getArray("preferredNetworks")
                if (jsonArrayWrapper != null) {
                    val jsonArray = jsonArrayWrapper.array
                    val networks = ArrayList<Int>()
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        if (jsonArrayWrapper.typeAt(i) == JsonValueType.Number) {
                            // getInt on a fractional number truncates it. For example, 2.5 is
                            // stored as 2.
                            networks.add(jsonArray.getInt(i))
                        }
                    }
                    networks
                } else {
                    null
                }
            } else {
                null
            }
        }
        /**
         * Returns null when the key is missing or not an array. Otherwise it returns the readable
         * entries in their original order, and an empty array gives an empty list.
         */
        fun getStringList(jsonWrapper: JsonObjectWrapper, key: String): ArrayList<String>? {
            if (jsonWrapper.hasKey(key) && jsonWrapper.typeOf(key) == JsonValueType.Array) {
                val jsonArrayWrapper = jsonWrapper.getArray(key)
                if (jsonArrayWrapper != null) {
                    val jsonArray = jsonArrayWrapper.array
                    val strings = ArrayList<String>()
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        // Entries that cannot be read as strings are skipped
                        val value: String? = try {
                            jsonArray.getString(i)
                        } catch (e: JSONException) {
                            null
                        }
                        if (value != null) {
                            strings.add(value)
                        }
                    }
                    return strings
                }
            }
            return null
        }
        /**
         * Reuses the helper stored in refHolder.delegate when it wraps the same database, compared
         * with ==. Otherwise it builds a new one and replaces the delegate. Alternating between
         * two databases therefore creates a fresh helper on every switch.
         */
        fun getCachedDatabaseHelper(refHolder: DelegatingHandler, database: SQLiteDatabase): DatabaseHelper {
            // The cast throws if the delegate holds a non-null object of another type.
            val existingHelper = refHolder.delegate as DatabaseHelper?
            if (existingHelper != null && existingHelper.database == database) {
                return existingHelper
            }
            val newHelper = DatabaseHelper(database)
            refHolder.delegate = newHelper
            return newHelper
        }
        fun hideKeyboard(view: View) {
            // The keyboard is hidden only when the view accepts focus. If requestFocus returns
            // false, nothing happens.
            if (view.requestFocus()) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (imm != null) {
                    view.apply {
                        imm.apply {
                            // The view's window token identifies the window whose soft input is
                            // hidden. Flags are 0, meaning no extra hide conditions.
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }
        }
        /**
         * Returns false for the eight HTTP/1.1 hop-by-hop header names, compared
         * case-insensitively. For example, "keep-alive" gives false and "Content-Type" gives true.
         */
        fun isEndToEndHeader(header: String): Boolean {
            return !"Connection".equals(header, ignoreCase = true) &&
                !"Keep-Alive".equals(header, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
                !"Proxy-Authorization".equals(header, ignoreCase = true) &&
                !"TE".equals(header, ignoreCase = true) &&
                !"Trailers".equals(header, ignoreCase = true) &&
                !"Transfer-Encoding".equals(header, ignoreCase = true) &&
                !"Upgrade".equals(header, ignoreCase = true)
        }
        /**
         * Checks the short Weierstrass equation y^2 = x^3 + a*x + b modulo the field prime. For
         * example, with p=17, a=2, b=2 and the point (5,1): the left side is 1, and the right side
         * is 137 mod 17 = 1, so the result is true.
         */
        fun isPointOnCurve(x: BigInteger, y: BigInteger, spec: ECParameterSpec): Boolean {
            val curve = spec.curve
            val a = curve.a
            val b = curve.b
            val field = curve.field
            // The cast throws ClassCastException for curves over a non-prime (binary) field.
            field as ECFieldFp
            val p = field.p
            // Full powers are computed before reducing mod p, so intermediate values grow with the
            // size of the coordinates.
            val lhs = y.pow(2).mod(p)
            val rhs = x.pow(3).add(a.multiply(x)).add(b).mod(p)
            return lhs == rhs
        }
        /**
         * The Nothing return type lets callers use it after ?: or in other expressions that must
         * not complete.
         */
        fun throwMissingSavedState(key: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
            )
        }
        /**
         * Keeps keys whose value is non-null, not flagged and not private, and then applies the
         * predicate to the keys. A null flagged value throws through !!.
         */
        fun filterKeysByPredicate(input: Map<String, AnnotatedString?>, predicate: (String) -> Boolean): ArrayList<String> {
            return input.filterValues {
                (it != null && !it.flagged!! && !it.isPrivate)
            }.keys.filter(predicate) as ArrayList<String>
        }
        /**
         * The comparison is exact and case-sensitive, so "get" in lowercase counts as a write
         * method.
         */
        fun isWriteMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }
        /**
         * Throws NullPointerException with the caller's message instead of returning the value.
         */
        fun requireNonNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }
        fun View.postDeferred() {
            // post queues the runnable on the view's message queue. It runs on the UI thread after
            // the current work, not synchronously.
            post(d0_2(this, 3))
        }
        /**
         * Rejects a blank name. It also rejects a name already used by the descriptor of any entry
         * in DefaultSerializers.serializers, so each name maps to at most one registered
         * serializer.
         */
        fun createContextualDescriptor(serialName: String, provider: SerializerProvider): ContextualSerializer {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // Find already existing serializers with the same name
            val existingSerializer = DefaultSerializers.serializers.values.firstOrNull { it.descriptor.serialName == serialName }
            // The message lambda runs only when the requirement fails, that is, when
            // existingSerializer is non-null. The !! inside it therefore cannot throw.
            require(existingSerializer == null) {
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${existingSerializer!!::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
            }
            return ContextualSerializer(serialName, provider)
        }
        /**
         * Returns null for a null context, a blank key, a missing or blank stored value, or any
         * Throwable from decryption. The class-level lock is shared with saveEncryptedPref, so a
         * read and a write in the same process do not interleave.
         */
        fun loadEncryptedPref(context: Context?, key: String?): String? {
            return synchronized(ParserUtils::class.java) {
                if (context != null && !AppUtils.isBlank("vkeyid_settings") && !AppUtils.isBlank(key)) {
                    try {
                        // A missing key yields the default "". That value then falls into the
                        // blank check and produces null.
                        val string = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "")
                        if (AppUtils.isBlank(string)) {
                            null
                        } else {
                            // The stored string is decrypted with the key from
                            // CryptoHelper.getKey(). That key must match the one used by
                            // saveEncryptedPref for this to succeed.
                            CryptoHelper.decrypt(CryptoHelper.getKey(), (string)!!)
                        }
                    } catch (unused: Throwable) {
                        null
                    }
                } else {
                    null
                }
            }
        }
        /**
         * Encrypts the value and writes it under the key, holding the same lock as
         * loadEncryptedPref. Any failure is swallowed, so callers cannot tell whether the write
         * happened.
         */
        fun saveEncryptedPref(context: Context?, key: String, value: String?) {
            synchronized(ParserUtils::class.java) {
                if (!AppUtils.isBlank("vkeyid_settings") && !AppUtils.isBlank(key) && context != null) {
                    try {
                        var encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value)
                        // A single-entry map is used because PreferenceWriter.saveMap takes a map
                        // of entries for the named preferences file.
                        val mappedEntry = HashMap<String, String?>()
                        mappedEntry[key] = encrypted
                        PreferenceWriter.saveMap(context, "vkeyid_settings", mappedEntry)
                    } catch (unused: Throwable) {
                    }
                }
            }
        }
        /**
         * Appends comma-separated question marks to the existing builder without clearing it. For
         * example, count 3 appends "?,?,?". A count of 0 or less appends nothing, because repeat
         * does not run.
         */
        fun appendPlaceholders(count: Int, sb: StringBuilder) {
            repeat(count) { i ->
                sb.append("?")
                if (i < count - 1) {
                    sb.append(",")
                }
            }
        }
        fun JsonValueWrapper.asJsonObjectOrNull(): JsonObjectWrapper? {
            // Only a value typed Map is converted. Arrays, primitives and nulls give null.
            return if (type == JsonValueType.Map) asObjectWrapper() else null
        }
        /**
         * The builder action runs on a fresh builder before construction. The element count passed
         * on is the number of element names that action registered. The vararg type parameters are
         * passed on as a list.
         */
        fun buildClassSerialDescriptor(serialName: String, vararg typeParameters: SerialDescriptor, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builderAction()
            return SerialDescriptorImpl(
                serialName, StructureKind.CLASS, sdBuilder.elementNames.size, typeParameters.asList(),
                sdBuilder
            )
        }
        /**
         * Same as buildClassSerialDescriptor, but for any kind except CLASS, which is rejected so
         * class descriptors go through the dedicated builder.
         */
        fun buildSerialDescriptor(serialName: String, kind: PrefetchScheduler, vararg typeParameters: SerialDescriptor, builder: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builder()
            return SerialDescriptorImpl(
                serialName, kind, sdBuilder.elementNames.size, typeParameters.asList(),
                sdBuilder
            )
        }

        /**
         * No builder action runs. The element count is therefore whatever a freshly created
         * ClassSerialDescriptorBuilder holds, and the CLASS kind is rejected as above.
         */
        fun buildSerialDescriptorWithoutBuilder(serialName: String, kind: PrefetchScheduler, vararg typeParameters: SerialDescriptor): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            return SerialDescriptorImpl(
                serialName, kind, sdBuilder.elementNames.size, typeParameters.asList(),
                sdBuilder
            )
        }
        /**
         * The id is stored as a string through a template, and the duration is stored divided by
         * 1000. lat and lng are written as explicit null entries, so those keys are present with
         * no value.
         */
        fun mediaItemToMap(item: MediaItem): HashMap<String, Any?> {
            val pairs: Array<Pair<String, Any?>> = arrayOf(
                "id" to "${item.id}",
                "duration" to item.duration / 1000,
                "type" to item.type,
                "createDt" to item.createDt,
                "width" to item.width,
                "height" to item.height,
                "orientation" to item.orientation,
                "is_favorite" to item.isFavorite,
                "modifiedDt" to item.modifiedDt,
                "lat" to null,
                "lng" to null,
                "title" to item.title,
                "relativePath" to item.relativePath,
            )
            val metadataMap = hashMapOf(*pairs)
            // mimeType is added after the map is built from the pairs array. The result holds the
            // thirteen pairs plus mimeType.
            metadataMap["mimeType"] = item.mimeType
            return metadataMap
        }
        /**
         * Each item is converted with mediaItemToMap, and list order is kept under the single key
         * "data".
         */
        fun mediaListToMap(list: List<MediaItem>): Map<String, Any> = mapOf("data" to list.map { media -> mediaItemToMap(media) })
        /**
         * Albums with an assetCount of 0 are dropped. The modified key is added only when
         * non-null, so it is absent rather than null otherwise.
         */
        fun albumListToMap(list: List<AlbumItem>): Map<String, Any> = mapOf(
            "data" to list.filter { it.assetCount != 0 }.map {
                mutableMapOf<String, Any?>(
                    "id" to it.id,
                    "name" to it.name,
                    "assetCount" to it.assetCount,
                    "isAll" to it.isAll,
                ).apply { it.modified?.let { modified -> put("modified", modified) } }
            },
        )
        /**
         * Each value goes through toString before parsing, so an Int 5, a Long 5 and the string
         * "5" all work. A missing min or max becomes "null", and toLong then throws
         * NumberFormatException. A missing ignore becomes false, because only a case-insensitive
         * "true" parses as true.
         */
        fun parseRangeFilter(map: Map<String, Any?>): RangeFilter {
            val secs1 = map["min"].toString().toLong()
            val secs2 = map["max"].toString().toLong()
            val ignore = map["ignore"].toString().toBoolean()
            return RangeFilter(secs1, secs2, ignore)
        }
        @Throws(IOException::class)
        fun decodeSampledBitmap(length: Int, maxSize: Int, data: ByteArray): Bitmap {
            // A maxSize of -1 disables downsampling. In that case options stay null and the image
            // decodes at full size.
            val options = if (maxSize != -1) {
                BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                    // This first pass sets only outWidth and outHeight. With inJustDecodeBounds
                    // true, no pixels are allocated.
                    BitmapFactory.decodeByteArray(data, 0, length, this)
                    var targetSize = max(outWidth, outHeight)
                    inJustDecodeBounds = false
                    inSampleSize = 1
                    // The sample size doubles until the halved longer side is at most maxSize. For
                    // example, 4000x3000 with maxSize 1000 goes 4000, 2000, 1000, giving
                    // inSampleSize 4.
                    while (targetSize > maxSize) {
                        inSampleSize *= 2
                        targetSize /= 2
                    }
                }
            } else null
            // A null decode result throws ParserException. Resetting inSampleSize afterwards does
            // not change the returned bitmap.
            val opt = BitmapFactory.decodeByteArray(data, 0, length, options)?.also {
                options?.inSampleSize = 1
            } ?: throw ParserException.withMessage(IllegalStateException(), "Could not decode image data")
            // EXIF orientation is read from the whole array, not only the first length bytes. A
            // nonzero orientation is then applied as a rotation in degrees.
            val orientation = ByteArrayInputStream(data).use { ExifReader(it) }.orientation
            return if (orientation != 0) {
                // createBitmap with the rotation matrix produces a new bitmap. For example, an
                // orientation of 90 swaps the width and height.
                Matrix().also { matrix -> matrix.postRotate(orientation.toFloat()) }.let { matrix ->
                    Bitmap.createBitmap(opt, 0, 0, opt.width, opt.height, matrix, false)
                }
            } else {
                opt
            }
        }
        /**
         * signal, timestamp, signal_name, message and stacktrace are required, and a missing one
         * throws on the null element. time_since_app_start_ms is optional, and both an absent key
         * and a JSON null give null.
         */
        fun parseSignalEvent(jsonString: String): SignalEvent {
            val obj = JsonParser.parseString(jsonString).asJsonObject
            return SignalEvent(
                signalNo = obj["signal"].asInt,
                time = obj["timestamp"].asLong,
                timeInapp = obj["time_since_app_start_ms"]?.let { if (!it.isJsonNull) it.asLong else null },
                signalName = obj["signal_name"].asString,
                message = obj["message"].asString,
                stacktrace = obj["stacktrace"].asString
            )
        }
        fun parseFormatVersionInfo(jsonObject: JsonObject): Dd {
            try {
                // A format_version other than 2 fails check with IllegalStateException. That
                // exception is caught below and rethrown as JsonParseException, like a missing or
                // non-numeric field.
                check(jsonObject["format_version"].asLong == 2L)
                return Dd()
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type Dd", e)
            }
        }
        /**
         * id is required and name is optional. Every key not in Account.RESERVED_PROPERTIES is
         * kept in additionalProperties, in the object's own order, as raw JsonElement values.
         */
        fun parseAccount(jsonObject: JsonObject): Account {
            try {
                val id = jsonObject["id"].asString
                val element = jsonObject["name"]
                val string = element?.asString
                val additionalProperties = LinkedHashMap<String, JsonElement>()
                for (entry in jsonObject.entrySet()) {
                    if (entry.key !in Account.RESERVED_PROPERTIES) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                return Account(id, string, additionalProperties)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            }
        }
        /**
         * Both x and y are required. A missing one throws NullPointerException, which is rethrown
         * as JsonParseException.
         */
        fun parsePosition(jsonObject: JsonObject): Position {
            try {
                return Position(jsonObject["x"].asLong, jsonObject["y"].asLong)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            }
        }
        /**
         * id and url are required, while referrer, name and in_foreground are optional. The
         * constructor receives in_foreground before name, unlike the read order.
         */
        fun parseErrorEventView(jsonObject: JsonObject): ErrorEventView {
            try {
                val string = jsonObject["id"].asString
                val element = jsonObject["referrer"]
                val string2 = element?.asString
                val string3 = jsonObject["url"].asString
                val element2 = jsonObject["name"]
                val string4 = element2?.asString
                val element3 = jsonObject["in_foreground"]
                return ErrorEventView(string, string2, string3, element3?.asBoolean, string4)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            }
        }
        /**
         * Only duration is required. The other fields may be absent, and entry_type is mapped
         * through EntryTypes.parse only when present.
         */
        fun parseLongTask(jsonObject: JsonObject): LongTask {
            try {
                val element = jsonObject["id"]
                val string = element?.asString
                val element2 = jsonObject["start_time"]
                val number = element2?.asNumber
                val element3 = jsonObject["entry_type"]
                val string2 = element3?.asString
                val entryType: EntryType? = if (string2 != null) {
                    EntryTypes.parse(string2)
                } else {
                    null
                }
                val asLong = jsonObject["duration"].asLong
                val element4 = jsonObject["blocking_duration"]
                val blockingDuration: Long? = element4?.asLong
                val element5 = jsonObject["render_start"]
                val number2 = element5?.asNumber
                val element6 = jsonObject["style_and_layout_start"]
                val number3 = element6?.asNumber
                val element7 = jsonObject["first_ui_event_timestamp"]
                val number4 = element7?.asNumber
                val element8 = jsonObject["is_frozen_frame"]
                val asBoolean = element8?.asBoolean
                val element9 = jsonObject["scripts"]
                // The list is presized to the array length. Each element must be an object and is
                // parsed by ScriptParser.parseScript, so one bad element fails the whole LongTask.
                val arrayList = element9?.asJsonArray?.let { jsonArray ->
                    val scripts = ArrayList<Script>(jsonArray.size())
                    for (item in jsonArray) {
                        scripts.add(ScriptParser.parseScript(item.asJsonObject))
                    }
                    scripts
                }
                return LongTask(string, number, entryType, asLong, blockingDuration, number2, number3, number4, asBoolean, arrayList)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            }
        }
        fun parseDnsTiming(jsonObject: JsonObject): Dns {
            try {
                // duration is passed first and start second. Both are required longs.
                return Dns(jsonObject["duration"].asLong, jsonObject["start"].asLong)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Dns", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Dns", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type Dns", e)
            }
        }
        /**
         * The single required field is id. A missing id is rethrown as JsonParseException.
         */
        fun parseContainerView(jsonObject: JsonObject): ContainerView {
            try {
                return ContainerView(jsonObject["id"].asString)
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            }
        }
        fun parsePrivacy(jsonObject: JsonObject): Privacy {
            try {
                // replay_level is required, and its string is mapped through ReplayLevel.parse.
                return Privacy(ReplayLevel.parse(jsonObject["replay_level"].asString))
            } catch (e: java.lang.IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Privacy", e)
            } catch (e: java.lang.NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Privacy", e)
            } catch (e: java.lang.NullPointerException) {
                throw JsonParseException("Unable to parse json into type Privacy", e)
            }
        }
        /**
         * Builds error details only when a throwable is given, then delegates the rest of the
         * event to logUploader.buildLogModel. The caller's attributes map is left unchanged.
         */
        fun createErrorEvent(
            logUploader: LogUploader,
            priority: Int,
            message: String,
            throwable: Throwable?,
            attributes: Map<String, Any?>,
            tags: Set<String>,
            timestamp: Long,
            loggerName: String?,
            datadogContext: RequestContext,
            loggerVersion: String?,
            rumContext: Boolean,
            networkLoggingEnabled: Boolean,
            userInfo: UserIdentity? = null,
            networkInfo: NetworkInfo2? = null,
            threads: List<ThreadSnapshot> = emptyList(),
        ): ErrorEvent {
            // Works on a copy, so removing the fingerprint below does not mutate the caller's map.
            val attributesCopy = attributes.toMutableMap()
            val errorDetails: ErrorInfo? = throwable?.let { t ->
                val fingerprint = attributesCopy.remove("_dd.error.fingerprint") as? String
                ErrorInfo(
                    kind = t.javaClass.canonicalName ?: t.javaClass.simpleName,
                    message = t.message,
                    stack = t.stackTraceToString(),
                    fingerprint = fingerprint,
                    threads = threads.map { ThreadInfo(it.name, it.stack, it.state, it.crashed) }.takeIf { list -> list.isNotEmpty() },
                )
            }
            // The fixed true argument is passed on every call. The remaining arguments are
            // forwarded unchanged.
            return logUploader.buildLogModel(priority, message, errorDetails, attributesCopy, tags, timestamp, loggerName, datadogContext, true, loggerVersion, rumContext, networkLoggingEnabled, userInfo, networkInfo)
        }
    }
    /**
     * Abstract. Each subclass supplies the check, and nothing in this class calls it.
     */
    abstract fun matchesRequest(logModel: MultiHolder): Boolean
    /**
     * Abstract. Each subclass supplies the conversion, and it may return null.
     */
    abstract fun convertResponse(logModel: MultiHolder): Any?
}
