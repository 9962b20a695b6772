/*
 * Serializable holder of optional created, updated and deleted timestamp strings, each null when
 * absent.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
internal data class CSEventTimestamp(
    val created: String? = null,
    val updated: String? = null,
    val deleted: String? = null
)
