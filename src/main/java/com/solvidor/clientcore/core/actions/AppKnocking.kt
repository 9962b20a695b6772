/*
 * Serializable response holding only the id that a knocking request's reply carries.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
class AppKnocking(val id: String): ApiResponse
