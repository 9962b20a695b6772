/*
 * Enumerates the two directions a leg can take, as lowercase constants.
 */
package com.solvidor.clientcore.core.api.models

enum class LegDirection {
    outbound,
    inbound
}
