package com.solvidor.clientcore.utils

import my.Serializable
import ry.Json
import ry.JsonArray
import ry.JsonElement
import ry.JsonNull
import ry.JsonObject
import ry.JsonPrimitive
import ry.encodeToJsonElement

internal fun Array<*>.toJsonArray(): JsonArray {
    return JsonArray(map { it.toJsonElement() })
}

/**
 * Any value not matched below, null included, becomes JsonNull rather than throwing.
 */
internal fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> toJsonArray()
        is List<*> -> toJsonArray()
        is Map<*, *> -> toJsonObject()
        is JsonElement -> this
        is Serializable -> Json.encodeToJsonElement(this)
        else -> JsonNull
    }
}

internal fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys are turned into text, so distinct keys with equal text collapse and the later entry
    // wins.
    return JsonObject(this.mapKeys { "${it.key}" }.mapValues { it.value.toJsonElement() })
}

internal fun Iterable<*>.toJsonArray(): JsonArray {
    return JsonArray(map { it.toJsonElement() })
}
