// Stand-in for an obfuscated Stripe lambda (c_2, no real class): a plain declaration.
package com.stripe.android.challenge.confirmation

class c_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
