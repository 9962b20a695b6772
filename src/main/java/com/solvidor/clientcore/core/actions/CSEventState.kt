/*
 * Holds per-member delivery state maps parsed from JSON and merges them into one EventState per
 * member. Each map is keyed by member id and holds a string value. The setters are private, so
 * code outside the class cannot assign the maps after deserialization.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.EventState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CSEventState {
    @SerialName("seen_by")
    var seenBy: Map<String, String>? = null
        private set

    @SerialName("delivered_to")
    var deliveredTo: Map<String, String>? = null
        private set

    @SerialName("submitted_to")
    var submittedTo: Map<String, String>? = null
        private set

    @SerialName("rejected_by")
    var rejectedBy: Map<String, String>? = null
        private set

    @SerialName("undeliverable_to")
    var undeliverableTo: Map<String, String>? = null
        private set

    // Collects every member id found in any of the status maps and maps it to its combined state
    fun getMemberStatus() =
        (seenBy?.keys ?: setOf())
            .plus(deliveredTo?.keys ?: setOf())
            .plus(submittedTo?.keys ?: setOf())
            .plus(rejectedBy?.keys ?: setOf())
            .plus(undeliverableTo?.keys ?: setOf())
            .associateWith {
                // A member absent from a map gets null in that slot. For example, a member found
                // only in seen_by and delivered_to yields an EventState whose submitted, rejected
                // and undeliverable values are null.
                EventState(
                    seenBy?.get(it),
                    deliveredTo?.get(it),
                    submittedTo?.get(it),
                    rejectedBy?.get(it),
                    undeliverableTo?.get(it)
                )
            }
}
