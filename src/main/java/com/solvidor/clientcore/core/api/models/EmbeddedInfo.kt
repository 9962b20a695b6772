/*
 * Identifies an event's sender by a user and an optional member id.
 */
package com.solvidor.clientcore.core.api.models

data class EmbeddedInfo(
    val memberId: String?,
    val user: User
) : From
