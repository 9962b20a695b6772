/*
 * Serializable template name with optional parameters, which default to null when absent during
 * decoding.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.MessageTemplateEvent
import kotlinx.serialization.Serializable

@Serializable
data class TemplateObject(
    val name: String,
    val parameters: List<String>? = null
) {
    companion object {
        /**
         * Lets TemplateObject(event) build this type from a MessageTemplateEvent.TemplateObject by
         * copying its name and parameters.
         */
        operator fun invoke(template: MessageTemplateEvent.TemplateObject) =
            TemplateObject(template.name, template.parameters)
    }
}
