/*
 * Converts objects whose fields carry BundleField into Android Bundles and back by reflection, and
 * also serves as an image engine, object factory, leak reporter and hashing helper. encodeBundle
 * walks the class chain and passes each annotated field to encodeValue. encodeValue picks a typed
 * put, nests annotated objects as bundles tagged "_val_type_" 0, and stores lists as "_next_item_"
 * chains tagged 1. decodeBundle, decodeField and decodeList reverse this using the same tags and
 * keys. The companion holds static helpers for interpolation, marshalling bundles to bytes and
 * building string keys, and the type given at construction decides what create returns.
 */
package app.bundle

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.widget.ImageView
import app.annotations.BundleField
import app.diagnostics.Category
import app.diagnostics.Severity
import app.digest.DigestHolder
import app.encoding.EncodedKey
import app.encoding.KeyLog
import app.errors.ErrorCode
import app.executors.CallbackExecutors
import app.factory.ObjectFactory
import app.hashing.HashAndFormatHelper
import app.holder.PluginLifecycle
import app.imaging.AnnotatedString
import app.imaging.Priority
import app.leak.LeakReference
import app.leak.LeakTracker
import app.leak.ResourceOwner
import app.logging.LeakLogger
import app.logs.LogSource
import app.plugin.PluginBinding
import app.popup.PopupAnnotatable
import app.render.BundleMapper
import app.serialization.ModelSerializer
import app.upload.UploadRequest
import com.google.common.collect.ImmutableList
import com.huawei.hms.core.aidl.i_2
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.logging.Level
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.text.Charsets

/**
 * Manages encoding and decoding of Message, the message between bundle and
 * client will be encoded into Bundle
 */
class BundleCodec(@JvmField val type: Int) : ImageEngine, ObjectFactory, ModelSerializer<UUID>, PluginLifecycle, ReceiverValue, LeakTracker, HashAndFormatHelper, UploadRequest {

    /**
     * Always passes 18, so instances built from a Context take the digest branch of create.
     */
    constructor(context: Context) : this(18) {

    }

    companion object {
        @JvmField
        var listInstance: BundleCodec? = null
        /**
         * Three nullable static slots; the code here never assigns them.
         */
        @JvmField
        var mapInstance: BundleCodec? = null
        /**
         * Volatile makes a write to this slot visible to other threads without locking.
         */
        @Volatile
        @JvmField
        var sharedInstance: BundleCodec? = null

        /**
         * Piecewise-linear lookup of |value| in [inputs] mapped onto [outputs], keeping the sign of value.
         * Below the first point it interpolates from zero; past the last point it scales by the last ratio.
         */
        @JvmStatic
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // Requires inputs sorted ascending; a miss returns -(insertionPoint) - 1.
            var binarySearch = Arrays.binarySearch(inputs, abs)
            if (binarySearch >= 0) {
                return signum * outputs[binarySearch]
            }
            // Adding one and negating turns a miss into the insertion point, the first index whose
            // input exceeds abs. For inputs [1,2,4], outputs [10,20,40] and value -3, the search
            // gives -3, so upperIndex is 2 and lowerIndex is 1.
            binarySearch++
            val upperIndex = -binarySearch
            val lowerIndex = upperIndex - 1
            // Past the last point, the lower index is the last one. The last ratio is multiplied
            // by the signed value, so value 8 with the arrays above gives 40/4*8 = 80.
            if (lowerIndex >= inputs.size - 1) {
                val lastIn = inputs[inputs.size - 1]
                val lastOut = outputs[inputs.size - 1]
                return if (lastIn == 0.0f) 0.0f else lastOut / lastIn * value
            }
            val upperOut: Float
            val upperIn: Float
            val lowerIn: Float
            val lowerOut: Float
            // Below the first input the lower neighbour is the origin, so value 0.5 gives 10*0.5 =
            // 5.
            if (lowerIndex == -1) {
                upperIn = inputs[0]
                upperOut = outputs[0]
                lowerIn = 0.0f
                lowerOut = 0.0f
            } else {
                lowerIn = inputs[lowerIndex]
                upperIn = inputs[upperIndex]
                lowerOut = outputs[lowerIndex]
                upperOut = outputs[upperIndex]
            }
            // Equal neighbours give fraction 0 to avoid dividing by zero, and the clamp keeps the
            // result between the two outputs. In the -3 example the fraction is (3-2)/(4-2) = 0.5,
            // giving (40-20)*0.5+20 = 30, then -30 after the sign.
            val fraction = Math.max(0.0f, Math.min(1.0f, if (lowerIn == upperIn) 0.0f else (abs - lowerIn) / (upperIn - lowerIn)))
            return ((upperOut - lowerOut) * fraction + lowerOut) * signum
        }

