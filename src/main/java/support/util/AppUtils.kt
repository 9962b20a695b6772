/*
 * Stateless helpers shared across the app: parcel writing and reading around a leading presence
 * int, JSON-to-model parsers that turn any missing or mistyped required field into a
 * JsonParseException, API-level shims for Handler and Intent extras, channel buffer selection from
 * capacity codes, serializer lookup that checks caches before building, and small numeric and file
 * utilities. The volatile handler is the only mutable state, and nothing here reads or writes it.
 * The methods need no call order, except that readParcelable must read the layout that the two
 * write methods produce.
 */
package support.util

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.screens.BufferOverflow
import app.screens.ChannelDefaults
import app.screens.ConflatedFlowBuffer
import app.screens.FlowBuffer
import app.support2.SwitchFunction
import builtins.SerializerWrappers
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import factories.ListFactory
import handlercompat.HandlerApi28
import intentcompat.IntentApi34
import model.ActionEventSession
import model.ActionEventType
import model.CustomTimings
import model.Graphql
import model.OperationType
import model.Os
import model.OsCompat
import model.Resource
import model.User
import modules.SerializerScope
import navigation.NavigatorName
import navigation.NavigatorRegistry
import platform.OsBuild
import plugin.activity.JsonArrayWrapper
import plugin.activity.JsonObjectWrapper
import serialization.InterfaceSerializer
import serialization.Serializer
import serialization.SerializerCacheKey
import serialplatform.KClassChecks
import serialplatform.KTypes
import userextras.DefaultExtraProcessor
import userextras.ExtraProcessor
import values.FloatPair
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlin.reflect.KType

object AppUtils {

    /**
     * Volatile, so a handler assigned on one thread is seen by others without locking.
     */
    @Volatile
    @JvmField
    var handler: Handler? = null

    /**
     * Returns the function's own result and logs errorMessage when it is false; a missing class,
     * method or field is logged with its kind as a prefix and becomes false, while any other
     * exception propagates to the caller.
     */
    fun runReflectionGuard(errorMessage: String, function: () -> Boolean): Boolean =
        try {
            function().also {
                if (!it) Log.e(
                    "ReflectionGuard",
                    "$errorMessage"
                )
            }
        } catch (e: ClassNotFoundException) {
            Log.e(
                "ReflectionGuard",
                "ClassNotFound: $errorMessage"
            )
            false
        } catch (e: NoSuchMethodException) {
            Log.e(
                "ReflectionGuard",
                "NoSuchMethod: $errorMessage"
            )
            false
        } catch (e: NoSuchFieldException) {
            Log.e(
                "ReflectionGuard",
                "NoSuchField: $errorMessage"
            )
            false
        }

