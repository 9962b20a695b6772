/*
 * Media error naming the leg; a null message reads as the shared UNKNOWN_FAILURE text.
 */
package com.solvidor.clientcore.core.api.errors

internal class AudioTransformerError(
    legId: String,
    message: String? = null
) : MediaClientError(
    code = "media:error:audio_transformer_error",
    message = "Audio Transformer Error for Leg Id $legId: ${message ?: UNKNOWN_FAILURE}"
)
