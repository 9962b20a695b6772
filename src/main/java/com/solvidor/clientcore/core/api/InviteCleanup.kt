/*
 * Call event carrying only the call id, for invite cleanup.
 */
package com.solvidor.clientcore.core.api

internal data class InviteCleanup(val callId: String) : CallEvent
