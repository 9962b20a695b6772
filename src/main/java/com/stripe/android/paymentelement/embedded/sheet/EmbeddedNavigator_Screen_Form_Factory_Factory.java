/*
 * Supplies EmbeddedNavigator.Screen.Form.Factory instances, the nested factory whose provider
 * DefaultEmbeddedFormScreenFactory_Factory resolves, from five stored providers. create keeps the
 * providers. Each get call resolves them once in parameter order and passes the values to
 * newInstance, which calls the nested Factory constructor. A new form factory object results from
 * every get call.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import di.Factory;

public final class EmbeddedNavigator_Screen_Form_Factory_Factory implements Factory<EmbeddedNavigator.Screen.Form.Factory> {
  private final Factory<EmbeddedFormInteractorFactory> interactorFactoryProvider;

  private final Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final Factory<SheetActivityConfirmationHelper> confirmationHelperProvider;

  private final Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Stores the five providers without calling them, so creating this factory performs no lookups.
   */
  private EmbeddedNavigator_Screen_Form_Factory_Factory(
      Factory<EmbeddedFormInteractorFactory> interactorFactoryProvider,
      Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Factory<SheetActivityConfirmationHelper> confirmationHelperProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
  }

  @Override
  public EmbeddedNavigator.Screen.Form.Factory get() {
    // Resolution is deferred to this point, so the state holder and confirmation helper given to
    // the form factory are whatever their providers return when get runs.
    return newInstance(interactorFactoryProvider.get(), sheetActivityStateHolderProvider.get(), confirmationHelperProvider.get(), embeddedSelectionHolderProvider.get(), customerStateHolderProvider.get());
  }

  public static EmbeddedNavigator_Screen_Form_Factory_Factory create(
      Factory<EmbeddedFormInteractorFactory> interactorFactoryProvider,
      Factory<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      Factory<SheetActivityConfirmationHelper> confirmationHelperProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider) {
    return new EmbeddedNavigator_Screen_Form_Factory_Factory(interactorFactoryProvider, sheetActivityStateHolderProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, customerStateHolderProvider);
  }

  /**
   * Builds the nested form Factory directly from resolved values; get delegates here, so the two
   * construction paths cannot drift apart.
   */
  public static EmbeddedNavigator.Screen.Form.Factory newInstance(
      EmbeddedFormInteractorFactory interactorFactory,
      SheetActivityStateHolder sheetActivityStateHolder,
      SheetActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder) {
    return new EmbeddedNavigator.Screen.Form.Factory(interactorFactory, sheetActivityStateHolder, confirmationHelper, embeddedSelectionHolder, customerStateHolder);
  }
}
