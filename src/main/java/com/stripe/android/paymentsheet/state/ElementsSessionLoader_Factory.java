/*
 * Builds ElementsSessionLoader objects backed by an ElementsSessionRepository. create stores the
 * repository provider, and get resolves it before passing the repository to newInstance, so each
 * loader gets whatever repository the provider yields at that moment.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

import inject.Factory;

public final class ElementsSessionLoader_Factory implements Factory<ElementsSessionLoader> {
  private final Factory<ElementsSessionRepository> elementsSessionRepositoryProvider;

  private ElementsSessionLoader_Factory(
      Factory<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
  }

  @Override
  public ElementsSessionLoader get() {
    return newInstance(elementsSessionRepositoryProvider.get());
  }

  public static ElementsSessionLoader_Factory create(
      Factory<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    return new ElementsSessionLoader_Factory(elementsSessionRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build a loader without going through a provider.
   */
  public static ElementsSessionLoader newInstance(
      ElementsSessionRepository elementsSessionRepository) {
    return new ElementsSessionLoader(elementsSessionRepository);
  }
}
