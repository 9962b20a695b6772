// Stand-in for Stripe's payment intent (Stripe SDK, not served): a plain declaration.
package com.stripe.android.model

class PaymentIntent(override val status: StripeIntent.Status?) : StripeIntent
