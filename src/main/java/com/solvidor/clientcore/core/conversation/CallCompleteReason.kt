/*
 * Lists the ways a call can end; CallCompleteReasonSerialiser maps any code it does not recognise
 * to Unknown.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
enum class CallCompleteReason {
    LocalHangup,
    LocalCancel,
    RemoteHangup,
    MaxLength,
    RingTimeout,
    Failed,
    Unknown
}
