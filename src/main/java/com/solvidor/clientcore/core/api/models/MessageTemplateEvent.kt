package com.solvidor.clientcore.core.api.models

/**
 * A message event whose content is a template together with its WhatsApp settings.
 */
data class MessageTemplateEvent(
    override val timestamp: String,
    override val conversationId: String,
    override val id: Int,
    override val from: From,
    val body: Body,
    override val memberStatuses: Map<String, EventState>? = null
): MessageEvent {
    data class Body(
        val template: TemplateObject,
        val whatsapp: WhatsappObject,
        override val deleted: String? = null
    ): MessageEvent.Body

    /**
     * The object describing the template and its parameters.
     *
     * @property name The name of the template
     * @property parameters Parameter values for this template
     */
    data class TemplateObject @JvmOverloads constructor(
        val name: String,
        val parameters: List<String>? = null
    )

    /**
     * Object containing the policy and locale.
     *
     * @property policy Locale policy
     * @property locale The language and locale code that identifies the locale to use
     */
    data class WhatsappObject(
        val policy: String,
        val locale: String
    )
}
