/*
 * Enumerates leg statuses; the constant names are lowercase as written.
 */
package com.solvidor.clientcore.core.api.models

enum class LegStatus {
    started,
    ringing,
    answered,
    completed,
    failed,
    busy,
    timeout,
    cancelled,
    rejected
}
