/*
 * Groups a user's channel lists by channel kind for kotlinx.serialization, with each list nullable
 * and null by default.
 */
package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserChannels(
    val app: List<Channel>? = null,
    val phone: List<Channel>? = null,
    val pstn: List<Channel>? = null,
    val sip: List<Channel>? = null,
    val vbc: List<Channel>? = null,
    val websocket: List<Channel>? = null,
    val sms: List<Channel>? = null,
    val mms: List<Channel>? = null,
    val whatsapp: List<Channel>? = null,
    val viber: List<Channel>? = null,
    val messenger: List<Channel>? = null
) {
    /**
     * Data-class equality makes this true only when every list is null, so an empty list still
     * counts as a value.
     */
    internal fun isEmpty(): Boolean = this == UserChannels()
}
