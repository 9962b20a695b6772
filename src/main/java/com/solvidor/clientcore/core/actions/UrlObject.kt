/*
 * Serializable wrapper holding a single url string for JSON payloads.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class UrlObject(
    val url: String
)
