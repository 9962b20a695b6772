/*
 * Callbacks for RTC call events; every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.core.actions.RTCHangup

interface RTCEventListener {
    fun onRTCAnswer() {}
    fun onRTCAnswered() {}
    fun onRTCHangup(conversationId: String, legId: String?, hangup: RTCHangup) {}
    fun onRTCTransfer(conversationId: String, legId: String) {}
    fun onLegStatusUpdate(
        conversationId: String?,
        legId: String,
        fromUserId: String,
        status: String
    ) {}
}
