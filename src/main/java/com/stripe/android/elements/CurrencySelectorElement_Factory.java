/*
 * Builds CurrencySelectorElement objects from three providers. create only stores them; each get
 * call pulls one value from every provider and hands the values to newInstance, which calls the
 * constructor directly.
 */
package com.stripe.android.elements;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CurrencySelectorViewModel;

import wt.Factory;

public final class CurrencySelectorElement_Factory implements Factory {
    private final Factory checkoutControllerProvider;
    private final Factory stateHolderProvider;

    private final Factory viewModelFactoryProvider;

    /**
     * Parameter order is controller, view-model factory, state holder, which differs from the
     * field order, so callers of create must pass providers in this order.
     */
    private CurrencySelectorElement_Factory(Factory checkoutControllerProvider, Factory viewModelFactoryProvider, Factory stateHolderProvider) {
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    public static CurrencySelectorElement_Factory create(Factory checkoutControllerProvider, Factory viewModelFactoryProvider, Factory stateHolderProvider) {
        return new CurrencySelectorElement_Factory(checkoutControllerProvider, viewModelFactoryProvider, stateHolderProvider);
    }

    public static CurrencySelectorElement newInstance(CheckoutController checkoutController, CurrencySelectorViewModel.Factory factory, CheckoutControllerStateHolder checkoutControllerStateHolder) {
        return new CurrencySelectorElement(checkoutController, factory, checkoutControllerStateHolder);
    }

    @Override
    public CurrencySelectorElement get() {
        // Each call makes a new element, and a provider yielding another type throws
        // ClassCastException at its cast.
        return newInstance((CheckoutController) this.checkoutControllerProvider.get(), (CurrencySelectorViewModel.Factory) this.viewModelFactoryProvider.get(), (CheckoutControllerStateHolder) this.stateHolderProvider.get());
    }
}
