package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

/**
 * The self link for the entity.
 */
@Serializable
data class Links(val self : Map<String, String>)
