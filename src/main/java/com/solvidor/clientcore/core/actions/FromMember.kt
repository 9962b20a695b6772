/*
 * Serializable member reference where only id is required and both name fields default to null.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class FromMember(
    val id: String,
    val name: String? = null,
    val display_name: String? = null,
)
