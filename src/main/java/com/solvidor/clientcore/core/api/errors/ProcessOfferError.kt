/*
 * Offer-processing media error naming the leg; a null message reads as UNKNOWN_FAILURE.
 */
package com.solvidor.clientcore.core.api.errors

internal class ProcessOfferError(
    legId: String,
    message: String? = null
) : MediaClientError(
    code = "media:error:process_offer_error",
    message = "Error Processing Offer for Leg Id $legId: ${message ?: UNKNOWN_FAILURE}"
)
