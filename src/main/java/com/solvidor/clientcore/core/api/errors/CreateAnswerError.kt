/*
 * Answer-creation media error; a null message falls back to UNKNOWN_FAILURE.
 */
package com.solvidor.clientcore.core.api.errors

internal class CreateAnswerError(
    message: String? = null
) : MediaClientError(
    code = "media:error:create_answer_error",
    message = "Error Creating Answer: ${message ?: UNKNOWN_FAILURE}"
)
