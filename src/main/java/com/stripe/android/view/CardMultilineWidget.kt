/*
 * Reads the isIntegratedInStripeView flag of the CardElement styleable; the result is false when
 * no attribute set is given or the flag is absent.
 */
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import com.joyfun.umalltoday.R

private fun Context.isIntegratedWithinStripeView(attrs: AttributeSet?): Boolean {
    attrs ?: return false

    // The finally block recycles the typed array even if reading the flag throws.
    val styledAttributes = obtainStyledAttributes(attrs, R.styleable.CardElement)
    return try {
        styledAttributes.getBoolean(R.styleable.CardElement_isIntegratedInStripeView, false)
    } finally {
        styledAttributes.recycle()
    }
}
