/*
 * Serializable next and previous page links, each holding an href; an absent link defaults to
 * null.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.Serializable

@Serializable
data class PageNavigationLinks(
    val next: PageNavigationLink? = null,
    val prev: PageNavigationLink? = null
) {
    @Serializable
    data class PageNavigationLink(val href: String)
}
