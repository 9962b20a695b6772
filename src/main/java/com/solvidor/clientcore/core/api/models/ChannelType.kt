package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum representing the different types of communication channels.
 */
@Serializable
enum class ChannelType {
    /**
     * The Solvidor app or SDK.
     */
    @SerialName("app") APP,

    /**
     * Phone number specified as a string.
     */
    @SerialName("phone") PHONE,

    /**
     * A landline or mobile phone connected via a PSTN gateway.
     */
    @SerialName("pstn") PSTN,

    /**
     * SIP endpoint.
     */
    @SerialName("sip") SIP,

    /**
     * Serialized as "vbc". The SerialName string, not the constant name, is what appears in
     * encoded data, so the constant can be renamed but changing the string alters decoding of
     * existing payloads.
     */
    @SerialName("vbc") VBC,

    /**
     * Web socket.
     */
    @SerialName("websocket") WEBSOCKET,

    /**
     * Short Message Service.
     */
    @SerialName("sms") SMS,

    /**
     * Multimedia Messaging Service.
     */
    @SerialName("mms") MMS,

    /**
     * WhatsApp.
     */
    @SerialName("whatsapp") WHATSAPP,

    /**
     * Viber.
     */
    @SerialName("viber") VIBER,

    /**
     * Facebook Messenger.
     */
    @SerialName("messenger") MESSENGER
}
