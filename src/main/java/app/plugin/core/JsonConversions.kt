/*
 * Converts between Gson trees and plain Kotlin values passed over a Flutter method channel,
 * recursing through arrays and objects in both directions. It also sends method channel errors
 * with fixed error codes.
 */
package app.plugin.core

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.flutter.plugin.common.MethodChannel
import java.util.Date

fun toMap(obj: JsonObject): Map<String, Any?> =
    obj.entrySet().associate { (k, v) -> k to convertJsonValue(v) }

/**
 * JSON null becomes null, and booleans and strings are unwrapped. Numbers stay as Gson's Number,
 * arrays become lists and objects become maps. Any other input is returned unchanged.
 */
fun convertJsonValue(o: Any?): Any? =
    when (o) {
        is JsonNull -> null
        is JsonPrimitive -> if (o.isBoolean) o.asBoolean else if (o.isNumber) o.asNumber else if (o.isString) o.asString else o
        is JsonArray -> o.map { convertJsonValue(it) }
        is JsonObject -> toMap(o)
        else -> o
    }

fun replyInvalidOperation(result: MethodChannel.Result, message: String) {
    result.error("DatadogSdk:InvalidOperation", message, null)
}

fun replyMissingParameter(result: MethodChannel.Result, methodName: String) {
    result.error("DatadogSdk:ContractViolation", "Missing required parameter in call to $methodName", null)
}

fun toJsonElement(o: Any?): JsonElement =
    when (o) {
        // Both Kotlin null and an existing JsonNull map to the JsonNull singleton.
        null, JsonNull.INSTANCE -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(o)
        is Int -> JsonPrimitive(o)
        is Long -> JsonPrimitive(o)
        is Float -> JsonPrimitive(o)
        is Double -> JsonPrimitive(o)
        is String -> JsonPrimitive(o)
        is Date -> JsonPrimitive(o.time)
        is Iterable<*> -> o.fold(JsonArray()) { acc, v -> acc.apply { add(toJsonElement(v)) } }
        is Map<*, *> -> toJsonObject(o)
        else -> JsonPrimitive(o.toString())
    }

fun toJsonObject(map: Map<*, *>): JsonObject =
    JsonObject().apply {
        // Keys are taken through toString, so a null key becomes "null", and keys with the same
        // string form keep the later value.
        map.forEach { (k, v) ->
            add(k.toString(), toJsonElement(v))
        }
    }
