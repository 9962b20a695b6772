/*
 * Produces currency-keyed flag bitmaps for a checkout session's adaptive pricing, reusing the
 * cached map when it already covers both currencies and fetching otherwise. Each fetch failure is
 * reported to analytics before the fetched images are returned.
 */
package com.stripe.android.checkout

import android.graphics.Bitmap
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.paymentsheet.analytics.PaymentSheetEvent
import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse
import java.util.Locale

internal class FlagImageResolver(
    private val flagImageRepository: FlagImageRepository,
    private val analyticsRequestExecutor: AnalyticsRequestExecutor,
    private val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
) {
    suspend fun resolve(
        response: CheckoutSessionResponse,
        cached: Map<String, Bitmap>?,
    ): Map<String, Bitmap>? {
        val adaptivePricing = response.adaptivePricingInfo ?: return null
        // Only the first local currency option counts as the presentment currency; missing pricing
        // info or an empty option list returns null.
        val presentmentCurrency = adaptivePricing.localCurrencyOptions.firstOrNull()?.currency
            ?: return null
        val integrationCurrency = adaptivePricing.integrationCurrency

        // Reuse the cached images when both currencies already have a flag.
        if (
            cached != null &&
            cached.containsKey(integrationCurrency.uppercase(Locale.ROOT)) &&
            cached.containsKey(presentmentCurrency.uppercase(Locale.ROOT))
        ) {
            return cached
        }

        val result = flagImageRepository.fetch(integrationCurrency, presentmentCurrency)
        // One analytics request goes out per failure, and whatever images the fetch did return are
        // still handed back.
        result.failures.forEach { failure ->
            val event = PaymentSheetEvent.AdaptivePricingFlagImageLoadFailed(
                failure.countryCode,
                failure.url,
            )
            analyticsRequestExecutor.executeAsync(
                paymentAnalyticsRequestFactory.createRequest(event, event.params),
            )
        }
        return result.images
    }
}
