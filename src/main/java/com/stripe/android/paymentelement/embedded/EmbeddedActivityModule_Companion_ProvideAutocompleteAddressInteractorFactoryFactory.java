/*
 * Produces an AutocompleteAddressInteractor.Factory for the embedded activity by delegating to
 * EmbeddedActivityModule.Companion. It passes four dependencies: an autocomplete repository, a
 * coroutine scope of type d0_2, payment method metadata and an address launcher event reporter.
 * get() reads all four held suppliers on every call, so nothing is cached in this class. The
 * static method can be called directly when the four values are already available.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;
import com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

public final class EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory implements g_2 {
  private final g_2 stripeAutocompleteRepositoryProvider;

  private final g_2 coroutineScopeProvider;

  private final g_2 paymentMethodMetadataProvider;

  private final g_2 eventReporterProvider;

  /**
   * Private; create() stores the suppliers in the same order that get() reads and casts them.
   */
  private EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory(
      g_2 stripeAutocompleteRepositoryProvider,
      g_2 coroutineScopeProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 eventReporterProvider) {
    this.stripeAutocompleteRepositoryProvider = stripeAutocompleteRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory create(
      g_2 stripeAutocompleteRepositoryProvider,
      g_2 coroutineScopeProvider,
      g_2 paymentMethodMetadataProvider,
      g_2 eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory(stripeAutocompleteRepositoryProvider, coroutineScopeProvider, paymentMethodMetadataProvider, eventReporterProvider);
  }

  /**
   * Returns the same reference the module produced, so any behaviour of the resulting factory is
   * defined in EmbeddedActivityModule.
   */
  public static AutocompleteAddressInteractor.Factory provideAutocompleteAddressInteractorFactory(
      StripeAutocompleteRepository stripeAutocompleteRepository, d0_2 coroutineScope,
      PaymentMethodMetadata paymentMethodMetadata, AddressLauncherEventReporter eventReporter) {
    AutocompleteAddressInteractor.Factory factory = EmbeddedActivityModule.Companion.provideAutocompleteAddressInteractorFactory(stripeAutocompleteRepository, coroutineScope, paymentMethodMetadata, eventReporter);
    c_2.h(factory);
    return factory;
  }

  @Override
  public AutocompleteAddressInteractor.Factory get() {
    // The casts follow provideAutocompleteAddressInteractorFactory's parameter order. A supplier
    // given to create() in the wrong position fails here with a ClassCastException.
    return provideAutocompleteAddressInteractorFactory((StripeAutocompleteRepository) stripeAutocompleteRepositoryProvider.get(), (d0_2) coroutineScopeProvider.get(), (PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (AddressLauncherEventReporter) eventReporterProvider.get());
  }
}
