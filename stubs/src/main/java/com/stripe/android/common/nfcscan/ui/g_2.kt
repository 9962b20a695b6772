// Stand-in for an obfuscated Stripe function (g_2, no real class): a plain declaration.
package com.stripe.android.common.nfcscan.ui

class g_2 : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
