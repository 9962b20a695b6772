/*
 * Serializable pair of policy and locale that mirrors MessageTemplateEvent.WhatsappObject.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.MessageTemplateEvent
import kotlinx.serialization.Serializable

@Serializable
data class WhatsappObject(
    val policy: String,
    val locale: String
) {
    companion object {
        /**
         * Lets callers write WhatsappObject(event) to build one from the event model's policy and
         * locale, field by field.
         */
        operator fun invoke(whatsapp: MessageTemplateEvent.WhatsappObject): WhatsappObject {
            return WhatsappObject(
                policy = whatsapp.policy,
                locale = whatsapp.locale
            )
        }
    }
}
