/*
 * Builds a StripeAutocompleteRepository by reading a network client and a publishable-key supplier
 * from two g_2 sources and handing them to a PaymentSheetAutocompleteModule. The module and both
 * sources are fixed when create runs. Each get resolves both sources again and delegates to the
 * static provideStripeAutocompleteRepository, which callers holding the objects can also call
 * directly.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;

import app.util.c_2;

import kotlin.jvm.functions.Function0;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory implements g_2 {
  private final PaymentSheetAutocompleteModule module;

  private final g_2 stripeNetworkClientProvider;

  private final g_2 publishableKeyProvider;

  private PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory(
      PaymentSheetAutocompleteModule module,
      g_2 stripeNetworkClientProvider,
      g_2 publishableKeyProvider) {
    this.module = module;
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public StripeAutocompleteRepository get() {
    // The raw values are cast here, so the first source must yield a StripeNetworkClient and the
    // second a Function0, or a ClassCastException is thrown. The Function0 is passed on without
    // being invoked, so the key is not read during this call.
    return provideStripeAutocompleteRepository(module, (StripeNetworkClient) stripeNetworkClientProvider.get(), (Function0) publishableKeyProvider.get());
  }

  // The constructor is private, so this is the only way to build the class, and each call makes a
  // new factory. The sources are stored without being read.
  public static PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory create(
      PaymentSheetAutocompleteModule module,
      g_2 stripeNetworkClientProvider,
      g_2 publishableKeyProvider) {
    return new PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory(module, stripeNetworkClientProvider, publishableKeyProvider);
  }

  public static StripeAutocompleteRepository provideStripeAutocompleteRepository(
      PaymentSheetAutocompleteModule instance, StripeNetworkClient stripeNetworkClient,
      Function0<String> publishableKey) {
    StripeAutocompleteRepository repository = instance.provideStripeAutocompleteRepository(stripeNetworkClient, publishableKey);
    // The module's repository passes through c_2.h, and that same object is then returned.
    c_2.h(repository);
    return repository;
  }
}
