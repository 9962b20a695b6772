// Stand-in for Stripe's UI core helper (Stripe SDK, not served): a plain declaration of the member called.
package com.stripe.android.uicore

object FormScrollProviderKt {
    @JvmStatic
    fun b(a: Any?, b: Any?): Any? = null
}
