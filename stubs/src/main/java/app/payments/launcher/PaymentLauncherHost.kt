// Stand-in for the payment plugin's launcher host (renamed): a plain declaration of the fields read.
package app.payments.launcher

class PaymentLauncherHost(@JvmField val stripe: Stripe) {
    @JvmField var paymentIntentSecret: String? = null
    @JvmField var handledPaymentIntentSecret: String? = null
    @JvmField var setupIntentSecret: String? = null
    @JvmField var handledSetupIntentSecret: String? = null
    @JvmField var stripeAccountId: String? = null
    @JvmField var promise: Any? = null

    interface Stripe {
        fun retrievePaymentIntent(secret: String, accountId: String?, expand: List<String>, callback: PaymentIntentCallback)

        fun retrieveSetupIntent(secret: String, accountId: String?, expand: List<String>, callback: SetupIntentCallback)
    }
}