    /**
     * Writes the int 1 and then the value, or only the int 0 for null; it differs from
     * writeParcelable only in passing flags 1 instead of 0 to writeToParcel.
     */
    fun writeParcelableWithFlags(parcel: Parcel, value: Parcelable?) {
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 1)
        } else {
            parcel.writeInt(0)
        }
    }

    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Capacity is a code as well as a size: -1 needs the SUSPEND policy (otherwise require throws
     * IllegalArgumentException) and always gives a ConflatedFlowBuffer of 1 that drops the oldest
     * element. Int.MAX_VALUE ignores the policy. For 0 and -2 any non-SUSPEND policy collapses to
     * a conflated buffer of 1. Any other value, including other negatives, is passed through, e.g.
     * 10 with DROP_LATEST gives ConflatedFlowBuffer(10, DROP_LATEST, ...).
     */
    fun <E> createChannel(
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement: ((E) -> Unit)? = null
    ): FlowBuffer<E> {
        return when (capacity) {
            // conflated
            -1 -> {
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedFlowBuffer(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
            }

            Int.MAX_VALUE -> FlowBuffer(Int.MAX_VALUE, onUndeliveredElement)
            0 -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) FlowBuffer(
                    0,
                    onUndeliveredElement
                ) else ConflatedFlowBuffer(1, onBufferOverflow, onUndeliveredElement)
            }

            // uses the default capacity
            -2 -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) FlowBuffer(
                    ChannelDefaults.defaultCapacity,
                    onUndeliveredElement
                ) else ConflatedFlowBuffer(1, onBufferOverflow, onUndeliveredElement)
            }

            else -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    FlowBuffer(
                        capacity,
                        onUndeliveredElement
                    )
                } else {
                    ConflatedFlowBuffer(capacity, onBufferOverflow, onUndeliveredElement)
                }
            }
        }
    }

    /**
     * Full volume on both components, built anew on every call.
     */
    fun createDefaultVolume(): FloatPair = FloatPair(1.0f, 1.0f)

    /**
     * Mirrors the write methods: any nonzero marker reads the value through creator, while 0
     * yields null without consuming anything further.
     */
    fun <T : Parcelable?> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
        return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
    }

    /**
     * True only when cameraCurrentValue equals startValue and every element equals startValue by
     * equals(); an empty array reduces this to the first comparison, and (3, 3, [3, 4]) returns
     * false at 4.
     */
    fun allValuesMatch(cameraCurrentValue: Any, startValue: Any, values: Array<Any>): Boolean {
        if (cameraCurrentValue != startValue) return false
        for (m in values) {
            if (startValue != m) return false
        }
        return true
    }

    /**
     * Maps become JsonObjectWrapper with their values wrapped recursively through toWrappedMap.
     * Lists become JsonArrayWrapper with map elements wrapped, but a list inside a list is only
     * copied, so maps nested inside it stay unwrapped. Any other value is returned unchanged.
     */
    fun toWrappedJson(value: Any): Any {
        return when (value) {
            is Map<*, *> -> {
                JsonObjectWrapper(toWrappedMap(value))
            }

            is List<*> -> {
                JsonArrayWrapper(value.map { item ->
                    when (item) {
                        is Map<*, *> -> JsonObjectWrapper(toWrappedMap(item))
                        is List<*> -> JsonArrayWrapper(item.toList())
                        else -> item
                    }
                })
            }

            else -> value
        }
    }

    /**
     * A null map gives null, keys are kept as they are, null values stay null, and every non-null
     * value goes back through toWrappedJson, so the two methods recurse into each other.
     */
    fun toWrappedMap(m: Map<*, *>?): Map<*, *>? {
        return m?.mapValues { (k, v) ->
            v?.let { toWrappedJson(it) }
        }?.entries?.associate { it.key to it.value }
    }

    /**
     * From API 28 the work goes to HandlerApi28.createAsync. Below that, the Looper, Callback,
     * boolean constructor is invoked by reflection with a null callback and true. Access,
     * instantiation or lookup failures log a warning and fall back to Handler(looper). An
     * exception thrown inside the constructor is unwrapped: RuntimeException and Error are
     * rethrown as they are, and anything else is wrapped in a RuntimeException.
     */
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper)
        }
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType!!
            ).newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
            Handler(looper)
        } catch (e: InstantiationException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
            Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e
            )
            Handler(looper)
        } catch (e: InvocationTargetException) {
            when (val cause = e.cause) {
                is RuntimeException -> throw cause
                is Error -> throw cause
                else -> throw RuntimeException(cause)
            }
        }
    }

    /**
     * Compares Class objects exactly, so a subclass return type does not match and a primitive
     * differs from its boxed class; Int::class passed to returnsKClassType maps through .java to
     * the primitive int class.
     */
    fun returnsType(kFunction: Method, clazz: Class<*>): Boolean =
        kFunction.returnType == clazz

    fun returnsKClassType(kFunction: Method, clazz: KClass<*>): Boolean =
        returnsType(kFunction, clazz.java)

    /**
     * id and type are required: a missing key makes the element null, and calling asString on it
     * throws NullPointerException. has_replay is optional. That NullPointerException,
     * IllegalStateException and NumberFormatException all surface as JsonParseException with the
     * original as its cause.
     */
    fun parseActionEventSession(jsonObject: JsonObject?): ActionEventSession {
        return try {
            val addedMemberAsOptional = if (jsonObject != null) {
                val id = jsonObject["id"].asString
                val type = ActionEventType.Companion.fromJson(jsonObject["type"].asString)
                val hasReplayElement = jsonObject["has_replay"]
                val hasReplay = hasReplayElement?.asBoolean
                ActionEventSession(
                    id,
                    type,
                    hasReplay
                )
            } else null

            // A null input is routed through the same NullPointerException catch, so callers see a
            // single exception type.
            addedMemberAsOptional ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type ActionEventSession", e)
        }
    }

    /**
     * All four named fields are optional. Every top-level key not listed in
     * User.RESERVED_PROPERTIES is kept as its raw JsonElement in the extra map, and only a null
     * object fails.
     */
    fun parseUser(user: JsonObject?): User {
        return try {
            val addedMemberAsOptional = user?.let {
                val idElement = it["id"]
                val id = idElement?.asString
                val nameElement = it["name"]
                val name = nameElement?.asString
                val emailElement = it["email"]
                val email = emailElement?.asString
                val anonymousIdElement = it["anonymous_id"]
                val anonymousId = anonymousIdElement?.asString

                User(
                    id,
                    name,
                    email,
                    anonymousId,
                    it.entrySet().filter { (key) -> key !in User.RESERVED_PROPERTIES }.associate { it.key to it.value })
            }

            addedMemberAsOptional ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
    }

    /**
     * name, version and version_major are required and build is optional; parseOsCompat below
     * repeats these rules for OsCompat.
     */
    fun parseOs(os: JsonObject?): Os {
        return try {
            os?.let {
                val name = it["name"].asString
                val version = it["version"].asString
                val build = it["build"]?.asString
                val versionMajor = it["version_major"].asString
                Os(name, version, build, versionMajor)
            } ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        }
    }

    fun parseOsCompat(os: JsonObject?): OsCompat {
        return try {
            os?.let {
                val name = it["name"].asString
                val version = it["version"].asString
                val build = it["build"]?.asString
                val versionMajor = it["version_major"].asString
                OsCompat(name, version, build, versionMajor)
            } ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        }
    }

    /**
     * operationType is required and is decoded through OperationType.fromJson; operationName,
     * payload and variables are optional and are each read as plain strings.
     */
    fun parseGraphql(jsonObject: JsonObject?): Graphql {
        return try {
            val addedMemberAsOptional = if (jsonObject != null) {
                val operationType = OperationType.Companion.fromJson(jsonObject["operationType"].asString)
                val operationNameElement = jsonObject["operationName"]
                val operationName = operationNameElement?.asString
                val payloadElement = jsonObject["payload"]
                val payload = payloadElement?.asString
                val variablesElement = jsonObject["variables"]
                val variables = variablesElement?.asString

                Graphql(
                    operationType,
                    operationName,
                    payload,
                    variables
                )
            } else null

            addedMemberAsOptional ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Graphql", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Graphql", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Graphql", e)
        }
    }

    /**
     * Every entry's value is read as a long, so {"a":5} gives {a=5}, an empty object gives an
     * empty map, and a non-numeric string fails with NumberFormatException, reported as
     * JsonParseException.
     */
    fun parseCustomTimings(customTimings: JsonObject?): CustomTimings {
        return try {
            val addedMemberAsOptional = customTimings?.let {
                CustomTimings(it.entrySet().associate { it.key to it.value.asLong })
            }

            addedMemberAsOptional ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        }
    }

    /**
     * count is required; a missing key or a value that cannot be read as a long becomes a
     * JsonParseException.
     */
    fun parseResource(res: JsonObject?): Resource {
        return try {
            res?.let {
                val count = it["count"].asLong
                Resource(count)
            } ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Resource", e)
        }
    }

    /**
     * Unlike parseOs, all three fields are optional here, so only a null object fails.
     */
    fun parseOsBuild(os: JsonObject?): OsBuild {
        return try {
            os?.let {
                val build = it["build"]?.asString
                val name = it["name"]?.asString
                val version = it["version"]?.asString
                OsBuild(build, name, version)
            } ?: throw NullPointerException()
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        }
    }

    fun getNavigatorName(clazz: Class<*>): String {
        val nameCache = NavigatorRegistry.names
        var name = nameCache[clazz]
        if (name == null) {
            val annotation =
                clazz.getAnnotation<NavigatorName>(NavigatorName::class.java)
            name = annotation?.value
            if (name == null || name.isEmpty()) {
                throw IllegalArgumentException("No @Navigator.Name annotation found for ${clazz.simpleName}")
            }
            nameCache[clazz] = name
        }
        return name
    }

    /**
     * From API 34 the typed lookup is delegated to IntentApi34. Before that the untyped getter is
     * used, and isInstance turns both an absent extra and one of the wrong class into null.
     */
    fun getParcelableExtraCompat(intent: Intent, name: String, clazz: Class<*>): Any? {
        return if (Build.VERSION.SDK_INT >= 34) {
            IntentApi34.getParcelableExtra(intent, name, clazz)
        } else {
            val extra = intent.getParcelableExtra<Parcelable>(name)
            if (!clazz.isInstance(extra)) null else extra
        }
    }

    /**
     * Shifts right and keeps the low five bits, giving 0 to 31; input 108 (0b1101100) with shift 2
     * gives 0b11011 = 27. The mask also removes sign bits that shr copies in.
     */
    fun getBitField(input: Int, shift: Int): Int = (input shr shift) and 31

    /**
     * Copies in 8 KiB chunks until read returns -1. The source stream is closed by use, but dest
     * stays open for the caller. Any IOException, including a missing source file, is printed and
     * returns false, and bytes already written to dest remain there.
     */
    fun copyFileTo(sourcePath: String, dest: FileOutputStream): Boolean {
        return try {
            FileInputStream(File(sourcePath)).use { input ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    dest.write(buffer, 0, bytesRead)
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    fun serializerForType(
        instance: SerializerScope,
        type: KType,
        dePolymorphize: Boolean
    ): Serializer<Any?>? {
        val rootClass = KTypes.kClassOf(type)
        val isNullable = type.isMarkedNullable
        // A star projection has no type, so it throws IllegalArgumentException before any lookup
        // is tried.
        val typeArgs = type.arguments.map { typeProjection ->
            val projectionType = typeProjection.type
                ?: throw IllegalArgumentException(
                    "Star projections in type arguments are not allowed, but had ${typeProjection.type}"
                )
            projectionType
        }
        // With no type arguments, an interface that has a contextual serializer skips the cache so
        // that the contextual lookup wins; otherwise the nullable or non-null cache is chosen by
        // isNullable. Parametrized types are keyed by class plus arguments, and getOrNull turns a
        // failed cached result into null.
        val cachedSerializer = if (typeArgs.isEmpty()) {
            if (KClassChecks.isInterface(rootClass) && SerializerScope.lookupContextual(instance, rootClass) != null) null
            else if (!isNullable) SerializerCacheKey.serializers.get(rootClass) else SerializerCacheKey.nullableSerializers.get(rootClass)
        } else {
            if (!isNullable) {
                SerializerCacheKey.parametrizedSerializers.get(rootClass, typeArgs).getOrNull()
            } else {
                SerializerCacheKey.nullableParametrizedSerializers.get(rootClass, typeArgs).getOrNull()
            }
        }
        // Cached entries come from the cache matching the type's nullability, so they are returned
        // without any further wrapping.
        if (cachedSerializer != null) return cachedSerializer
        val serializer: Serializer<Any?>? = if (typeArgs.isEmpty()) {
            // Lookup order for plain classes: the built-in factory, then the contextual serializer
            // in instance, then InterfaceSerializer for interfaces; any other class yields null.
            ListFactory.serializerOrNull(rootClass) ?: run {
                SerializerScope.lookupContextual(instance, rootClass)
                    ?: if (KClassChecks.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
            }
        } else {
            // If any argument serializer cannot be found, the whole lookup returns null at once.
            val argSerializers = ListFactory.serializersForArguments(instance, typeArgs, dePolymorphize)
                ?: return null
            val modelClass =
                ListFactory.parametrizedSerializerOrNull(rootClass, argSerializers, SwitchFunction(typeArgs, 3))
            modelClass ?: if (KClassChecks.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
        }
        // Only serializers built here are wrapped for nullable types, and nothing built here is
        // written back to the caches.
        return if (serializer != null) {
            if (isNullable) SerializerWrappers.nullable(serializer) else serializer
        } else null
    }

    /**
     * Scale is always 1, so the value is multiplied by 10, truncated toward zero, bumped up when
     * the fraction is at least 0.5, and divided back down. For example, 2.46 goes to 24.6, then 24
     * with fraction 0.6, then 25, giving "2.5". For negatives the fraction is negative, so -2.46
     * gives "-2.4". Because scale is positive, whole numbers print as "3.0".
     */
    fun formatFloatRounded(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0) "-Infinity" else "Infinity"

        val digits = 1
        val scale = maxOf(1, digits)
        val factor = 10.0.pow(scale).toFloat()
        val scaled = value * factor
        val intPart = scaled.toInt()
        val fracPart = scaled - intPart

        val rounded = if (fracPart >= 0.5f) intPart + 1 else intPart
        val result = rounded / factor

        return if (scale > 0) "$result" else result.toInt().toString()
    }

    // bits of defaultsMask select the default value of a parameter
    fun captureEvent(
        instance: ExtraProcessor,
        extras: Map<*, *>,
        source: String?,
        extraAllowedKeys: Set<*>,
        defaultsMask: Int,
    ): LinkedHashMap<*, *> {
        // Bit 2 drops source to null, bit 4 drops the "user extra information" label, bit 8 swaps
        // the allowed keys for an empty set, and bit 1 is not read; mask 6 therefore passes null
        // source, null label and the given keys.
        val resolvedSource = if ((defaultsMask and 2) != 0) null else source
        val label = if ((defaultsMask and 4) == 0) "user extra information" else null
        val allowedKeys = if ((defaultsMask and 8) != 0) emptySet<Any?>() else extraAllowedKeys
        // The instance is cast to DefaultExtraProcessor, so any other ExtraProcessor
        // implementation throws ClassCastException here.
        return (instance as DefaultExtraProcessor).process(
            extras,
            resolvedSource,
            label,
            allowedKeys,
        )
    }
}
