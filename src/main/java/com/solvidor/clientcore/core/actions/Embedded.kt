/*
 * A serializable holder for optional from_member and from_user values, each null when absent.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class Embedded(
    val from_member: FromMember? = null,
    val from_user: FromUser? = null,
)
