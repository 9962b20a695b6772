/*
 * Creates DefaultTapToAddConfirmationInteractor.Factory objects from seven stored sources. The
 * static create method saves them. get() reads six sources and passes them, along with the
 * unresolved navigator source, to newInstance, which invokes the Factory constructor. Each get()
 * call constructs a new Factory and re-reads every source it uses.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements wt.g_2<DefaultTapToAddConfirmationInteractor.Factory> {
  private final wt.g_2<CoroutineContext> coroutineContextProvider;

  private final wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final wt.g_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider;

  private final wt.g_2<ConfirmationHandler> confirmationHandlerProvider;

  private final wt.g_2<EventReporter> eventReporterProvider;

  /**
   * The status bar colour stays a boxed Integer from this source through newInstance into the
   * Factory constructor. Unlike the Boolean in the collecting builder, a null value here is not
   * unboxed by this class and is passed on unchanged.
   */
  private final wt.g_2<Integer> statusBarColorProvider;

  /**
   * Forwarded without calling get(), so a navigator is not needed when a confirmation Factory is
   * built.
   */
  private final wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider;

  private DefaultTapToAddConfirmationInteractor_Factory_Factory(
      wt.g_2<CoroutineContext> coroutineContextProvider,
      wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      wt.g_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      wt.g_2<ConfirmationHandler> confirmationHandlerProvider,
      wt.g_2<EventReporter> eventReporterProvider, wt.g_2<Integer> statusBarColorProvider,
      wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.cvcFormHelperFactoryProvider = cvcFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
  }

  public static DefaultTapToAddConfirmationInteractor_Factory_Factory create(
      wt.g_2<CoroutineContext> coroutineContextProvider,
      wt.g_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      wt.g_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
      wt.g_2<ConfirmationHandler> confirmationHandlerProvider,
      wt.g_2<EventReporter> eventReporterProvider, wt.g_2<Integer> statusBarColorProvider,
      wt.g_2<TapToAddNavigator> tapToAddNavigatorProvider) {
    return new DefaultTapToAddConfirmationInteractor_Factory_Factory(coroutineContextProvider, paymentMethodMetadataProvider, cvcFormHelperFactoryProvider, confirmationHandlerProvider, eventReporterProvider, statusBarColorProvider, tapToAddNavigatorProvider);
  }

  /**
   * The argument order is: coroutine context, metadata, CVC helper factory, confirmation handler,
   * event reporter, status bar colour, navigator. This matches the Factory constructor exactly.
   */
  public static DefaultTapToAddConfirmationInteractor.Factory newInstance(
      CoroutineContext coroutineContext, PaymentMethodMetadata paymentMethodMetadata,
      CvcFormHelper.Factory cvcFormHelperFactory, ConfirmationHandler confirmationHandler,
      EventReporter eventReporter, Integer statusBarColor, pv.a_2<TapToAddNavigator> tapToAddNavigator) {
    return new DefaultTapToAddConfirmationInteractor.Factory(coroutineContext, paymentMethodMetadata, cvcFormHelperFactory, confirmationHandler, eventReporter, statusBarColor, tapToAddNavigator);
  }

  @Override
  public DefaultTapToAddConfirmationInteractor.Factory get() {
    // Reads six sources in argument order and hands over the navigator source itself as the last
    // argument.
    return newInstance(coroutineContextProvider.get(), paymentMethodMetadataProvider.get(), cvcFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), eventReporterProvider.get(), statusBarColorProvider.get(), tapToAddNavigatorProvider);
  }
}
