/*
 * Serializable member response: id and state must be present in the JSON, while the embedded user,
 * channel and timestamp fall back to null when their keys are missing.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.MemberChannel
import com.solvidor.clientcore.core.api.models.MemberState
import com.solvidor.clientcore.core.api.models.MemberTimestamp
import kotlinx.serialization.Serializable

@Serializable
class GetMember(
    val id: String,
    val state: MemberState,
    val _embedded: EmbeddedUser? = null,
    val channel: MemberChannel? = null,
    val timestamp: MemberTimestamp? = null,
) : ApiResponse {
    /**
     * Gives the nesting _embedded.user, so the user object is read from inside the _embedded key.
     */
    @Serializable
    data class EmbeddedUser(val user: GetUser)
}
