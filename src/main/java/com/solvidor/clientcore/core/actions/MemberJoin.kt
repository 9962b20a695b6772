/*
 * Serializable ApiResponse holding the id that MemberJoinRequest.decode reads from the reply.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class MemberJoin(
    val id: String,
) : ApiResponse
