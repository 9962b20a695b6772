/*
 * A SessionConnectError whose code and message default to a permission-denied error.
 */
package com.solvidor.clientcore.core.actions

internal data class AuthorizationError(
    override val code: String = "system:error:permission",
    override val message: String = "Permission denied. Please provide a valid token."
): SessionConnectError(code, message)
