/*
 * Sorts raw push payload text into a PushType using substring checks alone, with no JSON parsing.
 */
package com.solvidor.android_core

interface VGPushStaticAPI {
    fun getPushNotificationType(dataString: String?): PushType {
        dataString ?: return PushType.UNKNOWN
        if (!dataString.contains("nexmo")) {
            return PushType.UNKNOWN
        }
        // Invites are checked first, and an invite payload that contains the text sdp anywhere is
        // treated as an incoming call rather than a plain invite.
        if (dataString.contains("\"event_type\":\"member:invited\"")) {
            if (dataString.contains("sdp")) {
                return PushType.INCOMING_CALL
            }
            return PushType.CONVERSATION_INVITE
        }
        if (dataString.contains("\"event_type\":\"message\"")) {
            return PushType.NEW_MESSAGE
        }
        if (dataString.contains("\"event_type\":\"custom:\"")) {
            return PushType.CUSTOM
        }
        return PushType.UNKNOWN
    }
}
