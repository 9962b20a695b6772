/*
 * Builds MaybePresentGenericError objects from two stored g_2 instances. create stores them, and
 * each get() call asks both for a value, casts the results to GenericErrorContentRepository and
 * NavigationManager, and passes them to newInstance. newInstance can also be called directly with
 * ready objects, without any g_2 instances.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.repository.GenericErrorContentRepository;
import com.stripe.android.uicore.navigation.NavigationManager;

import wt.g_2;

public final class MaybePresentGenericError_Factory implements g_2 {
  private final g_2 contentRepositoryProvider;

  private final g_2 navigationManagerProvider;

  private MaybePresentGenericError_Factory(
      g_2 contentRepositoryProvider,
      g_2 navigationManagerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public MaybePresentGenericError get() {
    // The repository is fetched before the navigation manager. A value of the wrong type from
    // either g_2 fails here with ClassCastException, before any MaybePresentGenericError is
    // constructed.
    return newInstance((GenericErrorContentRepository) contentRepositoryProvider.get(), (NavigationManager) navigationManagerProvider.get());
  }

  public static MaybePresentGenericError_Factory create(
      g_2 contentRepositoryProvider,
      g_2 navigationManagerProvider) {
    return new MaybePresentGenericError_Factory(contentRepositoryProvider, navigationManagerProvider);
  }

  public static MaybePresentGenericError newInstance(GenericErrorContentRepository contentRepository,
      NavigationManager navigationManager) {
    return new MaybePresentGenericError(contentRepository, navigationManager);
  }
}
