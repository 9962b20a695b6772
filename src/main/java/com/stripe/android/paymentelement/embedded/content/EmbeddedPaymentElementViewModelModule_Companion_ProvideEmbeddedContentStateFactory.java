/*
 * Exposes the state flow of an EmbeddedContentHelperStateHolder. get() fetches a holder from its
 * provider and passes it to the companion's provideEmbeddedContentState, checking the result for
 * null before returning it. The flow is typed as a raw StateFlow, so its element type is not
 * checked here.
 */
package com.stripe.android.paymentelement.embedded.content;

import app.flow2.StateFlow;

import util.Preconditions;

import inject.Factory;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory implements Factory<StateFlow> {
  private final Factory<EmbeddedContentHelperStateHolder> stateHolderProvider;

  private EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory(
      Factory<EmbeddedContentHelperStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public StateFlow get() {
    // Each call fetches the holder again. Whether repeated calls yield the same flow depends on
    // how the holder provider is scoped.
    return provideEmbeddedContentState(stateHolderProvider.get());
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory create(
      Factory<EmbeddedContentHelperStateHolder> stateHolderProvider) {
    return new EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory(stateHolderProvider);
  }

  /**
   * Static form for callers that already hold a state holder; it only delegates and applies the
   * not-null check.
   */
  public static StateFlow provideEmbeddedContentState(
      EmbeddedContentHelperStateHolder stateHolder) {
    StateFlow state = EmbeddedPaymentElementViewModelModule.Companion.provideEmbeddedContentState(stateHolder);
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
