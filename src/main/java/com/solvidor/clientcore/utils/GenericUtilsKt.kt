/*
 * Reads a query parameter and swaps token values for placeholders, which toMaskedString applies
 * when rendering an object.
 */
package com.solvidor.clientcore.utils

internal fun String.getQueryParameter(parameter: String): String? {
    // Without a '?' the whole string is scanned; segments without exactly one '=' are skipped, and
    // the first match wins.
    this.substringAfter("?", this).split("&").forEach {
        val parts = it.split("=")
        if (parts.count() == 2 && parts[0] == parameter)
            return parts[1]
    }
    return null
}

internal fun Map<String, String>.maskAuthHeader(): Map<String, String> {
    return mapValues {
        if (it.key == "Authorization" && it.value.startsWith("bearer ", true)) {
            "Bearer <token>"
        } else {
            it.value
        }
    }
}

internal fun Map<String, String>.maskTokenProperty(): Map<String, String> {
    return mapValues {
        if (it.key == "token" && it.value != "null") "<token>" else it.value
    }
}

internal fun Any.toMaskedString(properties: Map<String, String>): String {
    // Yields e.g. Foo(id=1, token=<token>); only the token mask is applied here, not the header
    // mask.
    return "${this::class.simpleName}(${properties.maskTokenProperty().map { "${it.key}=${it.value}" }.joinToString(", ")})"
}
