// Stand-in for Stripe's setup intent (Stripe SDK, not served): a plain declaration.
package com.stripe.android.model

class SetupIntent(override val status: StripeIntent.Status?) : StripeIntent
