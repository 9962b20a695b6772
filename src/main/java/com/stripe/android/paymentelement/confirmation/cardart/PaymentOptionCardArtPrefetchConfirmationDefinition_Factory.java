/*
 * Assembles PaymentOptionCardArtPrefetchConfirmationDefinition from five injected providers: an
 * image loader, a coroutine scope, a card-art provider, a work CoroutineContext and an error
 * reporter. create records the providers. Every get reads one value from each, in constructor
 * order, and passes them to newInstance, which calls the constructor. No instance is kept between
 * calls, so each get returns a new definition.
 */
package com.stripe.android.paymentelement.confirmation.cardart;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.PaymentOptionCardArtProvider;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.coroutines.CoroutineContext;

import inject.Factory;

import coroutines.CoroutineScope;

public final class PaymentOptionCardArtPrefetchConfirmationDefinition_Factory implements Factory<PaymentOptionCardArtPrefetchConfirmationDefinition> {
    private final Factory<CoroutineScope> coroutineScopeProvider;
    private final Factory<ErrorReporter> errorReporterProvider;
    private final Factory<StripeImageLoader> imageLoaderProvider;
    private final Factory<PaymentOptionCardArtProvider> paymentOptionCardArtProvider;
    private final Factory<CoroutineContext> workContextProvider;

    /**
     * Argument order is image loader, scope, card-art provider, work context, error reporter,
     * which differs from the field declarations; because all five generic types differ, the
     * compiler rejects a misordered call to create or to this constructor.
     */
    private PaymentOptionCardArtPrefetchConfirmationDefinition_Factory(Factory<StripeImageLoader> factory, Factory<CoroutineScope> factory2, Factory<PaymentOptionCardArtProvider> factory3, Factory<CoroutineContext> factory4, Factory<ErrorReporter> factory5) {
        this.imageLoaderProvider = factory;
        this.coroutineScopeProvider = factory2;
        this.paymentOptionCardArtProvider = factory3;
        this.workContextProvider = factory4;
        this.errorReporterProvider = factory5;
    }

    public static PaymentOptionCardArtPrefetchConfirmationDefinition_Factory create(Factory<StripeImageLoader> factory, Factory<CoroutineScope> factory2, Factory<PaymentOptionCardArtProvider> factory3, Factory<CoroutineContext> factory4, Factory<ErrorReporter> factory5) {
        return new PaymentOptionCardArtPrefetchConfirmationDefinition_Factory(factory, factory2, factory3, factory4, factory5);
    }

    public static PaymentOptionCardArtPrefetchConfirmationDefinition newInstance(StripeImageLoader stripeImageLoader, CoroutineScope coroutineScope, PaymentOptionCardArtProvider paymentOptionCardArtProvider, CoroutineContext coroutineContext, ErrorReporter errorReporter) {
        return new PaymentOptionCardArtPrefetchConfirmationDefinition(stripeImageLoader, coroutineScope, paymentOptionCardArtProvider, coroutineContext, errorReporter);
    }

    @Override
    public PaymentOptionCardArtPrefetchConfirmationDefinition get() {
        // The CoroutineContext handed over here comes from workContextProvider and fills the
        // fourth constructor argument, separate from the CoroutineScope in the second.
        return newInstance(this.imageLoaderProvider.get(), this.coroutineScopeProvider.get(), this.paymentOptionCardArtProvider.get(), this.workContextProvider.get(), this.errorReporterProvider.get());
    }
}
