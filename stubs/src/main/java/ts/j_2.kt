// Stand-in for an obfuscated Stripe mapper (ts.j_2, no real class): a plain declaration.
package ts

import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent

object j_2 {
    @JvmStatic
    fun b(key: String, value: Any?, extra: Any?): Any? = null

    @JvmStatic
    fun i(intent: PaymentIntent): Any? = null

    @JvmStatic
    fun k(intent: SetupIntent): Any? = null
}
