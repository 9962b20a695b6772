/*
 * Turns a decoded socket message into the matching public conversation event. The body is decoded
 * by a custom serializer into one of several `CSMessageEvent` body subtypes. `toConversationEvent`
 * then builds the event class for that subtype. It copies timestamp, cid and id, and builds the
 * sender from `_embedded`. Media bodies (audio, file, image, vCard, video) keep only their URL.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.actions.CSMessageEvent.AudioBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.CustomBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.FileBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.ImageBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.LocationBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.TemplateBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.TextBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.VCardBody
import com.solvidor.clientcore.core.actions.CSMessageEvent.VideoBody
import com.solvidor.clientcore.core.api.models.ConversationEvent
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

import kotlinx.serialization.Serializable

/**
 * Socket form of a message; `from` and `_embedded` default to null when absent. The `from` string
 * is not read during conversion, because the sender is built from `_embedded` instead.
 */
@Serializable
internal data class MessageEvent(

    @Serializable(CSMessageEventBodySerializer::class)
    override val body: CSMessageEvent.Body,

    override val id: Int,
    override val cid: String,
    override val from: String? = null,
    val timestamp: String,
    val _embedded: Embedded? = null,

    override val type: String
) : SocketConversationEvent {

    /**
     * `with` makes the `From` built from `_embedded` the receiver, so `this` in every branch is
     * that sender. The target class is chosen by the runtime class of `body`, not by the `type`
     * string.
     */
    override fun toConversationEvent(): ConversationEvent =
        with(From(_embedded)) {
            // Smart casts work because `body` is a `val`. For example, a `TextBody` with text "hi"
            // becomes `MessageTextEvent(timestamp, cid, id, sender, Body("hi"))`. A custom body is
            // flattened with `toString()`, and a location is passed longitude first, then
            // latitude.
            when(body) {
                is TextBody -> MessageTextEvent(timestamp, cid, id, this, MessageTextEvent.Body(body.text))
                is CustomBody -> MessageCustomEvent(timestamp, cid, id, this, MessageCustomEvent.Body(body.custom.toString()))
                is AudioBody -> MessageAudioEvent(timestamp, cid, id, this, MessageAudioEvent.Body(body.audio.url))
                is FileBody -> MessageFileEvent(timestamp, cid, id, this, MessageFileEvent.Body(body.file.url))
                is ImageBody -> MessageImageEvent(timestamp, cid, id, this, MessageImageEvent.Body(body.image.url))
                is LocationBody -> MessageLocationEvent(timestamp, cid, id, this, MessageLocationEvent.Body(
                    MessageLocationEvent.Location(body.location.longitude, body.location.latitude, body.location.name, body.location.address)))
                is TemplateBody -> MessageTemplateEvent(timestamp, cid, id, this,
                    MessageTemplateEvent.Body(
                        MessageTemplateEvent.TemplateObject(body.template.name, body.template.parameters),
                        MessageTemplateEvent.WhatsappObject(body.whatsapp.policy, body.whatsapp.locale)
                    ))
                is VCardBody -> MessageVCardEvent(timestamp, cid, id, this, MessageVCardEvent.Body(body.vcard.url))
                is VideoBody -> MessageVideoEvent(timestamp, cid, id, this, MessageVideoEvent.Body(body.video.url))
            }
        }
}
