package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Represents an error
 *
 * @property title The title of the error
 * @property type The type of the error
 * @property code The code of the error
 * @property detail The detail of the error
 * @property instance The instance of the error
 * @property invalid_parameters The list of invalid parameters that caused the error
 * @property message The error message. This is a concatenation of the detail and invalid_parameters
 */
@Serializable
internal data class CSError(
    val title: String = "",
    val type: String = "",
    val code: String = "",
    val detail: String = "",
    val instance: String = "",
    val invalid_parameters: List<InvalidParameter>? = null,
) : Exception() {
    /**
     * Built once at construction, so it never tracks later copies' fields. A null list leaves just
     * detail; otherwise the list's toString is appended, e.g. "Bad request - invalid_parameters:
     * [InvalidParameter(name=to, reason=missing)]".
     */
    override val message: String = detail + (invalid_parameters?.let { " - invalid_parameters: $it" } ?: "")

    /**
     * Represents an invalid parameter that caused the error
     *
     * @property name The name of the invalid parameter
     * @property reason The reason the parameter is invalid
     */
    @Serializable
    internal data class InvalidParameter(val name: String, val reason: String)
}
