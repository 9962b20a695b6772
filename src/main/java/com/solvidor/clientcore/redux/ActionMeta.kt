package com.solvidor.clientcore.redux

import com.solvidor.clientcore.core.generateUUID

/**
 * Each ActionMeta gets a fresh requestId unless one is passed; copy() keeps it.
 */
data class ActionMeta(
    var requestId: String? = generateUUID(),
    var entityId: String? = null,
    var callback: ((Any?) -> Unit)? = null
)
