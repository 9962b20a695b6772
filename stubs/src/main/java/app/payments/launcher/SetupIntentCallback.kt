// Stand-in for the payment plugin's setup intent callback (renamed): a plain declaration.
package app.payments.launcher

class SetupIntentCallback(val host: PaymentLauncherHost)
