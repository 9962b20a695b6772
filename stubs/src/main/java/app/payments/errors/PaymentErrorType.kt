// Stand-in for the payment plugin's error types (renamed).
package app.payments.errors

enum class PaymentErrorType {
    Failed,
    Canceled
}