        @JvmStatic
        fun toBytes(longValue: Long, list: ImmutableList<*>): ByteArray {
            // Each list element must map to a Bundle, or the cast throws ClassCastException.
            val mapper = BundleMapper(15)
            val arrayList = ArrayList<Bundle>(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext() == true) {
                iterator.next().let {
                    arrayList.add(mapper.apply(it) as Bundle)
                }
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", longValue)
            // The Parcel comes from a shared pool and is recycled only after marshall has copied
            // its contents into the returned array.
            val obtain = Parcel.obtain()
            var bytes: ByteArray
            obtain.writeBundle(bundle)
            bytes = obtain.marshall()
            obtain.recycle()
            return bytes;

        }

        @JvmStatic
        fun buildKey(encodedKey: EncodedKey): String {
            // The key always starts with the type number. For type 5, suffix "a", key "k", index 2
            // and a null value, the result is "5a-k,2".
            val outcome = StringBuilder("" + encodedKey.type)
            val type = encodedKey.type
            if (5 == type || 6 == type) {
                outcome.append(encodedKey.suffix).append("-")
            }
            val key = encodedKey.key
            // A null, empty or "/" key adds nothing, not even the comma.
            if (key != null && key.length != 0 && "/" != encodedKey.key) {
                outcome.append(encodedKey.key).append(",")
            }
            val index = encodedKey.index
            if (index >= 0) {
                outcome.append(index)
            }
            encodedKey.value?.let {
                outcome.append(it)
            }

            val logger = KeyLog.logger
            // Checking the level first skips building the message when FINE logging is off.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded " + encodedKey + " as " + outcome)
            }
            return outcome.toString()
        }

    }

    @Throws(IllegalAccessException::class)
    fun decodeField(entity: i_2, field: Field, bundle: Bundle) {
        val fieldName = field.name
        // Plain values are assigned as stored. Only bundles are checked for a tag, and an untagged
        // bundle (-1) is assigned as the bundle itself.
        var value = bundle[fieldName]
        if (value is Bundle) {
            try {
                val valueType = value.getInt("_val_type_", -1)
                if (valueType == 1) {
                    value = decodeList(field.genericType, value)
                } else if (valueType == 0) {
                    // Needs the field's declared type to have a no-arg constructor. The new
                    // instance is filled recursively from the nested bundle.
                    val value2 = field.type.newInstance() as i_2
                    value = decodeBundle(value, value2)
                }
            } catch (ex: Exception) {
                Log.e("MessageCodec", "decode, read value of the field exception, field name: $fieldName")
                // Any failure in a nested decode drops the value, so the field keeps its current
                // content.
                value = null
            }
        }
        // A missing key reads as null and leaves the field unchanged.
        if (value != null) {
            val isAccess = field.isAccessible
            field.isAccessible = true
            field[entity] = value
            field.isAccessible = isAccess
        }
    }

    fun decodeBundle(bundle: Bundle?, entity: i_2): i_2 {
        if (bundle == null) {
            return entity
        }
        // Lets Parcelable and Serializable values of app classes unmarshal with this class's
        // loader.
        bundle.classLoader = javaClass.classLoader
        var clazz: Class<*>? = entity.javaClass
        // Walks up to Object so inherited annotated fields are read too; a subclass field and a
        // superclass field with the same name read the same key.
        while (clazz != null) {
            for (field: Field in clazz.declaredFields) {
                if (field.isAnnotationPresent(BundleField::class.java)) {
                    try {
                        decodeField(entity, field, bundle)
                    } catch (ex: IllegalAccessException) {
                        // Per-field errors are logged and skipped, so one bad field does not stop
                        // the rest.
                        Log.e("MessageCodec", "decode, set value of the field exception, field name:" + field.name)
                    } catch (ex: IllegalArgumentException) {
                        Log.e("MessageCodec", "decode, set value of the field exception, field name:" + field.name)
                    }
                }
            }
            clazz = clazz.superclass
        }
        return entity
    }

    /**
     * Writes into the caller's bundle and returns that same bundle; a null entity leaves it
     * untouched.
     */
    fun encodeBundle(bundle: Bundle, entity: i_2?): Bundle {
        if (entity != null) {
            var clazz: Class<*>? = entity.javaClass
            while (clazz != null) {
                for (field: Field in clazz.declaredFields) {
                    if (field.isAnnotationPresent(BundleField::class.java)) {
                        try {
                            val isAccess: Boolean = field.isAccessible
                            field.isAccessible = true
                            encodeValue(bundle, field.name, field[entity])
                            field.isAccessible = isAccess
                        } catch (ex: IllegalAccessException) {
                            Log.e("MessageCodec", "encode, get value of the field exception, field name: " + field.name)
                        } catch (ex: IllegalArgumentException) {
                            Log.e("MessageCodec", "encode, get value of the field exception, field name: " + field.name)
                        }
                    }
                }
                clazz = clazz.superclass
            }
        }
        return bundle
    }

    override fun getType(): KotlinType {
        // Always throws, so no caller of this instance can obtain a type.
        throw IllegalStateException("This method should not be called")
    }

    override fun loadFolderImage(context: Context, url: String?, view: ImageView) {
        val options = com.bumptech.glide.b_2.c(context)
            .h()
            .C(url)
            .i(180, 180)
        val scaleMode = Priority.NORMAL
        val builder = options.t(AnnotatedString()).o()
        // The built request is handed to a PrefetchScheduler target holding the view and context,
        // with CallbackExecutors.shared as the executor.
        builder.A(PrefetchScheduler(view, context, view), null, builder, CallbackExecutors.shared)
    }

    override fun loadGridImage(context: Context, url: String?, view: ImageView) {
        val manager = com.bumptech.glide.b_2.c(context)
        val options = com.bumptech.glide.k_2(manager.a, manager, Drawable::class.java, manager.b)
            .C(url)
            .i(200, 200)
        val scaleMode = Priority.NORMAL
        options.t(AnnotatedString()).z(view)
    }

    override fun loadImage(context: Context, url: String?, view: ImageView) {
        val manager = com.bumptech.glide.b_2.c(context)
        com.bumptech.glide.k_2(manager.a, manager, Drawable::class.java, manager.b)
            .C(url)
            .z(view)
    }

    override fun loadImage(
        context: Context,
        url: String?,
        view: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback) {
        val builder = com.bumptech.glide.b_2.c(context)
            .h()
            .C(url)
        // The result goes to an ImageLoadTarget, which receives the callback and both views.
        builder.A(ImageLoadTarget(view, callback, longImageView, view), null, builder, CallbackExecutors.shared)
    }

    fun sha256Hex(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, so the result is always 64 characters.
            // Formatting a Byte keeps negative bytes to two digits, such as "ff".
            hashBytes.joinToString("") { "%02x".format(it) }
        } catch (ex: NoSuchAlgorithmException) {
            LogSource.logger.logError(Severity.ERROR, Category.USER, ErrorCode.digestUnavailable, ex)
            // A missing algorithm is logged and reported as null instead of thrown.
            null
        }
    }

    /**
     * Does nothing.
     */
    fun onChange(popup: PopupAnnotatable?, first: Int, second: Int) {}

    override fun reportLeak(reference: LeakReference, e: Throwable?) {
        val referent: Any? = reference.referent()
        // Logs the identity hashes of this codec and of the reference in hex, with the referent's
        // class name or null; the throwable is not used.
        LeakLogger.warn(
            ResourceOwner::class.java,
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            if (referent == null) null else referent.javaClass.getName())
    }

    override
    fun serialize(model: UUID): String {
        // Uses the UUID's canonical string form.
        return model.toString()
    }

    override
    fun create(): Any? {
        // Type 7 returns a new empty list on each call. Every other type, including 18, returns a
        // fresh SHA-256 digest wrapped in DigestHolder, and a missing algorithm is rethrown
        // unchecked.
        return when (type) {
            7 -> {
                ArrayList<Any>()
            }
            else -> {
                try {
                    DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    override
    fun requiresStacktrace(): Boolean {
        return false
    }


    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun decodeList(type: Type?, bundle: Bundle): ArrayList<Any> {
        val list = ArrayList<Any>()
        // The holder bundle written by encodeList starts the chain, and each link points to the
        // next through "_next_item_".
        var obj = bundle.getBundle("_next_item_")
        while (obj != null) {
            val value = obj["_value_"]
            // Links with no "_value_" are skipped, so null items encoded by encodeList vanish on
            // decode.
            if (value != null && (value.javaClass.isPrimitive || value is String || value is Serializable)) {
                list.add(value)
            } else if (value is Bundle) {
                val typeValue = value.getInt("_val_type_", -1)
                if (typeValue == 1) {
                    throw InstantiationException("Nested List can not be supported")
                } else if (typeValue == 0) {
                    // Requires a parameterized field type whose first argument is a concrete
                    // class, such as List<Foo>; otherwise the casts throw ClassCastException.
                    val elementClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
                    val innerValue = elementClass.newInstance() as i_2
                    list.add(decodeBundle(value, innerValue))
                } else {
                    throw InstantiationException("Unknown type can not be supported")
                }
            } else if (value is Parcelable) {
                list.add(value)
            }
            obj = obj.getBundle("_next_item_")
        }
        return list
    }

    /**
     * Stores a list as a chain of nested bundles, each item under "_value_" and linked by "_next_item_".
     */
    fun encodeList(bundle: Bundle, key: String, list: List<*>) {
        // The holder is created lazily, so an empty list writes nothing under key and decoding
        // leaves the field unchanged. The list ["a","b"] becomes {tag 1, next: {value "a", next:
        // {value "b"}}}.
        var bundle_p: Bundle? = null
        for (item in list) {
            if (bundle_p == null) {
                bundle_p = Bundle().also { bundle.putBundle(key, it) }
                bundle_p!!.putInt("_val_type_", 1)
            }
            val itemBundle = Bundle()
            encodeValue(itemBundle, "_value_", item)
            // Links the new item under the previous bundle, then moves the tail forward to it.
            bundle_p!!.putBundle("_next_item_", itemBundle)
            bundle_p = itemBundle
        }
    }

    fun encodeValue(bundle: Bundle, key: String, value: Any?) {
        // Null values are skipped, so no key is written.
        if (value == null) {
            return
        }
        // The order of checks matters. String comes before CharSequence, and List comes before
        // Serializable so serializable lists still become chains. An i_2 that is also Parcelable
        // or Serializable is stored directly rather than as a nested bundle, and Byte or Char
        // values fall through to putSerializable.
        if (value is String) {
            bundle.putString(key, value)
        } else if (value is Int) {
            bundle.putInt(key, value)
        } else if (value is Short) {
            bundle.putShort(key, value)
        } else if (value is Long) {
            bundle.putLong(key, value)
        } else if (value is Float) {
            bundle.putFloat(key, value)
        } else if (value is Double) {
            bundle.putDouble(key, value)
        } else if (value is Boolean) {
            bundle.putBoolean(key, value)
        } else if (value is CharSequence) {
            bundle.putCharSequence(key, value)
        } else if (value is Parcelable) {
            bundle.putParcelable(key, value)
        } else if (value is ByteArray) {
            bundle.putByteArray(key, value)
        } else if (value is List<*>) {
            encodeList(bundle, key, value)
        } else if (value is Serializable) {
            bundle.putSerializable(key, value)
        } else if (value is i_2) {
            val valueBundle = Bundle()
            encodeBundle(valueBundle, value as i_2?)
            // Tag 0 lets decodeField and decodeList recognise a nested object.
            valueBundle.putInt("_val_type_", 0)
            bundle.putBundle(key, valueBundle)
        } else {
            // Unsupported values are logged and skipped, not thrown.
            Log.e("MessageCodec", "cannot support type, $key")
        }
    }

    override
    /**
     * Empty; attaching needs no setup.
     */
    fun onAttach(context: Context?) {

    }

    override
    /**
     * Empty; binding is ignored.
     */
    fun onBind(binding: PluginBinding?, context: Context) {

    }

}
