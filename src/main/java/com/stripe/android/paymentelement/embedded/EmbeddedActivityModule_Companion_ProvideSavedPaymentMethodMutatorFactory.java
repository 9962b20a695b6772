/*
 * Obtains the SavedPaymentMethodMutator for the embedded flow by handing a
 * ManageSavedPaymentMethodMutatorFactory to
 * EmbeddedActivityModule.Companion.provideSavedPaymentMethodMutator. get() reads the single held
 * supplier every time, so the mutator depends on the factory the supplier yields at that moment;
 * nothing is cached here.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

import app.util.c_2;

import wt.g_2;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory implements g_2 {
  private final g_2 factoryProvider;

  private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(
      g_2 factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory create(
      g_2 factoryProvider) {
    return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory(factoryProvider);
  }

  /**
   * Returns the mutator reference exactly as the module gave it.
   */
  public static SavedPaymentMethodMutator provideSavedPaymentMethodMutator(
      ManageSavedPaymentMethodMutatorFactory factory) {
    SavedPaymentMethodMutator mutator = EmbeddedActivityModule.Companion.provideSavedPaymentMethodMutator(factory);
    c_2.h(mutator);
    return mutator;
  }

  @Override
  public SavedPaymentMethodMutator get() {
    return provideSavedPaymentMethodMutator((ManageSavedPaymentMethodMutatorFactory) factoryProvider.get());
  }
}
