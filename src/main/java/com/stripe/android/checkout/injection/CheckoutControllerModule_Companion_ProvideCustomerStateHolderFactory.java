/*
 * Builds a CustomerStateHolder from three inputs: a SavedStateHandle, an EmbeddedSelectionHolder
 * and a z1_2 value that serves as the payment-method metadata flow. Each input comes from its own
 * provider, stored at construction and read only when get() runs. get() casts the three values and
 * passes them to the static provideCustomerStateHolder. That method delegates to
 * CheckoutControllerModule.Companion and passes the holder to c_2.h before returning it.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import app.flow2.z1_2;

import app.util.c_2;

import wt.g_2;

public final class
    CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory
    implements
        g_2 {
  private final g_2 savedStateHandleProvider;

  private final g_2 selectionHolderProvider;

  /**
   * Its value reaches the module as the third argument, paymentMethodMetadataFlow, after a plain
   * cast to z1_2.
   */
  private final g_2
      paymentMethodMetadataFlowProvider;

  private
  CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory(
      g_2 savedStateHandleProvider,

      g_2 selectionHolderProvider,

      g_2 paymentMethodMetadataFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;

    this.selectionHolderProvider = selectionHolderProvider;

    this.paymentMethodMetadataFlowProvider = paymentMethodMetadataFlowProvider;
  }

  @Override
  public CustomerStateHolder get() {
    // All three providers are read anew on each call, in parameter order; a value of the wrong
    // type makes its cast throw ClassCastException before the module is reached.
    return provideCustomerStateHolder(
        (SavedStateHandle) savedStateHandleProvider.get(),

        (EmbeddedSelectionHolder) selectionHolderProvider.get(),

        (z1_2) paymentMethodMetadataFlowProvider.get());
  }

  public static
      CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory
      create(
          g_2 savedStateHandleProvider,

          g_2 selectionHolderProvider,

          g_2 paymentMethodMetadataFlowProvider) {
    return new
        CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory(

            savedStateHandleProvider,

            selectionHolderProvider,

            paymentMethodMetadataFlowProvider);
  }

  /**
   * Static so callers with the three values in hand can skip the providers; the argument order
   * must match the module method's signature.
   */
  public static CustomerStateHolder provideCustomerStateHolder(
      SavedStateHandle savedStateHandle,

      EmbeddedSelectionHolder selectionHolder,

      z1_2 paymentMethodMetadataFlow) {
    CustomerStateHolder customerStateHolder =
        CheckoutControllerModule.Companion.provideCustomerStateHolder(
            savedStateHandle,

            selectionHolder,

            paymentMethodMetadataFlow);
    c_2.h(customerStateHolder);
    return customerStateHolder;
  }
}
