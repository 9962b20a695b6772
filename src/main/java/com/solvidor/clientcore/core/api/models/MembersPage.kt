package com.solvidor.clientcore.core.api.models

/**
 * Represents a paginated list of members.
 * @param members The list of members in this page.
 * @param previousCursor The cursor to get the previous page (optional).
 * @param nextCursor The cursor to get the next page (optional).
 */
data class MembersPage(
    val members: List<Member>,
    override val previousCursor: String? = null,
    override val nextCursor: String? = null
) : Page
