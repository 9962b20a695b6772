// Stand-in for Stripe's intent (Stripe SDK, not served): its status.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status {
        RequiresPaymentMethod,
        RequiresConfirmation
    }
}
