/*
 * Immutable CallEvent holding a user string and a context map that may itself be null.
 */
package com.solvidor.clientcore.core.api

data class SetupOutboundCall(
    val user: String,
    val context: Map<String, Any?>?
) : CallEvent
