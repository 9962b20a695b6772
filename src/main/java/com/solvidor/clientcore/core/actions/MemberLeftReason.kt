package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a reason missing either still decodes.
 */
@Serializable
internal data class MemberLeftReason(
    val code: String? = null,
    val text: String? = null,
)
