// Stand-in for an obfuscated Stripe promise (bk.g_2, no real class): a plain declaration.
package bk

open class g_2 {
    open fun a(value: Any?) {
    }
}
