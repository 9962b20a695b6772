package com.solvidor.clientcore.core.api.models

/**
 * Represents a page of Conversation objects along with cursors.
 *
 * @property conversations The list of Conversation objects in the page.
 * @property previousCursor The cursor indicating the previous page in the dataset.
 * @property nextCursor The cursor indicating the next page in the dataset.
 */
data class ConversationsPage(
    val conversations: List<Conversation>,
    override val previousCursor: String? = null,
    override val nextCursor: String? = null
) : Page
