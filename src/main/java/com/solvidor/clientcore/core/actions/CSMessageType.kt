/*
 * Lists the message kinds with their lowercase wire names. CSMessageEventBodySerializer uppercases
 * message_type and looks it up by constant name, so each constant must equal its serial name
 * uppercased.
 */
package com.solvidor.clientcore.core.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CSMessageType {
    @SerialName(value = "text") TEXT,
    @SerialName(value = "image") IMAGE,
    @SerialName(value = "video") VIDEO,
    @SerialName(value = "audio") AUDIO,
    @SerialName(value = "file") FILE,
    @SerialName(value = "vcard") VCARD,
    @SerialName(value = "custom") CUSTOM,
    @SerialName(value = "template") TEMPLATE,
    @SerialName(value = "location") LOCATION
}
