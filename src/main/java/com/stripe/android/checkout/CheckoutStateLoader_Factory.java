/*
 * Builds CheckoutStateLoader objects for Dagger. Seven of its eight dependencies are resolved on
 * each get: the two configuration factories, the flag image resolver, the payment element loader,
 * the selection chooser and the two state holders. The row selection callback provider goes to the
 * loader unresolved, so the loader decides when, and whether, to ask it for a value. create stores
 * the providers, and newInstance calls the loader constructor by position.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.embedded.content.EmbeddedSelectionChooser;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutStateLoader_Factory implements Factory<CheckoutStateLoader> {
  private final Factory<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider;

  private final Factory<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider;

  private final Factory<FlagImageResolver> flagImageResolverProvider;

  private final Factory<PaymentElementLoader> paymentElementLoaderProvider;

  private final Factory<EmbeddedSelectionChooser> selectionChooserProvider;

  /**
   * The same holder type is injected by CheckoutPresenterInitializer_Factory and
   * DefaultCheckoutSessionRefresher_Factory. Whether they all share one instance is up to the
   * provider supplied to each.
   */
  private final Factory<CheckoutControllerStateHolder> stateHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Declared without a type argument and never called in this class; get passes the provider
   * itself on to the loader.
   */
  private final Factory internalRowSelectionCallbackProvider;

  private CheckoutStateLoader_Factory(
      Factory<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      Factory<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      Factory<FlagImageResolver> flagImageResolverProvider,
      Factory<PaymentElementLoader> paymentElementLoaderProvider,
      Factory<EmbeddedSelectionChooser> selectionChooserProvider,
      Factory<CheckoutControllerStateHolder> stateHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory internalRowSelectionCallbackProvider) {
    this.embeddedConfigurationFactoryProvider = embeddedConfigurationFactoryProvider;
    this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
    this.flagImageResolverProvider = flagImageResolverProvider;
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
    this.selectionChooserProvider = selectionChooserProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.internalRowSelectionCallbackProvider = internalRowSelectionCallbackProvider;
  }

  @Override
  public CheckoutStateLoader get() {
    // Unlike the others, internalRowSelectionCallbackProvider is passed without get(), so no
    // callback is created along with the loader. The seven get() calls run left to right in
    // parameter order.
    return newInstance(embeddedConfigurationFactoryProvider.get(), commonConfigurationFactoryProvider.get(), flagImageResolverProvider.get(), paymentElementLoaderProvider.get(), selectionChooserProvider.get(), stateHolderProvider.get(), customerStateHolderProvider.get(), internalRowSelectionCallbackProvider);
  }

  public static CheckoutStateLoader_Factory create(
      Factory<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      Factory<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      Factory<FlagImageResolver> flagImageResolverProvider,
      Factory<PaymentElementLoader> paymentElementLoaderProvider,
      Factory<EmbeddedSelectionChooser> selectionChooserProvider,
      Factory<CheckoutControllerStateHolder> stateHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory internalRowSelectionCallbackProvider) {
    return new CheckoutStateLoader_Factory(embeddedConfigurationFactoryProvider, commonConfigurationFactoryProvider, flagImageResolverProvider, paymentElementLoaderProvider, selectionChooserProvider, stateHolderProvider, customerStateHolderProvider, internalRowSelectionCallbackProvider);
  }

  /**
   * The last parameter is a Provider, so a direct caller must supply a provider rather than a
   * callback value; the stored field satisfies this.
   */
  public static CheckoutStateLoader newInstance(
      CheckoutEmbeddedConfigurationFactory embeddedConfigurationFactory,
      CheckoutCommonConfigurationFactory commonConfigurationFactory,
      FlagImageResolver flagImageResolver, PaymentElementLoader paymentElementLoader,
      EmbeddedSelectionChooser selectionChooser, CheckoutControllerStateHolder stateHolder,
      CustomerStateHolder customerStateHolder, Provider internalRowSelectionCallback) {
    return new CheckoutStateLoader(embeddedConfigurationFactory, commonConfigurationFactory, flagImageResolver, paymentElementLoader, selectionChooser, stateHolder, customerStateHolder, internalRowSelectionCallback);
  }
}
