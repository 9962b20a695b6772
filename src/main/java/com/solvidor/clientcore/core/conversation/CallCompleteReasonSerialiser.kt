/*
 * Converts call-end reasons to and from plain strings. Encoding writes the enum constant's name,
 * while decoding reads a hangup reason code, so the two directions use different string sets.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object CallCompleteReasonSerialiser : KSerializer<CallCompleteReason> {
    /**
     * Declares a primitive string kind, so formats write a bare string rather than a structured
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RTCHangupReason.code", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CallCompleteReason) {
        encoder.encodeString(value.name)
    }

    // Maps hangup reason codes to a reason; unrecognised codes become Unknown
    override fun deserialize(decoder: Decoder): CallCompleteReason {
        // Matching is exact and case-sensitive. For example, REMOTE_BUSY and REMOTE_NO_ANSWER both
        // yield RemoteHangup, local_hangup yields Unknown, and Failed is never returned.
        return when (decoder.decodeString()) {
            "LOCAL_CANCEL" -> CallCompleteReason.LocalCancel
            "LENGTH_TIMER" -> CallCompleteReason.MaxLength
            "LOCAL_HANGUP" -> CallCompleteReason.LocalHangup
            "REMOTE_BUSY", "REMOTE_CANCEL", "REMOTE_FAILURE", "REMOTE_HANGUP", "REMOTE_NOT_FOUND", "REMOTE_NO_ANSWER",
            "REMOTE_REJECTED" -> CallCompleteReason.RemoteHangup
            "RING_TIMER" -> CallCompleteReason.RingTimeout
                else -> CallCompleteReason.Unknown
        }
    }
}
