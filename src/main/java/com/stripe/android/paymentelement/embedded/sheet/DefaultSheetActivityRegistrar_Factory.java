/*
 * Supplies DefaultSheetActivityRegistrar instances from three providers. create stores them, and
 * each get call resolves all three in order and passes them to newInstance, which calls the
 * registrar constructor. A new registrar is built on every get call.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import di.Factory;

public final class DefaultSheetActivityRegistrar_Factory implements Factory<DefaultSheetActivityRegistrar> {
  private final Factory<ConfirmationHandler> confirmationHandlerProvider;

  private final Factory<TapToAddHelper> tapToAddHelperProvider;

  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private DefaultSheetActivityRegistrar_Factory(
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultSheetActivityRegistrar get() {
    // Resolution happens here rather than in create, so a registrar always receives whatever the
    // providers return at call time.
    return newInstance(confirmationHandlerProvider.get(), tapToAddHelperProvider.get(), paymentMethodMetadataProvider.get());
  }

  public static DefaultSheetActivityRegistrar_Factory create(
      Factory<ConfirmationHandler> confirmationHandlerProvider,
      Factory<TapToAddHelper> tapToAddHelperProvider,
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new DefaultSheetActivityRegistrar_Factory(confirmationHandlerProvider, tapToAddHelperProvider, paymentMethodMetadataProvider);
  }

  /**
   * Usable without providers when the confirmation handler, tap-to-add helper and metadata are
   * already resolved.
   */
  public static DefaultSheetActivityRegistrar newInstance(
      ConfirmationHandler confirmationHandler, TapToAddHelper tapToAddHelper,
      PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultSheetActivityRegistrar(confirmationHandler, tapToAddHelper, paymentMethodMetadata);
  }
}
