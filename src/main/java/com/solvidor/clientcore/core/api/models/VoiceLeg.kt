/*
 * Holds a single string identifier; it carries no serialization annotation.
 */
package com.solvidor.clientcore.core.api.models

data class VoiceLeg(
    val id: String
)
