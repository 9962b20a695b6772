// Stand-in for Stripe's payment result (Stripe SDK, not served).
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    class Failed(@JvmField val throwable: Throwable) : PaymentResult()
}
