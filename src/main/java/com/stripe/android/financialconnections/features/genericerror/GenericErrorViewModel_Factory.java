/*
 * Creates GenericErrorViewModel instances from one value supplied at call time, the
 * GenericErrorState, plus eight dependencies obtained from stored g_2 instances. create stores the
 * eight g_2 instances. get(initialState) calls get() on each of them in constructor order, casts
 * the results and hands everything to newInstance, which calls the GenericErrorViewModel
 * constructor. The class implements no interface. GenericErrorViewModel_Factory_Impl wraps it and
 * forwards create(initialState) to get.
 */
package com.stripe.android.financialconnections.features.genericerror;

import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.analytics.FinancialConnectionsAnalyticsTracker;
import com.stripe.android.financialconnections.domain.CancelAuthorizationSession;
import com.stripe.android.financialconnections.domain.GetOrFetchSync;
import com.stripe.android.financialconnections.domain.NativeAuthFlowCoordinator;
import com.stripe.android.financialconnections.domain.UpdateLocalManifest;
import com.stripe.android.financialconnections.repository.GenericErrorContentRepository;
import com.stripe.android.uicore.navigation.NavigationManager;

import wt.g_2;

public final class GenericErrorViewModel_Factory {
  /**
   * Each of the eight fields is read only in get(initialState). get() is called on each field once
   * per view model built, and never during construction of this factory.
   */
  private final g_2 nativeAuthFlowCoordinatorProvider;

  private final g_2 contentRepositoryProvider;

  private final g_2 getOrFetchSyncProvider;

  private final g_2 cancelAuthorizationSessionProvider;

  private final g_2 updateLocalManifestProvider;

  private final g_2 navigationManagerProvider;

  private final g_2 eventTrackerProvider;

  private final g_2 loggerProvider;

  private GenericErrorViewModel_Factory(
      g_2 nativeAuthFlowCoordinatorProvider,
      g_2 contentRepositoryProvider,
      g_2 getOrFetchSyncProvider,
      g_2 cancelAuthorizationSessionProvider,
      g_2 updateLocalManifestProvider,
      g_2 navigationManagerProvider,
      g_2 eventTrackerProvider,
      g_2 loggerProvider) {
    this.nativeAuthFlowCoordinatorProvider = nativeAuthFlowCoordinatorProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getOrFetchSyncProvider = getOrFetchSyncProvider;
    this.cancelAuthorizationSessionProvider = cancelAuthorizationSessionProvider;
    this.updateLocalManifestProvider = updateLocalManifestProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Dependencies are fetched in the same order as the constructor parameters: coordinator, content
   * repository, getOrFetchSync, cancel, update manifest, navigation, tracker, logger. A g_2 that
   * returns the wrong type throws ClassCastException here, before any view model exists.
   * initialState is passed through unchecked, so a null state reaches the constructor.
   */
  public GenericErrorViewModel get(GenericErrorState initialState) {
    return newInstance(initialState, (NativeAuthFlowCoordinator) nativeAuthFlowCoordinatorProvider.get(), (GenericErrorContentRepository) contentRepositoryProvider.get(), (GetOrFetchSync) getOrFetchSyncProvider.get(), (CancelAuthorizationSession) cancelAuthorizationSessionProvider.get(), (UpdateLocalManifest) updateLocalManifestProvider.get(), (NavigationManager) navigationManagerProvider.get(), (FinancialConnectionsAnalyticsTracker) eventTrackerProvider.get(), (Logger) loggerProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      g_2 nativeAuthFlowCoordinatorProvider,
      g_2 contentRepositoryProvider,
      g_2 getOrFetchSyncProvider,
      g_2 cancelAuthorizationSessionProvider,
      g_2 updateLocalManifestProvider,
      g_2 navigationManagerProvider,
      g_2 eventTrackerProvider,
      g_2 loggerProvider) {
    return new GenericErrorViewModel_Factory(nativeAuthFlowCoordinatorProvider, contentRepositoryProvider, getOrFetchSyncProvider, cancelAuthorizationSessionProvider, updateLocalManifestProvider, navigationManagerProvider, eventTrackerProvider, loggerProvider);
  }

  /**
   * Takes the state first, then the eight dependencies in the order the constructor expects. It
   * can be called directly with ready objects when no g_2 instances are available.
   */
  public static GenericErrorViewModel newInstance(GenericErrorState initialState,
      NativeAuthFlowCoordinator nativeAuthFlowCoordinator,
      GenericErrorContentRepository contentRepository, GetOrFetchSync getOrFetchSync,
      CancelAuthorizationSession cancelAuthorizationSession,
      UpdateLocalManifest updateLocalManifest, NavigationManager navigationManager,
      FinancialConnectionsAnalyticsTracker eventTracker, Logger logger) {
    return new GenericErrorViewModel(initialState, nativeAuthFlowCoordinator, contentRepository, getOrFetchSync, cancelAuthorizationSession, updateLocalManifest, navigationManager, eventTracker, logger);
  }
}
