/*
 * Builds a SheetTaxRegionUpdater by calling get() on two held objects and casting the results to
 * PaymentMethodMetadata and CheckoutSessionTaxRegionUpdater. It passes them to newInstance, which
 * calls the constructor. create is the way to obtain this class, and each get() builds a new
 * updater.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class SheetTaxRegionUpdater_Factory implements wt.g_2 {
  private final wt.g_2 paymentMethodMetadataProvider;

  private final wt.g_2 taxRegionUpdaterProvider;

  private SheetTaxRegionUpdater_Factory(
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 taxRegionUpdaterProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
  }

  /**
   * Metadata is resolved before the tax region updater, so if its get() throws or its cast fails,
   * the second object is never asked.
   */
  @Override
  public SheetTaxRegionUpdater get() {
    return newInstance((PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (CheckoutSessionTaxRegionUpdater) taxRegionUpdaterProvider.get());
  }

  public static SheetTaxRegionUpdater_Factory create(
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 taxRegionUpdaterProvider) {
    return new SheetTaxRegionUpdater_Factory(paymentMethodMetadataProvider, taxRegionUpdaterProvider);
  }

  public static SheetTaxRegionUpdater newInstance(PaymentMethodMetadata paymentMethodMetadata,
      CheckoutSessionTaxRegionUpdater taxRegionUpdater) {
    return new SheetTaxRegionUpdater(paymentMethodMetadata, taxRegionUpdater);
  }
}
