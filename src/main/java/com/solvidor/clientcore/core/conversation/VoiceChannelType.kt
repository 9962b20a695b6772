/*
 * Kinds of voice channel; WebSocketChannelEndpoint always reports websocket as its type.
 */
package com.solvidor.clientcore.core.conversation

import com.solvidor.clientcore.utils.CustomExportEnum

@CustomExportEnum
enum class VoiceChannelType {
    app,
    phone,
    sip,
    websocket
}
