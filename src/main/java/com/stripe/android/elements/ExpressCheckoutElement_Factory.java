/*
 * Builds an ExpressCheckoutElement by asking the stored interactor provider for a value on each
 * get call and passing it to newInstance, so every get yields a new element.
 */
package com.stripe.android.elements;

import com.stripe.android.elements.ece.ExpressCheckoutElementInteractor;

import wt.Factory;

public final class ExpressCheckoutElement_Factory implements Factory {
    private final Factory interactorProvider;

    private ExpressCheckoutElement_Factory(Factory interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ExpressCheckoutElement_Factory create(Factory interactorProvider) {
        return new ExpressCheckoutElement_Factory(interactorProvider);
    }

    /**
     * Callable without a factory instance, for example when an interactor is already at hand.
     */
    public static ExpressCheckoutElement newInstance(ExpressCheckoutElementInteractor expressCheckoutElementInteractor) {
        return new ExpressCheckoutElement(expressCheckoutElementInteractor);
    }

    @Override
    public ExpressCheckoutElement get() {
        return newInstance((ExpressCheckoutElementInteractor) this.interactorProvider.get());
    }
}
