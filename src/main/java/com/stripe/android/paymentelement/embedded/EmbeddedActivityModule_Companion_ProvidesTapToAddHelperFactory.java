/*
 * Assembles a TapToAddHelper from seven inputs: a CoroutineScope, the embedded element's
 * Configuration, a TapToAddHelper.Factory, the selection and customer state holders, the
 * PaymentMethodMetadata and a status bar colour. Each input sits behind its own provider field,
 * set once by the private constructor, which only create() reaches. get() resolves all seven and
 * passes them in a fixed order to the companion's providesTapToAddHelper, then hands the result to
 * a not-null check before returning it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import util.Preconditions;

import inject.Factory;

import coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory implements Factory<TapToAddHelper> {
  /**
   * Every provider field is final and set only in the constructor, so one factory instance always
   * resolves through the same seven providers.
   */
  private final Factory<CoroutineScope> coroutineScopeProvider;

  private final Factory<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final Factory<TapToAddHelper.Factory> tapToAddHelperFactoryProvider;

  private final Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final Factory<CustomerStateHolder> customerStateHolderProvider;

  private final Factory<PaymentMethodMetadata> paymentMethodMetadataProvider;

  /**
   * Kept as Factory<Integer> because a generic provider can't carry a primitive. The boxed value
   * is passed straight through to providesTapToAddHelper with no unboxing here.
   */
  private final Factory<Integer> statusBarColorProvider;

  private EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<TapToAddHelper.Factory> tapToAddHelperFactoryProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<Integer> statusBarColorProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configurationProvider = configurationProvider;
    this.tapToAddHelperFactoryProvider = tapToAddHelperFactoryProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public TapToAddHelper get() {
    // All seven providers are queried on every call, in parameter order, before
    // providesTapToAddHelper runs. A provider that throws stops the call before any helper is
    // built.
    return providesTapToAddHelper(coroutineScopeProvider.get(), configurationProvider.get(), tapToAddHelperFactoryProvider.get(), embeddedSelectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMetadataProvider.get(), statusBarColorProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory create(
      Factory<CoroutineScope> coroutineScopeProvider,
      Factory<EmbeddedPaymentElement.Configuration> configurationProvider,
      Factory<TapToAddHelper.Factory> tapToAddHelperFactoryProvider,
      Factory<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      Factory<CustomerStateHolder> customerStateHolderProvider,
      Factory<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Factory<Integer> statusBarColorProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(coroutineScopeProvider, configurationProvider, tapToAddHelperFactoryProvider, embeddedSelectionHolderProvider, customerStateHolderProvider, paymentMethodMetadataProvider, statusBarColorProvider);
  }

  /**
   * Static entry point that takes ready values instead of providers, for callers that already hold
   * them. It adds nothing beyond the delegation and the not-null check.
   */
  public static TapToAddHelper providesTapToAddHelper(CoroutineScope coroutineScope,
      EmbeddedPaymentElement.Configuration configuration, TapToAddHelper.Factory tapToAddHelperFactory,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder,
      PaymentMethodMetadata paymentMethodMetadata, Integer statusBarColor) {
    TapToAddHelper helper = EmbeddedActivityModule.Companion.providesTapToAddHelper(coroutineScope, configuration, tapToAddHelperFactory, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata, statusBarColor);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
