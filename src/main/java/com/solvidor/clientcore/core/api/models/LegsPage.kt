/*
 * Holds one page of legs plus the optional cursors that Page requires.
 */
package com.solvidor.clientcore.core.api.models

data class LegsPage(
    val legs: List<Leg>,
    override val previousCursor: String? = null,
    override val nextCursor: String? = null,
) : Page
