/*
 * Holds three optional timestamp strings, each null unless supplied when decoded.
 */
package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserTimestamp(
    val created: String? = null,
    val updated: String? = null,
    val destroyed: String? = null
)
