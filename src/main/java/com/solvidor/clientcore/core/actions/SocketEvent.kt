/*
 * Shared fields of every decoded socket message. JSON decoding of this sealed type always goes
 * through SocketEventSerializer, which reads type to pick the class.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.redux.Actionable

import kotlinx.serialization.Serializable

@Serializable(with = SocketEventSerializer::class)
sealed interface SocketEvent : Actionable {
    val type: String
    val id: Int?
    val cid: String?
    val from: String?
    val body: Any?
}
