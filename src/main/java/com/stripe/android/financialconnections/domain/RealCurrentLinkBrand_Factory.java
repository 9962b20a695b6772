/*
 * Assembles RealCurrentLinkBrand from three dependencies: the initial
 * FinancialConnectionsSheetNativeState, the manifest repository and the consumer session
 * repository. create wraps three g_2 instances in a factory. Each get() calls get() on each of
 * them in that order, casts the results and forwards them to newInstance, which calls the
 * constructor. The factory keeps no built object, so every get() call constructs a new
 * RealCurrentLinkBrand.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.repository.ConsumerSessionRepository;
import com.stripe.android.financialconnections.repository.FinancialConnectionsManifestRepository;

import wt.g_2;

public final class RealCurrentLinkBrand_Factory implements g_2 {
  private final g_2 initialStateProvider;

  private final g_2 financialConnectionsManifestRepositoryProvider;

  private final g_2 consumerSessionRepositoryProvider;

  private RealCurrentLinkBrand_Factory(
      g_2 initialStateProvider,
      g_2 financialConnectionsManifestRepositoryProvider,
      g_2 consumerSessionRepositoryProvider) {
    this.initialStateProvider = initialStateProvider;
    this.financialConnectionsManifestRepositoryProvider = financialConnectionsManifestRepositoryProvider;
    this.consumerSessionRepositoryProvider = consumerSessionRepositoryProvider;
  }

  @Override
  public RealCurrentLinkBrand get() {
    // Argument order must match the RealCurrentLinkBrand constructor: state, then manifest
    // repository, then consumer session repository. A value of the wrong type from any of the
    // three g_2 instances throws ClassCastException here.
    return newInstance((FinancialConnectionsSheetNativeState) initialStateProvider.get(), (FinancialConnectionsManifestRepository) financialConnectionsManifestRepositoryProvider.get(), (ConsumerSessionRepository) consumerSessionRepositoryProvider.get());
  }

  public static RealCurrentLinkBrand_Factory create(
      g_2 initialStateProvider,
      g_2 financialConnectionsManifestRepositoryProvider,
      g_2 consumerSessionRepositoryProvider) {
    return new RealCurrentLinkBrand_Factory(initialStateProvider, financialConnectionsManifestRepositoryProvider, consumerSessionRepositoryProvider);
  }

  public static RealCurrentLinkBrand newInstance(FinancialConnectionsSheetNativeState initialState,
      FinancialConnectionsManifestRepository financialConnectionsManifestRepository,
      ConsumerSessionRepository consumerSessionRepository) {
    return new RealCurrentLinkBrand(initialState, financialConnectionsManifestRepository, consumerSessionRepository);
  }
}
