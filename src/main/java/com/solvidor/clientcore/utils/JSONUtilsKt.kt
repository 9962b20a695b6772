/*
 * Turns arbitrary values into kotlinx JsonElement trees; toJsonElement picks a branch by runtime
 * type and recurses through the array, list and map helpers, each of which calls back into it per
 * element.
 */
package com.solvidor.clientcore.utils

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

internal fun Array<*>.toJsonArray(): JsonArray {
    return JsonArray(map { it.toJsonElement() })
}

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal fun Any?.toJsonElement(): JsonElement {
    // JsonArray and JsonObject match the List and Map branches before the JsonElement one, so they
    // are rebuilt element by element; other non-null values, sets included, use their class
    // serializer if one exists, else become JsonNull.
    return when (this) {
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> toJsonArray()
        is List<*> -> toJsonArray()
        is Map<*, *> -> toJsonObject()
        is JsonElement -> this
        is Any -> (this::class.serializerOrNull() as KSerializer<Any>?)
            ?.let { Json.encodeToJsonElement(it, this) } ?: JsonNull
        else -> JsonNull
    }
}

internal fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys are stringified, so a null key becomes "null" and keys whose strings collide keep only
    // the last value.
    return JsonObject(this.mapKeys { "${it.key}" }.mapValues { it.value.toJsonElement() })
}

internal fun Iterable<*>.toJsonArray(): JsonArray {
    return JsonArray(map { it.toJsonElement() })
}
