/*
 * Implementers override eventName and encode; by default both return empty values.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

interface SocketEmitAction : Actionable {
    fun eventName(): String = ""
    fun encode(): Map<String, String> = mapOf()
}
