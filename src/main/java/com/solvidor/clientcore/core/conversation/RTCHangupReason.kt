/*
 * Bundles hangup text, a SIP status integer and a reason code that CallCompleteReasonSerialiser
 * encodes and decodes.
 */
package com.solvidor.clientcore.core.conversation

import kotlinx.serialization.Serializable

@Serializable
data class RTCHangupReason(
    val text: String,
    @Serializable(with = CallCompleteReasonSerialiser::class) val code: CallCompleteReason,
    val sip_code: Int
)
