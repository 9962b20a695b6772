/*
 * Socket event carrying a LegStatusUpdate body; id, cid, from and _embedded may be null, but type
 * has no default and must be supplied.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class LegStatusUpdateEvent
(

    override val body: LegStatusUpdate,

    override val id: Int?,
    override val cid: String?,
    override val from: String? = null,
    val _embedded: Embedded? = null,
    override val type: String
) : SocketEvent
