// Stand-in for an obfuscated Stripe error type (ts.e_2, no real class).
package ts

enum class e_2 {
    Failed,
    Canceled
}
