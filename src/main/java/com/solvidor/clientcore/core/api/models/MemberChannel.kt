/*
 * Serializable channel change for a member: a channel type plus optional from and to channels,
 * both null by default.
 */
package com.solvidor.clientcore.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MemberChannel(val type: ChannelType, val from: Channel? = null, val to: Channel? = null)
