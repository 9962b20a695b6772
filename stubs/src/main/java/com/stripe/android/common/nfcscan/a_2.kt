// Stand-in for an obfuscated Stripe function (a_2, no real class): a plain declaration.
package com.stripe.android.common.nfcscan

class a_2 : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
