/*
 * Empty response that every stats report request decodes to.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class RTCStatsReportResponse : ApiResponse
