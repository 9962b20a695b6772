/*
 * Converts a message event decoded from the service into the typed PersistentConversationEvent
 * models used elsewhere in the client. CSMessageEvent holds the envelope fields and a sealed Body.
 * toConversationEvent picks the matching Message*Event from the body's concrete subtype, then
 * copies into it the payload, the deleted marker from the body's own timestamp and the member
 * status from state. The same Body types double as request bodies for posting events, most with a
 * regex isSanitized check. Companion invoke factories build location and template bodies from the
 * public model types.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.From
import com.solvidor.clientcore.core.api.models.MessageAudioEvent
import com.solvidor.clientcore.core.api.models.MessageCustomEvent
import com.solvidor.clientcore.core.api.models.MessageFileEvent
import com.solvidor.clientcore.core.api.models.MessageImageEvent
import com.solvidor.clientcore.core.api.models.MessageLocationEvent
import com.solvidor.clientcore.core.api.models.MessageTemplateEvent
import com.solvidor.clientcore.core.api.models.MessageTextEvent
import com.solvidor.clientcore.core.api.models.MessageVCardEvent
import com.solvidor.clientcore.core.api.models.MessageVideoEvent
import com.solvidor.clientcore.core.api.models.PersistentConversationEvent

import kotlinx.serialization.Serializable

import kotlinx.serialization.json.JsonObject

/**
 * The conversationId argument of toConversationEvent, not the conversation_id field, is what ends
 * up in the converted event.
 */
