/*
 * Sealed set of leg states, each carrying the leg's id; Completed also records the hangup reason.
 */
package com.solvidor.clientcore.core.conversation

sealed class LegState{
    data class Completed(override val id: String, val hangupReason: RTCHangupReason): LegState()
    data class Answered(override val id: String): LegState()
    data class Ringing(override val id: String): LegState()
    data class Started(override val id: String): LegState()
    data class Prewarm(override val id: String): LegState()
    /**
     * Singleton meaning no leg, so its id is always null.
     */
    object None: LegState() {
        override val id: String? = null
    }

    abstract val id: String?
}
