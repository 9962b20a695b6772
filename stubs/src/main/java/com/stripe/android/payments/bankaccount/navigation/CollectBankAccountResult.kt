// Stand-in for Stripe's bank account collection result (Stripe SDK, not served).
package com.stripe.android.payments.bankaccount.navigation

import com.stripe.android.model.StripeIntent

sealed class CollectBankAccountResult {
    class Completed(@JvmField val response: Response) : CollectBankAccountResult()
    object Cancelled : CollectBankAccountResult()
    class Failed(@JvmField val error: Throwable) : CollectBankAccountResult()

    class Response(@JvmField val intent: StripeIntent)
}
