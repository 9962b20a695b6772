/*
 * Produces a SavedPaymentMethodConfirmScreenFactory from seven held objects, with create as the
 * public way to build this class. get() calls get() on all seven, casts each result to its
 * parameter type and hands them to newInstance. newInstance then calls the
 * SavedPaymentMethodConfirmScreenFactory constructor in the same order. Every get() builds a new
 * instance from freshly resolved values.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

public final class SavedPaymentMethodConfirmScreenFactory_Factory implements wt.g_2 {
  private final wt.g_2 interactorFactoryProvider;

  private final wt.g_2 paymentMethodMetadataProvider;

  private final wt.g_2 sheetActivityStateHolderProvider;

  private final wt.g_2 confirmationHelperProvider;

  private final wt.g_2 embeddedSelectionHolderProvider;

  private final wt.g_2 customerStateHolderProvider;

  private final wt.g_2 launchModeProvider;

  /**
   * Holds the seven objects unchecked, so a null one only surfaces as a NullPointerException when
   * get() is called.
   */
  private SavedPaymentMethodConfirmScreenFactory_Factory(
      wt.g_2 interactorFactoryProvider,
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 sheetActivityStateHolderProvider,
      wt.g_2 confirmationHelperProvider,
      wt.g_2 embeddedSelectionHolderProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 launchModeProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.launchModeProvider = launchModeProvider;
  }

  /**
   * Objects are asked in declaration order, interactor factory first and launch mode last. A
   * failed get() or cast stops the build, and the objects after it are not asked.
   */
  @Override
  public SavedPaymentMethodConfirmScreenFactory get() {
    return newInstance((SavedPaymentMethodConfirmInteractor.Factory) interactorFactoryProvider.get(), (PaymentMethodMetadata) paymentMethodMetadataProvider.get(), (SheetActivityStateHolder) sheetActivityStateHolderProvider.get(), (SheetActivityConfirmationHelper) confirmationHelperProvider.get(), (EmbeddedSelectionHolder) embeddedSelectionHolderProvider.get(), (CustomerStateHolder) customerStateHolderProvider.get(), (EmbeddedLaunchMode) launchModeProvider.get());
  }

  /**
   * All parameters share one declared type, so the order here must match the constructor. A swap
   * compiles and only shows up as a ClassCastException in get().
   */
  public static SavedPaymentMethodConfirmScreenFactory_Factory create(
      wt.g_2 interactorFactoryProvider,
      wt.g_2 paymentMethodMetadataProvider,
      wt.g_2 sheetActivityStateHolderProvider,
      wt.g_2 confirmationHelperProvider,
      wt.g_2 embeddedSelectionHolderProvider,
      wt.g_2 customerStateHolderProvider,
      wt.g_2 launchModeProvider) {
    return new SavedPaymentMethodConfirmScreenFactory_Factory(interactorFactoryProvider, paymentMethodMetadataProvider, sheetActivityStateHolderProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, customerStateHolderProvider, launchModeProvider);
  }

  /**
   * Forwards its seven arguments unchanged and unchecked to the constructor, allowing a build from
   * ready values without any held objects.
   */
  public static SavedPaymentMethodConfirmScreenFactory newInstance(
      SavedPaymentMethodConfirmInteractor.Factory interactorFactory,
      PaymentMethodMetadata paymentMethodMetadata,
      SheetActivityStateHolder sheetActivityStateHolder,
      SheetActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder,
      EmbeddedLaunchMode launchMode) {
    return new SavedPaymentMethodConfirmScreenFactory(interactorFactory, paymentMethodMetadata, sheetActivityStateHolder, confirmationHelper, embeddedSelectionHolder, customerStateHolder, launchMode);
  }
}
