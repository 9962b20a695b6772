/*
 * Response holding the decoded conversation events together with the cid and the start and end
 * bounds they were fetched with.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal class GetEvents(
    val cid: String,
    val events: List<@Serializable(with = SocketEventSerializer::class) SocketEvent>,
    val start: Int,
    val end: Int
) : ApiResponse
