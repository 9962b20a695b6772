/*
 * Builds CheckoutSessionConfirmationInterceptor objects by combining three per-call metadata
 * values with five dependencies read from held suppliers. The suppliers are fixed once through
 * create(), the only way to build the factory because the constructor is private. Each get() call
 * reads every supplier again and forwards the results, together with the caller's metadata, to
 * newInstance, which calls the interceptor constructor. This class declares no interface; its get
 * takes the three metadata arguments rather than none.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import wt.g_2;

public final class CheckoutSessionConfirmationInterceptor_Factory {
  private final g_2 contextProvider;

  private final g_2 stripeRepositoryProvider;

  private final g_2 checkoutSessionRepositoryProvider;

  private final g_2 checkoutSessionTaxRegionUpdaterProvider;

  private final g_2 requestOptionsProvider;

  /**
   * Only stores the suppliers without calling them, so no dependency is produced until get() runs.
   */
  private CheckoutSessionConfirmationInterceptor_Factory(g_2 contextProvider,
      g_2 stripeRepositoryProvider,
      g_2 checkoutSessionRepositoryProvider,
      g_2 checkoutSessionTaxRegionUpdaterProvider,
      g_2 requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.checkoutSessionTaxRegionUpdaterProvider = checkoutSessionTaxRegionUpdaterProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      g_2 contextProvider, g_2 stripeRepositoryProvider,
      g_2 checkoutSessionRepositoryProvider,
      g_2 checkoutSessionTaxRegionUpdaterProvider,
      g_2 requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, requestOptionsProvider);
  }

  /**
   * Static path for callers that already hold all eight values; its argument order matches the
   * interceptor constructor exactly.
   */
  public static CheckoutSessionConfirmationInterceptor newInstance(
      final IntegrationMetadata.CheckoutSession integrationMetadata,
      final CustomerMetadata customerMetadata,
      final ClientAttributionMetadata clientAttributionMetadata, Context context,
      StripeRepository stripeRepository, CheckoutSessionRepository checkoutSessionRepository,
      CheckoutSessionTaxRegionUpdater taxRegionUpdater, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(integrationMetadata, customerMetadata, clientAttributionMetadata, context, stripeRepository, checkoutSessionRepository, taxRegionUpdater, requestOptions);
  }

  public CheckoutSessionConfirmationInterceptor get(
      IntegrationMetadata.CheckoutSession integrationMetadata, CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata) {
    // Supplier results are cast in newInstance's order: context, Stripe repository, checkout
    // session repository, tax region updater, then request options. Because create() takes five
    // suppliers of the same declared type, passing two of them in swapped order compiles but fails
    // here with a ClassCastException.
    return newInstance(integrationMetadata, customerMetadata, clientAttributionMetadata, (Context) contextProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (CheckoutSessionRepository) checkoutSessionRepositoryProvider.get(), (CheckoutSessionTaxRegionUpdater) checkoutSessionTaxRegionUpdaterProvider.get(), (ApiRequest.Options) requestOptionsProvider.get());
  }
}
