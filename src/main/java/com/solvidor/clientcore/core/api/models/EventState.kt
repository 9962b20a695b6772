/*
 * Holds optional ISO-8601 instant strings, one per delivery state, and works out the most recent
 * state once, when the object is built.
 */
package com.solvidor.clientcore.core.api.models

import java.time.Instant

/**
 * A malformed timestamp makes construction throw. On equal timestamps the state listed later wins:
 * equal seen and delivered gives DELIVERED, while seen at 10:05 and delivered at 10:00 gives SEEN.
 */
data class EventState (
    val seen: String? = null,
    val delivered: String? = null,
    val submitted: String? = null,
    val rejected: String? = null,
    val undeliverable: String? = null
) {

    // The state with the latest timestamp; NONE when no state is set.
    val current = arrayOf(
        seen?.let { EventStateType.SEEN to Instant.parse(it) },
        delivered?.let { EventStateType.DELIVERED to Instant.parse(it) },
        submitted?.let { EventStateType.SUBMITTED to Instant.parse(it) },
        rejected?.let { EventStateType.REJECTED to Instant.parse(it) },
        undeliverable?.let { EventStateType.UNDELIVERABLE to Instant.parse(it) },
        EventStateType.NONE to Instant.MIN
    ).filterNotNull().reduce { current, next ->
        if (current.second > next.second) current else next
    }.first
}
