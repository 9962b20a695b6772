package com.solvidor.clientcore.core.api.models

import ky.d_2

/**
 * On equal values the later array entry wins, since reduce keeps the current pair only when
 * strictly greater. The NONE entry keeps reduce from failing on empty.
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
        seen?.let { EventStateType.SEEN to d_2.a(it) },
        delivered?.let { EventStateType.DELIVERED to d_2.a(it) },
        submitted?.let { EventStateType.SUBMITTED to d_2.a(it) },
        rejected?.let { EventStateType.REJECTED to d_2.a(it) },
        undeliverable?.let { EventStateType.UNDELIVERABLE to d_2.a(it) },
        EventStateType.NONE to d_2.b
    ).filterNotNull().reduce { current, next ->
        if (current.second > next.second) current else next
    }.first
}
