package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.utils.CustomExportEnum

/**
 * Enumerated list of the possible reasons behind a call being hung up
 */
@CustomExportEnum
enum class HangupReason {
    /**
     * Declaration order sets ordinals: remoteReject 0 through mediaTimeout 4.
     */
    remoteReject, remoteHangup, remoteNoAnswerTimeout, localHangup, mediaTimeout;
}
