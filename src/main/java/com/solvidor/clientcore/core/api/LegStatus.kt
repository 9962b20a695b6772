package com.solvidor.clientcore.core.api

import com.solvidor.clientcore.utils.CustomExportEnum

/**
 * Enumerated list of the main statuses that a leg can have during its lifetime
 */
@CustomExportEnum
enum class LegStatus {
    /**
     * Declaration order sets ordinals: ringing 0, answered 1, completed 2.
     */
    ringing, answered, completed
}
