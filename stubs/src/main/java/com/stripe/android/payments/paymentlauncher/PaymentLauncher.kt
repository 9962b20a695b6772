// Stand-in for Stripe's payment launcher (Stripe SDK, not served): the result callback type.
package com.stripe.android.payments.paymentlauncher

interface PaymentLauncher {
    fun interface PaymentResultCallback {
        fun onPaymentResult(paymentResult: PaymentResult)
    }
}
