/*
 * Yields a d0_2 value from PaymentSheetViewModelModule.provideViewModelScope and needs no input
 * beyond the module given to create.
 */
package com.stripe.android.paymentsheet.injection;

import app.util.c_2;

import wt.g_2;

import yx.d0_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSheetViewModelModule_ProvideViewModelScopeFactory implements g_2 {
  private final PaymentSheetViewModelModule module;

  private PaymentSheetViewModelModule_ProvideViewModelScopeFactory(
      PaymentSheetViewModelModule module) {
    this.module = module;
  }

  @Override
  public d0_2 get() {
    // Each get asks the module again, so any reuse of the value across calls depends on the
    // module, not on this class.
    return provideViewModelScope(module);
  }

  public static PaymentSheetViewModelModule_ProvideViewModelScopeFactory create(
      PaymentSheetViewModelModule module) {
    return new PaymentSheetViewModelModule_ProvideViewModelScopeFactory(module);
  }

  public static d0_2 provideViewModelScope(PaymentSheetViewModelModule instance) {
    d0_2 viewModelScope = instance.provideViewModelScope();
    // The value passes through c_2.h before it is returned.
    c_2.h(viewModelScope);
    return viewModelScope;
  }
}
