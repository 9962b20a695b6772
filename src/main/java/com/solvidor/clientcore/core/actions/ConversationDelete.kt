/*
 * Plain response holding only a conversation cid, without serialization support.
 */
package com.solvidor.clientcore.core.actions

data class ConversationDelete(val cid: String): ApiResponse
