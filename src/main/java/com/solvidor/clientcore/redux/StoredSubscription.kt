/*
 * Wraps a callback the store runs after its reducer's state changes.
 */
package com.solvidor.clientcore.redux

class StoredSubscription(val callback: () -> Unit)