@Serializable
internal data class CSMessageEvent(
    override val id: Int,
    override val type: String,
    override val timestamp: String,
    override val from: String? = null,
    override var conversation_id: String? = null,
    override val _embedded: Embedded? = null,
    val body: Body,
    val state: CSEventState? = null
) : CSConversationEvent {

    /**
     * The when is exhaustive over the sealed Body, so a new Body subtype will not compile until it
     * gets a branch here. Each branch passes timestamp, conversation id, id and sender in the same
     * order. deleted is null when the body has no timestamp, and member status is null when state
     * is null.
     */
    override fun toConversationEvent(conversationId: String): PersistentConversationEvent {
        // Built once from _embedded and shared by whichever branch runs.
        val from = From(_embedded)
        return when (val data = body) {
            is TextBody -> MessageTextEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageTextEvent.Body(text = data.text, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is AudioBody -> MessageAudioEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageAudioEvent.Body(data.audio.url, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is ImageBody -> MessageImageEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageImageEvent.Body(data.image.url, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is FileBody -> MessageFileEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageFileEvent.Body(data.file.url, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is VideoBody -> MessageVideoEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageVideoEvent.Body(data.video.url, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is LocationBody -> with(data.location) {
                // Inside with(data.location), bare longitude, latitude, name and address resolve
                // to the location object. The this@CSMessageEvent qualifiers pin timestamp and id
                // to the event itself.
                MessageLocationEvent(
                    this@CSMessageEvent.timestamp,
                    conversationId,
                    this@CSMessageEvent.id,
                    from,
                    MessageLocationEvent.Body(
                        location = MessageLocationEvent.Location(longitude, latitude, name, address),
                        deleted = data.timestamp?.deleted
                    ),
                    state?.getMemberStatus()
                )
            }
            is TemplateBody -> MessageTemplateEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageTemplateEvent.Body(
                    template = MessageTemplateEvent.TemplateObject(
                        name = data.template.name,
                        parameters = data.template.parameters
                    ),
                    whatsapp = MessageTemplateEvent.WhatsappObject(
                        policy = data.whatsapp.policy,
                        locale = data.whatsapp.locale
                    ),
                    deleted = data.timestamp?.deleted
                ),
                state?.getMemberStatus()
            )
            is VCardBody -> MessageVCardEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageVCardEvent.Body(data.vcard.url, deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
            is CustomBody -> MessageCustomEvent(
                timestamp,
                conversationId,
                id,
                from,
                MessageCustomEvent.Body(data.custom.toString(), deleted = data.timestamp?.deleted),
                state?.getMemberStatus()
            )
        }
    }

    /**
     * Encoding and decoding of any Body go through CSMessageEventBodySerializer. Being sealed is
     * what lets toConversationEvent match every subtype without an else branch.
     */
    @Serializable(with = CSMessageEventBodySerializer::class)
    sealed interface Body : PostConversationEventRequestBody {
        /**
         * Each subtype defaults this to its own CSMessageType constant, so callers normally leave
         * it out.
         */
        val message_type: CSMessageType
        /**
         * Its deleted value is what the converted events expose as deleted; a body with no
         * timestamp maps to deleted = null.
         */
        val timestamp: CSEventTimestamp?
    }

    /**
     * The text is copied unchanged into MessageTextEvent.Body.
     */
    @Serializable
    data class TextBody(
        val text: String,
        override val message_type: CSMessageType = CSMessageType.TEXT,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Any double quote, single quote, angle bracket, ampersand, backslash or slash anywhere in
         * the text makes it count as not sanitized. An empty text passes.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(text)
    }

    /**
     * Only the url of the UrlObject reaches MessageImageEvent.Body. For example, "a/b" fails the
     * TextBody check because of the slash but passes this URL check.
     */
    @Serializable
    data class ImageBody(
        val image: UrlObject,
        override val message_type: CSMessageType = CSMessageType.IMAGE,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Unlike text, the URL checks do not reject &, so a URL with several query parameters can
         * still pass. Quotes, angle brackets, backslashes and "javascript:" are still rejected.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(image.url)
    }

    /**
     * Converted to MessageAudioEvent using only audio.url.
     */
    @Serializable
    data class AudioBody(
        val audio: UrlObject,
        override val message_type: CSMessageType = CSMessageType.AUDIO,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Same pattern as the other URL bodies: a path with slashes passes, while a single
         * apostrophe anywhere in the URL fails.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(audio.url)
    }

    /**
     * Converted to MessageVideoEvent using only video.url.
     */
    @Serializable
    data class VideoBody(
        val video: UrlObject,
        override val message_type: CSMessageType = CSMessageType.VIDEO,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Same URL pattern as the image, audio, file and vCard bodies.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(video.url)
    }

    /**
     * Converted to MessageFileEvent using only file.url.
     */
    @Serializable
    data class FileBody(
        val file: UrlObject,
        override val message_type: CSMessageType = CSMessageType.FILE,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Same URL pattern; an ampersand between query parameters does not fail it.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(file.url)
    }

    /**
     * Longitude and latitude are strings checked with the stricter text pattern. For example,
     * latitude "51.5" passes, while a name "Cafe & Bar" fails because of the ampersand.
     */
    @Serializable
    data class LocationBody(
        val location: LocationObject,
        override val message_type: CSMessageType = CSMessageType.LOCATION,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        // A missing name or address counts as not sanitized.
        override fun isSanitized() =
            !Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(location.longitude) &&
                !Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(location.latitude) &&
                location.name?.let { !Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } == true &&
                location.address?.let { !Regex("\"|'|<|>|&|\\\\|/").containsMatchIn(it) } == true

        companion object {
            /**
             * Lets callers write LocationBody(location) with the public model Location. It is
             * wrapped through LocationObject, with timestamp left null and message_type left as
             * LOCATION.
             */
            operator fun invoke(location: MessageLocationEvent.Location) = LocationBody(
                location = LocationObject(location)
            )
        }
    }

    /**
     * whatsapp has no default and comes after defaulted parameters, so callers pass it by name, as
     * invoke does. Both template and whatsapp are copied field by field in toConversationEvent.
     */
    @Serializable
    data class TemplateBody(
        val template: TemplateObject,
        override val message_type: CSMessageType = CSMessageType.TEMPLATE,
        override val timestamp: CSEventTimestamp? = null,
        val whatsapp: WhatsappObject
    ) : Body {

        companion object {
            /**
             * The pair order matters: first becomes the template and second the WhatsApp object.
             * The resulting body has a null timestamp.
             */
            operator fun invoke(
                pair: Pair<MessageTemplateEvent.TemplateObject, MessageTemplateEvent.WhatsappObject>
            ) = TemplateBody(
                template = TemplateObject(pair.first),
                whatsapp = WhatsappObject(pair.second)
            )
        }
    }

    /**
     * Converted to MessageVCardEvent using only vcard.url.
     */
    @Serializable
    data class VCardBody(
        val vcard: UrlObject,
        override val message_type: CSMessageType = CSMessageType.VCARD,
        override val timestamp: CSEventTimestamp? = null
    ) : Body {

        /**
         * Same URL pattern as the other URL bodies.
         */
        override fun isSanitized() = !Regex("\"|'|<|>|\\\\|javascript:").containsMatchIn(vcard.url)
    }

    /**
     * In toConversationEvent the JSON object is turned into its JSON text via toString, so the
     * resulting MessageCustomEvent carries a string rather than a structure.
     */
    @Serializable
    data class CustomBody(
        val custom: JsonObject,
        override val message_type: CSMessageType = CSMessageType.CUSTOM,
        override val timestamp: CSEventTimestamp? = null
    ) : Body
}
