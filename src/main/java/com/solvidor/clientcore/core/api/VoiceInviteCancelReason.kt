/*
 * Reasons passed to onCallInviteCancel when an incoming call invite is cancelled.
 */
package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.utils.CustomExportEnum

@CustomExportEnum
enum class VoiceInviteCancelReason {
    AnsweredElsewhere,
    RejectedElsewhere,
    RemoteCancel,
    RemoteTimeout
}
