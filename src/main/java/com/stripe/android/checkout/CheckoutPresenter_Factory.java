/*
 * Builds CheckoutPresenter objects for Dagger from five providers. Four element dependencies are
 * wrapped with DoubleCheck.lazy, so the presenter receives Lazy handles that create each element
 * on first use and return that same value afterwards. The confirmation performer is handed over as
 * the provider itself.
 */
package com.stripe.android.checkout;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Factory paymentElementProvider;

  private final Factory currencySelectorElementProvider;

  private final Factory shippingAddressElementProvider;

  private final Factory expressCheckoutElementProvider;

  private final Factory checkoutConfirmationPerformerProvider;

  private CheckoutPresenter_Factory(Factory paymentElementProvider,
      Factory currencySelectorElementProvider,
      Factory shippingAddressElementProvider,
      Factory expressCheckoutElementProvider,
      Factory checkoutConfirmationPerformerProvider) {
    this.paymentElementProvider = paymentElementProvider;
    this.currencySelectorElementProvider = currencySelectorElementProvider;
    this.shippingAddressElementProvider = shippingAddressElementProvider;
    this.expressCheckoutElementProvider = expressCheckoutElementProvider;
    this.checkoutConfirmationPerformerProvider = checkoutConfirmationPerformerProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // The Lazy wrappers are made anew on each get, so the caching holds per presenter, not across
    // presenters. checkoutConfirmationPerformerProvider goes in unwrapped, which lets the
    // presenter ask it for a value at each use rather than once.
    return newInstance(DoubleCheck.lazy(paymentElementProvider), DoubleCheck.lazy(currencySelectorElementProvider), DoubleCheck.lazy(shippingAddressElementProvider), DoubleCheck.lazy(expressCheckoutElementProvider), checkoutConfirmationPerformerProvider);
  }

  public static CheckoutPresenter_Factory create(
      Factory paymentElementProvider,
      Factory currencySelectorElementProvider,
      Factory shippingAddressElementProvider,
      Factory expressCheckoutElementProvider,
      Factory checkoutConfirmationPerformerProvider) {
    return new CheckoutPresenter_Factory(paymentElementProvider, currencySelectorElementProvider, shippingAddressElementProvider, expressCheckoutElementProvider, checkoutConfirmationPerformerProvider);
  }

  /**
   * Accepts Lazy and Provider handles rather than values, so a direct caller of newInstance also
   * controls when each element is built.
   */
  public static CheckoutPresenter newInstance(Lazy paymentElement,
      Lazy currencySelectorElement,
      Lazy shippingAddressElement,
      Lazy expressCheckoutElement,
      Provider checkoutConfirmationPerformer) {
    return new CheckoutPresenter(paymentElement, currencySelectorElement, shippingAddressElement, expressCheckoutElement, checkoutConfirmationPerformer);
  }
}
