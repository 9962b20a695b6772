/*
 * Assembles InitialTapToAddScreenFactory objects from four sources: a TapToAddStateHolder and
 * three interactor factories for the collecting, confirmation and card-added steps. The static
 * create method keeps the sources, and get() reads all four and passes them to newInstance, which
 * constructs the screen factory. No source is forwarded unresolved, so building one resolves every
 * interactor factory immediately. TapToAddNavigator_Factory in turn takes an
 * InitialTapToAddScreenFactory source, so this object must be obtainable before a navigator can be
 * built.
 */
package com.stripe.android.common.taptoadd.ui;

public final class InitialTapToAddScreenFactory_Factory implements wt.g_2<InitialTapToAddScreenFactory> {
  /**
   * Supplies the first constructor argument. The field name and the type TapToAddStateHolder
   * differ, but this is the state holder slot.
   */
  private final wt.g_2<TapToAddStateHolder> paymentMethodHolderProvider;

  private final wt.g_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider;

  private final wt.g_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider;

  private final wt.g_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider;

  /**
   * Private, so create is the only way to get an instance. The four sources are stored as given,
   * without null checks.
   */
  private InitialTapToAddScreenFactory_Factory(
      wt.g_2<TapToAddStateHolder> paymentMethodHolderProvider,
      wt.g_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      wt.g_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    this.paymentMethodHolderProvider = paymentMethodHolderProvider;
    this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
    this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
    this.cardAddedInteractorFactoryProvider = cardAddedInteractorFactoryProvider;
  }

  public static InitialTapToAddScreenFactory_Factory create(
      wt.g_2<TapToAddStateHolder> paymentMethodHolderProvider,
      wt.g_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
      wt.g_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
    return new InitialTapToAddScreenFactory_Factory(paymentMethodHolderProvider, collectingInteractorFactoryProvider, confirmationInteractorFactoryProvider, cardAddedInteractorFactoryProvider);
  }

  /**
   * The arguments map one-to-one onto the InitialTapToAddScreenFactory constructor, in the same
   * order.
   */
  public static InitialTapToAddScreenFactory newInstance(TapToAddStateHolder paymentMethodHolder,
      TapToAddCollectingInteractor.Factory collectingInteractorFactory,
      TapToAddConfirmationInteractor.Factory confirmationInteractorFactory,
      TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory) {
    return new InitialTapToAddScreenFactory(paymentMethodHolder, collectingInteractorFactory, confirmationInteractorFactory, cardAddedInteractorFactory);
  }

  @Override
  public InitialTapToAddScreenFactory get() {
    // Reads all four sources left to right, which resolves the state holder first and the
    // card-added interactor factory last. Every call yields a newly constructed
    // InitialTapToAddScreenFactory.
    return newInstance(paymentMethodHolderProvider.get(), collectingInteractorFactoryProvider.get(), confirmationInteractorFactoryProvider.get(), cardAddedInteractorFactoryProvider.get());
  }
}
