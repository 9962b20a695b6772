/*
 * Supplies a Set of String tokens from the companion's provideProductUsageTokens, which takes no
 * inputs. The factory therefore has no fields, and one shared instance serves all callers.
 */
package com.stripe.android.paymentelement.embedded.content;

import util.Preconditions;

import java.util.Set;

import inject.Factory;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory implements Factory<Set<String>> {
  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory create(
      ) {
    // The nested holder's class initialization creates that instance on first access; every later
    // create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    Set<String> set = EmbeddedPaymentElementViewModelModule.Companion.provideProductUsageTokens();
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }

  public static final class InstanceHolder {
    static final EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory INSTANCE = new EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory();

    private InstanceHolder() {}
  }
}
