/*
 * Offer-creation media error, reported by toSolvidorError as INTERNAL_ERROR with this code.
 */
package com.solvidor.clientcore.core.api.errors

internal class CreateOfferError(
    message: String? = null
) : MediaClientError(
    code = "media:error:create_offer_error",
    message = "Error Creating Offer: ${message ?: UNKNOWN_FAILURE}"
)
