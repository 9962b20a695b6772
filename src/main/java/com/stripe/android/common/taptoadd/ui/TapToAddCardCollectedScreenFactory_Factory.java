/*
 * Supplies TapToAddCardCollectedScreenFactory objects built from a TapToAddMode, a
 * LinkInlineSignupAvailability and two interactor factories, one for the card-added step and one
 * for confirmation. get() reads all four sources and passes them to newInstance, which calls the
 * constructor, so a new object results from each call. The collecting builder takes a source of
 * this type, so a TapToAddCardCollectedScreenFactory is created whenever that builder's get()
 * runs.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddMode;

public final class TapToAddCardCollectedScreenFactory_Factory implements wt.g_2<TapToAddCardCollectedScreenFactory> {
  private final wt.g_2<TapToAddMode> tapToAddModeProvider;

  private final wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

  /**
   * Resolved with get() here rather than forwarded, so the card-added interactor factory is built
   * before this screen factory is.
   */
  private final wt.g_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider;

  /**
   * Also resolved eagerly. The confirmation interactor factory therefore exists by the time the
   * screen factory's constructor runs.
   */
  private final wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

  private TapToAddCardCollectedScreenFactory_Factory(
      wt.g_2<TapToAddMode> tapToAddModeProvider,
      wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      wt.g_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.tapToAddCardAddedInteractorFactoryProvider = tapToAddCardAddedInteractorFactoryProvider;
    this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
  }

  public static TapToAddCardCollectedScreenFactory_Factory create(
      wt.g_2<TapToAddMode> tapToAddModeProvider,
      wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      wt.g_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
    return new TapToAddCardCollectedScreenFactory_Factory(tapToAddModeProvider, linkInlineSignupAvailabilityProvider, tapToAddCardAddedInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider);
  }

  /**
   * Callable without sources. The parameter order is mode, sign-up availability, card-added
   * factory, confirmation factory, matching the constructor.
   */
  public static TapToAddCardCollectedScreenFactory newInstance(TapToAddMode tapToAddMode,
      LinkInlineSignupAvailability linkInlineSignupAvailability,
      TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory,
      TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory) {
    return new TapToAddCardCollectedScreenFactory(tapToAddMode, linkInlineSignupAvailability, tapToAddCardAddedInteractorFactory, tapToAddConfirmationInteractorFactory);
  }

  @Override
  public TapToAddCardCollectedScreenFactory get() {
    // Each call reads every source again and in declaration order, then constructs a new
    // TapToAddCardCollectedScreenFactory.
    return newInstance(tapToAddModeProvider.get(), linkInlineSignupAvailabilityProvider.get(), tapToAddCardAddedInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get());
  }
}
