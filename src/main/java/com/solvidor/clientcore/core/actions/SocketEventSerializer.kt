/*
 * Picks which concrete SocketEvent class decodes an incoming JSON message, judging only by its
 * "type" string. When a SocketEvent is decoded, selectDeserializer runs first, and the serializer
 * it returns then parses the whole element. Known types map to fixed classes, and some classes
 * serve several type strings, such as SessionInvalidEvent and SessionInvalidTokenEvent. A type
 * starting with the custom prefix becomes a CustomEvent, and any other type throws
 * IgnoredSerializerException carrying that type.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.middlewares.ws.IgnoredSerializerException

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SocketEventSerializer :
    JsonContentPolymorphicSerializer<SocketEvent>(SocketEvent::class) {
    /**
     * A missing type field becomes an empty string, while jsonObject throws if the element is not
     * a JSON object. Example: {"type":"audio:dtmf"} returns the AudioDTMFEvent serializer.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SocketEvent> =
        when (val type =
            element.jsonObject["type"]?.jsonPrimitive?.content ?: "") {
            "session:success" -> SessionSuccessEvent.serializer()
            "member:media" -> MemberMediaEvent.serializer()
            // These branches compare against CSConversationEventType jsonType values instead of
            // literals. Since when takes the first branch that matches, those values must stay
            // distinct from the literal strings here or a later branch becomes unreachable.
            CSConversationEventType.MEMBER_INVITED.jsonType -> MemberInvitedEvent.serializer()
            CSConversationEventType.MEMBER_JOINED.jsonType -> MemberJoinedEvent.serializer()
            CSConversationEventType.MEMBER_LEFT.jsonType -> MemberLeftEvent.serializer()
            CSConversationEventType.MESSAGE.jsonType -> MessageEvent.serializer()
            CSConversationEventType.EPHEMERAL.jsonType -> EphemeralEvent.serializer()
            CSConversationEventType.EVENT_DELETE.jsonType -> DeleteEvent.serializer()
            CSConversationEventType.MESSAGE_DELIVERED.jsonType -> MessageDeliveredSocketEvent.serializer()
            CSConversationEventType.MESSAGE_REJECTED.jsonType -> MessageRejectedSocketEvent.serializer()
            CSConversationEventType.MESSAGE_SUBMITTED.jsonType -> MessageSubmittedSocketEvent.serializer()
            CSConversationEventType.MESSAGE_UNDELIVERABLE.jsonType -> MessageUndeliverableSocketEvent.serializer()
            CSConversationEventType.MESSAGE_SEEN.jsonType -> MessageSeenSocketEvent.serializer()
            "rtc:answer" -> RTCAnswerEvent.serializer()
            "rtc:hangup" -> RTCHangupEvent.serializer()
            "rtc:transfer" -> RTCTransferEvent.serializer()
            "audio:say" -> AudioSayEvent.serializer()
            "audio:say:done" -> AudioSayDoneEvent.serializer()
            "audio:mute:on" -> AudioMuteOnEvent.serializer()
            "audio:mute:off" -> AudioMuteOffEvent.serializer()
            "audio:earmuff:on" -> AudioEarmuffOnEvent.serializer()
            "audio:earmuff:off" -> AudioEarmuffOffEvent.serializer()
            "audio:dtmf" -> AudioDTMFEvent.serializer()
            "leg:status:update" -> LegStatusUpdateEvent.serializer()
            "session:update-token:success" -> SessionUpdateTokenSuccessEvent.serializer()
            "session:logged-out" -> SessionLogoutSuccessEvent.serializer()
            "session:terminated" -> SessionTerminatedEvent.serializer()
            "session:invalid" -> SessionInvalidEvent.serializer()
            "session:error:invalid" -> SessionInvalidEvent.serializer()
            "system:error:expired-token" -> SessionExpiredTokenEvent.serializer()
            "system:error:invalid-token", "user:error:invalid-user" -> SessionInvalidTokenEvent.serializer()
            "session:error:max-open-sessions" -> SessionMaxOpenEvent.serializer()
            "system:error:permission" -> AuthorizationErrorEvent.serializer()
            else -> when {
                // Custom events match by prefix, so any suffix after the custom jsonType lands in
                // CustomEvent. This check runs only after every exact match has failed, so an
                // exact type always wins over the prefix.
                type.startsWith(CSConversationEventType.CUSTOM.jsonType) -> CustomEvent.serializer()
                else -> throw IgnoredSerializerException(type)
            }
        }
}
