// Stand-in for an obfuscated lambda inside Stripe's SDK (no real class of this name): the answer callback the voice branch hands on.
package com.stripe.android.financialconnections.features.consent

class c_2(val plugin: Any?, val result: Any?, val inviteId: Any?, val client: Any?, val kind: Int) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {}
}
