/*
 * Supplies a CustomerStateHolder.Factory from PaymentSheetCommonModule.Companion. It needs no
 * inputs, so one shared instance kept in InstanceHolder serves every create call.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.CustomerStateHolder;

import app.util.c_2;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory implements g_2 {
  @Override
  public CustomerStateHolder.Factory get() {
    return provideCustomerStateHolderFactory();
  }

  public static PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory create(
      ) {
    // The holder class is initialised on first access under Java class-loading rules, so this
    // instance is built once and reused.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerStateHolder.Factory provideCustomerStateHolderFactory() {
    CustomerStateHolder.Factory factory = PaymentSheetCommonModule.Companion.provideCustomerStateHolderFactory();
    // The result passes through c_2.h before return. get calls this method anew each time, so the
    // factory is not cached here.
    c_2.h(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory INSTANCE = new PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory();

    private InstanceHolder() {}
  }
}
