/*
 * Builds a StripeNetworkClient on demand: get() takes a Logger and a CoroutineContext from the two
 * stored providers, casts them and hands them with the module to the static
 * provideStripeNetworkClient, which delegates to the module and checks the result for null.
 */
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.StripeNetworkClient;

import app.util.Preconditions2;

import kotlin.coroutines.CoroutineContext;

import inject.Provider;

public final class StripeNetworkClientModule_ProvideStripeNetworkClientFactory implements Provider {
  private final StripeNetworkClientModule module;

  private final Provider loggerProvider;

  private final Provider workContextProvider;

  /**
   * Private, so instances come only from create(). The providers are stored here and queried on
   * each get(), not resolved at construction.
   */
  private StripeNetworkClientModule_ProvideStripeNetworkClientFactory(StripeNetworkClientModule module,
      Provider loggerProvider, Provider workContextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.workContextProvider = workContextProvider;
  }

  /**
   * Each call queries both providers and the module again, and nothing is cached in this class.
   */
  @Override
  public StripeNetworkClient get() {
    return provideStripeNetworkClient(module, (Logger) loggerProvider.get(),
        (CoroutineContext) workContextProvider.get());
  }

  public static StripeNetworkClientModule_ProvideStripeNetworkClientFactory create(
      StripeNetworkClientModule module, Provider loggerProvider,
      Provider workContextProvider) {
    return new StripeNetworkClientModule_ProvideStripeNetworkClientFactory(module, loggerProvider,
        workContextProvider);
  }

  public static StripeNetworkClient provideStripeNetworkClient(StripeNetworkClientModule instance,
      Logger logger, CoroutineContext workContext) {
    StripeNetworkClient stripeNetworkClient = instance.provideStripeNetworkClient(logger, workContext);
    // The module's result goes through checkNotNull before it is returned to the caller.
    Preconditions2.checkNotNull(stripeNetworkClient);
    return stripeNetworkClient;
  }
}
