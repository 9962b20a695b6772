/*
 * Produces DefaultTapToAddCollectingInteractor.Factory objects from ten stored sources. The static
 * create method keeps the sources. get() reads nine of them, forwards the navigator source unread,
 * and passes everything to newInstance, which calls the Factory constructor. A fresh Factory is
 * built on every get() call. Two sources carry CoroutineContext values and one carries a Boolean,
 * so argument position and unboxing both matter here.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements wt.g_2<DefaultTapToAddCollectingInteractor.Factory> {
  private final wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final wt.g_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

  private final wt.g_2<EventReporter> eventReporterProvider;

  private final wt.g_2<TapToAddStateHolder> stateHolderProvider;

  private final wt.g_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider;

  private final wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

  /**
   * Like the navigator source in the card-added builder, this source is forwarded without calling
   * get(). Constructing a collecting Factory therefore never resolves a navigator.
   */
  private final wt.g_2<TapToAddNavigator> navigatorProvider;

  /**
   * The UI context and the IO context are both CoroutineContext, so only their position tells them
   * apart. If uiContextProvider and ioContextProvider were swapped in create, the code would still
   * compile, but each Factory would receive the wrong context in each slot.
   */
  private final wt.g_2<CoroutineContext> uiContextProvider;

  private final wt.g_2<CoroutineContext> ioContextProvider;

  /**
   * The source yields a boxed Boolean, but newInstance takes a primitive boolean. A null from this
   * source therefore throws NullPointerException during unboxing inside get(), before any Factory
   * is built.
   */
  private final wt.g_2<Boolean> enableLoggingProvider;

  /**
   * Private, so create is the only way in. It assigns the ten sources as given, with no null
   * checks.
   */
  private DefaultTapToAddCollectingInteractor_Factory_Factory(
      wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      wt.g_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      wt.g_2<EventReporter> eventReporterProvider,
      wt.g_2<TapToAddStateHolder> stateHolderProvider,
      wt.g_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
      wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      wt.g_2<TapToAddNavigator> navigatorProvider, wt.g_2<CoroutineContext> uiContextProvider,
      wt.g_2<CoroutineContext> ioContextProvider, wt.g_2<Boolean> enableLoggingProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.tapToAddCardCollectedScreenFactoryProvider = tapToAddCardCollectedScreenFactoryProvider;
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  public static DefaultTapToAddCollectingInteractor_Factory_Factory create(
      wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      wt.g_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      wt.g_2<EventReporter> eventReporterProvider,
      wt.g_2<TapToAddStateHolder> stateHolderProvider,
      wt.g_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
      wt.g_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      wt.g_2<TapToAddNavigator> navigatorProvider, wt.g_2<CoroutineContext> uiContextProvider,
      wt.g_2<CoroutineContext> ioContextProvider, wt.g_2<Boolean> enableLoggingProvider) {
    return new DefaultTapToAddCollectingInteractor_Factory_Factory(paymentMethodMetadataProvider, tapToAddCollectionHandlerProvider, eventReporterProvider, stateHolderProvider, tapToAddCardCollectedScreenFactoryProvider, linkInlineSignupAvailabilityProvider, navigatorProvider, uiContextProvider, ioContextProvider, enableLoggingProvider);
  }

  /**
   * newInstance is usable without any sources. The ten arguments go straight to the Factory
   * constructor in the same order, and the navigator is typed pv.a_2.
   */
  public static DefaultTapToAddCollectingInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata,
      TapToAddCollectionHandler tapToAddCollectionHandler, EventReporter eventReporter,
      TapToAddStateHolder stateHolder,
      TapToAddCardCollectedScreenFactory tapToAddCardCollectedScreenFactory,
      LinkInlineSignupAvailability linkInlineSignupAvailability, pv.a_2<TapToAddNavigator> navigator,
      CoroutineContext uiContext, CoroutineContext ioContext, boolean enableLogging) {
    return new DefaultTapToAddCollectingInteractor.Factory(paymentMethodMetadata, tapToAddCollectionHandler, eventReporter, stateHolder, tapToAddCardCollectedScreenFactory, linkInlineSignupAvailability, navigator, uiContext, ioContext, enableLogging);
  }

  @Override
  public DefaultTapToAddCollectingInteractor.Factory get() {
    // Reads the sources left to right in constructor order. The navigator source is the exception:
    // it goes to newInstance as the object itself. The tenth value is unboxed from Boolean to
    // boolean at this call.
    return newInstance(paymentMethodMetadataProvider.get(), tapToAddCollectionHandlerProvider.get(), eventReporterProvider.get(), stateHolderProvider.get(), tapToAddCardCollectedScreenFactoryProvider.get(), linkInlineSignupAvailabilityProvider.get(), navigatorProvider, uiContextProvider.get(), ioContextProvider.get(), enableLoggingProvider.get());
  }
}
