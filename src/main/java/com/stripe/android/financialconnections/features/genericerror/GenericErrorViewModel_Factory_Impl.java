/*
 * Adapts GenericErrorViewModel_Factory to the GenericErrorViewModel.Factory interface.
 * create(initialState) only forwards to the delegate's get, so each call builds a new view model.
 * Both static methods wrap a new adapter with d_2.a and differ only in their declared return type,
 * g_2 or a_2.
 */
package com.stripe.android.financialconnections.features.genericerror;

import pv.a_2;
import wt.d_2;
import wt.g_2;

public final class GenericErrorViewModel_Factory_Impl implements GenericErrorViewModel.Factory {
  private final GenericErrorViewModel_Factory delegateFactory;

  public GenericErrorViewModel_Factory_Impl(GenericErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericErrorViewModel create(GenericErrorState initialState) {
    return delegateFactory.get(initialState);
  }

  public static g_2 createFactoryProvider(
      GenericErrorViewModel_Factory delegateFactory) {
    return d_2.a(new GenericErrorViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2 create(GenericErrorViewModel_Factory delegateFactory) {
    return d_2.a(new GenericErrorViewModel_Factory_Impl(delegateFactory));
  }
}
