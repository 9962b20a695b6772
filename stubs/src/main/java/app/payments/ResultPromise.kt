// Stand-in for the payment plugin's promise (renamed): a plain declaration.
package app.payments

import android.os.Handler

open class ResultPromise(@JvmField val handler: Handler) {
    open fun resolve(value: Any?) {
    }
}
