/*
 * Names five push kinds: incoming call, conversation invite, new message, custom and unknown.
 */
package com.solvidor.android_core

enum class PushType {
    INCOMING_CALL,
    CONVERSATION_INVITE,
    NEW_MESSAGE,
    CUSTOM,
    UNKNOWN
}
