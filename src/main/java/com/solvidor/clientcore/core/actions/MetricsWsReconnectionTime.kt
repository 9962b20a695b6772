/*
 * Empty response type for a reconnection-time metrics request; it carries no fields.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class MetricsWsReconnectionTime : ApiResponse
