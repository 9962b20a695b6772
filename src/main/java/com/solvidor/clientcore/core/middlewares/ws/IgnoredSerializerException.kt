package com.solvidor.clientcore.core.middlewares.ws

/**
 * Exception thrown when serialization for an event type is not supported or intentionally skipped.
 */
internal data class IgnoredSerializerException(
    val type: String,
    override val message: String = "Serialization for event type '$type' is not supported or intentionally skipped."
): Exception(message)
