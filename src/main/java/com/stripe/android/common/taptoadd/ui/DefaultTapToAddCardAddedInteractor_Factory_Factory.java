/*
 * Builds DefaultTapToAddCardAddedInteractor.Factory objects from eight held sources, one for each
 * argument of that Factory's constructor. The static create method stores the sources. get() then
 * reads a value from seven of them and passes those values, plus the navigator source itself, to
 * newInstance, which calls the Factory constructor. Nothing is cached, so every get() call asks
 * each source again and constructs a new Factory. The constructor is private, so create must run
 * before any get() call can happen.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements wt.g_2<DefaultTapToAddCardAddedInteractor.Factory> {
  private final wt.g_2<TapToAddMode> tapToAddModeProvider;

  private final wt.g_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  private final wt.g_2<EventReporter> eventReporterProvider;

  private final wt.g_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider;

  private final wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

  /**
   * This source is never read with get() in this class. It reaches the Factory unresolved, so
   * building a Factory does not require a TapToAddNavigator to exist at that moment.
   */
  private final wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider;

  private final wt.g_2<TapToAddStateHolder> tapToAddStateHolderProvider;

  private final wt.g_2<CoroutineContext> coroutineContextProvider;

  /**
   * Stores the sources without checking them, so a null source only fails later, when get()
   * dereferences it.
   */
  private DefaultTapToAddCardAddedInteractor_Factory_Factory(
      wt.g_2<TapToAddMode> tapToAddModeProvider,
      wt.g_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      wt.g_2<EventReporter> eventReporterProvider,
      wt.g_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider,
      wt.g_2<TapToAddStateHolder> tapToAddStateHolderProvider,
      wt.g_2<CoroutineContext> coroutineContextProvider) {
    this.tapToAddModeProvider = tapToAddModeProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.tapToAddDelayInteractorFactoryProvider = tapToAddDelayInteractorFactoryProvider;
    this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    this.tapToAddStateHolderProvider = tapToAddStateHolderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * The parameter order here must match the constructor's parameter order. All eight parameters
   * share the wt.g_2 shape, so a swapped pair of sources with the same type argument would still
   * compile.
   */
  public static DefaultTapToAddCardAddedInteractor_Factory_Factory create(
      wt.g_2<TapToAddMode> tapToAddModeProvider,
      wt.g_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      wt.g_2<EventReporter> eventReporterProvider,
      wt.g_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
      wt.g_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
      wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider,
      wt.g_2<TapToAddStateHolder> tapToAddStateHolderProvider,
      wt.g_2<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddCardAddedInteractor_Factory_Factory(tapToAddModeProvider, savedPaymentMethodLinkFormHelperProvider, eventReporterProvider, tapToAddDelayInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider, tapToAddNavigatorProvider, tapToAddStateHolderProvider, coroutineContextProvider);
  }

  /**
   * Can also be called directly with ready values. The argument order mirrors the Factory
   * constructor, and the navigator arrives as a pv.a_2 rather than as a resolved
   * TapToAddNavigator.
   */
  public static DefaultTapToAddCardAddedInteractor.Factory newInstance(
      TapToAddMode tapToAddMode, SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
      EventReporter eventReporter,
      TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory,
      TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory,
      pv.a_2<TapToAddNavigator> tapToAddNavigator, TapToAddStateHolder tapToAddStateHolder,
      CoroutineContext coroutineContext) {
    return new DefaultTapToAddCardAddedInteractor.Factory(tapToAddMode, savedPaymentMethodLinkFormHelper, eventReporter, tapToAddDelayInteractorFactory, tapToAddConfirmationInteractorFactory, tapToAddNavigator, tapToAddStateHolder, coroutineContext);
  }

  @Override
  public DefaultTapToAddCardAddedInteractor.Factory get() {
    // Java evaluates arguments left to right, so the sources are read in constructor order: the
    // mode first, then the link form helper, and so on, ending with the coroutine context. The
    // navigator source is skipped and handed over as it is.
    return newInstance(tapToAddModeProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), eventReporterProvider.get(), tapToAddDelayInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get(), tapToAddNavigatorProvider, tapToAddStateHolderProvider.get(), coroutineContextProvider.get());
  }
}
