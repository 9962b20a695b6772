// Stand-in for the payment plugin's payment intent callback (renamed): a plain declaration.
package app.payments.launcher

class PaymentIntentCallback(val host: PaymentLauncherHost)
