/*
 * Builds and holds the object graph behind the embedded payment sheet activity using Dagger
 * providers. Factory.build checks its inputs, creates the module objects and constructs
 * EmbeddedSheetComponentImpl. That constructor runs six initialize steps, and each step assigns
 * provider fields that later steps read. Providers wrapped in DoubleCheck yield one shared
 * instance per component, while the others build a new object on every get. DelegateFactory
 * placeholders close the cycles among the navigator, the sheet state holder and the update-screen
 * interactor factory. The activity receives its members through inject, and Link support comes
 * from nested component factories that read the parent's provider fields only when they create a
 * child component.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.stripe.android.attestation.analytics.AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.challenge.passive.warmer.PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory;
import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater_Factory;
import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.common.nfcscan.DefaultIsNfcScanningAvailable_Factory;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule;
import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory;
import com.stripe.android.common.nfcscan.security.DefaultIsDeviceSecureForNfc_Factory;
import com.stripe.android.common.nfcscan.security.GlobalSettingsDeviceProperties_Factory;
import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties_Factory;
import com.stripe.android.common.spms.DefaultLinkInlineSignupAvailability_Factory;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper_Factory;
import com.stripe.android.common.taptoadd.DefaultTapToAddHelper_Factory_Factory;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.ApiRequest_Options_Factory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.InternalGooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.InternalGooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.NativeLinkActivityContract_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.WebLinkActivityContract_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.DefaultLinkAuth_Factory;
import com.stripe.android.link.account.DefaultLinkStore_Factory;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.analytics.DefaultLinkAnalyticsHelper_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.attestation.DefaultLinkAttestationCheck_Factory;
import com.stripe.android.link.attestation.LinkAttestationCheck;
import com.stripe.android.link.gate.DefaultLinkGate_Factory;
import com.stripe.android.link.gate.DefaultLinkGate_Factory_Factory;
import com.stripe.android.link.gate.LinkGate;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkCommonModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideLinkLaunchModeFactory;
import com.stripe.android.link.injection.PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationSaver_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultIsEligibleForConfirmationChallenge_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.attestation.AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cardart.PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory;
import com.stripe.android.paymentelement.confirmation.challenge.PassiveChallengeConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cpms.CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.CheckoutSessionConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptorFactory_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.SharedPaymentTokenConfirmationInterceptor_Factory_Impl;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationDefinition_Factory;
import com.stripe.android.paymentelement.confirmation.linkinline.LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.embedded.DefaultEmbeddedSelectionHolder_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_IoContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideDurationProviderFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvideUiContextFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory_Factory;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.InitialManageScreenFactory_Factory;
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory_Factory;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.payments.core.injection.StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultPaymentOptionCardArtProvider_Factory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository_Factory_Factory;
import com.stripe.android.paymentsheet.PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule;
import com.stripe.android.paymentsheet.injection.PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.DefaultSavedPaymentMethodRepository_Factory;
import com.stripe.android.ui.core.cardscan.DefaultIsStripeCardScanAvailable_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has no instances, and factory() is the only way to obtain a component builder; all per-sheet
 * state lives in the EmbeddedSheetComponentImpl that build returns.
 */
public final class DaggerEmbeddedSheetComponent {
  private DaggerEmbeddedSheetComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state of its own, so callers can keep one or
   * request another without any difference in the components it builds.
   */
  public static EmbeddedSheetComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The private constructor means callers reach this builder only through
   * DaggerEmbeddedSheetComponent.factory().
   */
  public static final class Factory implements EmbeddedSheetComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument except statusBarColor goes through Preconditions.checkNotNull, so a null
     * metadata, configuration, product-usage set, callback identifier, application, handle,
     * incentive list, launch mode or scope fails here with a NullPointerException before any
     * provider exists. statusBarColor is left unchecked and later wrapped with createNullable, so
     * a missing colour is a legal input.
     */
    @Override
    public EmbeddedSheetComponent build(PaymentMethodMetadata paymentMethodMetadata,
        Integer statusBarColor, EmbeddedPaymentElement.Configuration configuration,
        Set<String> productUsage, String paymentElementCallbackIdentifier,
        Application application, SavedStateHandle savedStateHandle,
        List<PaymentMethodMessagePromotion> incentives, EmbeddedLaunchMode launchMode,
        CoroutineScope viewModelScope) {
      Preconditions.checkNotNull(paymentMethodMetadata);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(productUsage);
      Preconditions.checkNotNull(paymentElementCallbackIdentifier);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(savedStateHandle);
      Preconditions.checkNotNull(incentives);
      Preconditions.checkNotNull(launchMode);
      Preconditions.checkNotNull(viewModelScope);
      // New module objects are created on every build, so two components never share module
      // instances. The module objects come first, followed by the caller's values in the same
      // order as build's parameters, and the constructor forwards all of them unchanged to each
      // initialize step.
      return new EmbeddedSheetComponentImpl(new CoreCommonModule(), 
          new PaymentElementRequestSurfaceModule(), new PaymentConfigurationModule(), 
          new StripeNetworkClientModule(), new NfcHardwareDelegateModule(), 
          new MobileSessionIdModule(), new IntentConfirmationModule(), 
          new GooglePayPaymentDataUpdateNoOpModule(), new PaymentSheetAutocompleteModule(), 
          paymentMethodMetadata, statusBarColor, configuration, productUsage, 
          paymentElementCallbackIdentifier, application, savedStateHandle, incentives, launchMode, 
          viewModelScope);
    }
  }

  /**
   * Holds every provider for one sheet session. Fields have no access modifier and are read
   * directly by the nested Link component classes. Fields typed as raw Provider return Object from
   * get, so every read through them is cast at the use site, as in the inject and getter methods
   * below.
   */
  public static final class EmbeddedSheetComponentImpl implements EmbeddedSheetComponent {
    /**
     * Wraps the caller's Application; besides feeding the context, NFC and integrity providers
     * here, it is also read by each LinkComponentImpl to derive its own application-id provider.
     */
    Provider applicationProvider;
    Provider attestationConfirmationDefinitionProvider;
    Provider bacsConfirmationDefinitionProvider;
    Provider bindLinkEventsReporterProvider;
    /**
     * Assigned only in initialize6 but read by LinkComponentImpl when that class is constructed,
     * so a Link component has to be created after this component's constructor has returned.
     */
    Provider bindLinkRepositoryProvider;
    /**
     * The memoised EventReporter; every consumer in this component reads this field rather than
     * defaultEventReporterProvider, so they all share a single reporter instance.
     */
    Provider bindsEventReporterProvider;
    /**
     * Typed as the concrete interceptor factory rather than Provider because it is handed to an
     * assisted-factory wrapper; the same holds for the other fields typed as concrete factories,
     * which feed factoryProvider through factoryProvider5, the Google Pay launcher factory and the
     * payment launcher factory.
     */
    CheckoutSessionConfirmationInterceptor_Factory checkoutSessionConfirmationInterceptorProvider;
    Provider checkoutSessionRepositoryProvider;
    Provider checkoutSessionTaxRegionUpdaterProvider;
    Provider configurationProvider;
    Provider confirmationSaverProvider;
    ConfirmationTokenConfirmationInterceptor_Factory confirmationTokenConfirmationInterceptorProvider;
    Provider customPaymentMethodConfirmationDefinitionProvider;
    Provider customerApiRepositoryProvider;
    Provider cvcRecollectionConfirmationDefinitionProvider;
    Provider defaultAddressLauncherEventReporterProvider;
    Provider defaultAnalyticsRequestExecutorProvider;
    Provider defaultCardAccountRangeRepositoryFactoryProvider;
    Provider defaultEmbeddedFormScreenFactoryProvider;
    Provider defaultEmbeddedManageScreenInteractorFactoryProvider;
    Provider defaultEmbeddedSelectionHolderProvider;
    Provider defaultEmbeddedUpdateScreenInteractorFactoryProvider;
    Provider defaultEventReporterProvider;
    Provider defaultIntentConfirmationInterceptorFactoryProvider;
    Provider defaultIsDeviceSecureForNfcProvider;
    Provider defaultIsEligibleForConfirmationChallengeProvider;
    Provider defaultIsNfcScanningAvailableProvider;
    Provider defaultLinkEventsReporterProvider;
    Provider defaultLinkInlineSignupAvailabilityProvider;
    Provider defaultLinkStoreProvider;
    Provider defaultPaymentOptionCardArtProvider;
    Provider defaultSavedPaymentMethodLinkFormHelperProvider;
    Provider defaultSavedPaymentMethodRepositoryProvider;
    Provider defaultSheetActivityConfirmationHelperProvider;
    Provider defaultSheetActivityContinueCoordinatorProvider;
    Provider defaultSheetActivityRegistrarProvider;
    /**
     * Starts as a DelegateFactory placeholder in initialize4 and receives its real, memoised
     * provider in initialize5 once the screen factories that depend on it have been built.
     */
    Provider defaultSheetActivityStateHolderProvider;
    Provider deferredIntentCallbackRetrieverProvider;
    DeferredIntentConfirmationInterceptor_Factory deferredIntentConfirmationInterceptorProvider;
    Provider embeddedAddPaymentMethodInteractorFactoryProvider;
    Provider embeddedFormHelperFactoryProvider;
    Provider embeddedFormInteractorFactoryProvider;
    Provider externalPaymentMethodConfirmationDefinitionProvider;
    /**
     * The numbered factory fields hold, in order: intent-first, deferred-intent,
     * confirmation-token, shared-payment-token and checkout-session interceptor factories (1 to
     * 5), the prefs repository factory (6), the confirmation handler factory (7), the tap-to-add
     * helper factory (8) and the form screen factory (9).
     */
    Provider factoryProvider;
    Provider factoryProvider2;
    Provider factoryProvider3;
    Provider factoryProvider4;
    Provider factoryProvider5;
    Provider factoryProvider6;
    Provider factoryProvider7;
    Provider factoryProvider8;
    Provider factoryProvider9;
    Provider globalSettingsDevicePropertiesProvider;
    Provider googlePayConfirmationDefinitionProvider;
    Provider initialManageScreenFactoryProvider;
    Provider initialPaymentOptionsScreenFactoryProvider;
    IntentFirstConfirmationInterceptor_Factory intentFirstConfirmationInterceptorProvider;
    Provider internalGooglePayPaymentMethodLauncherFactoryProvider;
    InternalGooglePayPaymentMethodLauncher_Factory internalGooglePayPaymentMethodLauncherProvider;
    Provider launchModeProvider;
    Provider linkActivityContractProvider;
    Provider linkAnalyticsComponentFactoryProvider;
    Provider linkApiRepositoryProvider;
    Provider linkComponentFactoryProvider;
    Provider linkConfirmationDefinitionProvider;
    Provider linkPaymentLauncherProvider;
    Provider manageSavedPaymentMethodMutatorFactoryProvider;
    Provider mobileSessionIdProvider;
    Provider nativeLinkActivityContractProvider;
    Provider optionsProvider;
    Provider passiveChallengeConfirmationDefinitionProvider;
    Provider paymentAnalyticsRequestFactoryProvider;
    Provider paymentElementCallbackIdentifierProvider;
    Provider paymentMethodMetadataProvider;
    Provider paymentOptionCardArtPrefetchConfirmationDefinitionProvider;
    Provider productUsageProvider;
    Provider promotionsProvider;
    Provider provideAllowsManualConfirmationProvider;
    Provider provideApplicationIdProvider;
    Provider provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider;
    Provider provideAutocompleteAddressInteractorFactoryProvider;
    Provider provideConfirmCustomPaymentMethodCallbackProvider;
    /**
     * Memoised confirmation handler built from factoryProvider7 and the view-model scope; the
     * state holder, the confirmation helper and the activity registrar all receive this same
     * instance.
     */
    Provider provideConfirmationHandlerProvider;
    Provider provideConsumersApiServiceProvider;
    Provider provideCustomerStateHolderProvider;
    Provider provideElementsSessionClientParamsProvider;
    /**
     * DelegateFactory placeholder for the navigator; its delegate is attached in initialize6, the
     * last step, because the navigator needs the form, manage and initial payment-options screen
     * factories, which in turn reference this placeholder.
     */
    Provider provideEmbeddedNavigatorProvider;
    Provider provideIntegrityRequestManagerProvider;
    Provider provideLocaleProvider;
    Provider provideLoggerProvider;
    Provider provideOnClickOverrideDelegateProvider;
    Provider providePaymentConfigurationProvider;
    Provider providePaymentMethodMetadataFlowProvider;
    Provider providePublishableKeyProvider;
    Provider provideSavedPaymentMethodConfirmInteractorFactoryProvider;
    Provider provideSavedPaymentMethodMutatorProvider;
    Provider provideStripeAccountIdProvider;
    Provider provideStripeAutocompleteRepositoryProvider;
    Provider provideStripeImageLoaderProvider;
    Provider provideStripeNetworkClientProvider;
    Provider provideUiContextProvider;
    Provider providesAnalyticEventCallbackProvider;
    Provider providesAnalyticsRequestV2ExecutorProvider;
    Provider providesConfirmationRegistryProvider;
    Provider providesContextProvider;
    Provider providesCreateIntentCallbackProvider;
    Provider providesCreateIntentWithConfirmationTokenCallbackProvider;
    Provider providesExternalPaymentMethodConfirmHandlerProvider;
    Provider providesGooglePayPaymentDataUpdateCallbackProvider;
    Provider providesIntentConfirmationDefinitionProvider;
    Provider providesLinkAccountHolderProvider;
    Provider providesLinkConfirmationDefinitionProvider;
    Provider providesNfcHardwareDelegateProvider;
    Provider providesPaymentMethodMessagePromotionHelperProvider;
    Provider providesPreparePaymentMethodHandlerProvider;
    Provider providesRequestSurfaceProvider;
    Provider providesTapToAddHelperProvider;
    Provider realErrorReporterProvider;
    Provider realLinkConfigurationCoordinatorProvider;
    Provider realUserFacingLoggerProvider;
    Provider savedPaymentMethodConfirmScreenFactoryProvider;
    Provider savedStateHandleProvider;
    /**
     * Provider of the set of confirmation definitions that the confirmation registry receives; it
     * is assigned in initialize4 after all eleven definition providers exist.
     */
    Provider setOfConfirmationDefinitionOfAndAndAndProvider;
    SharedPaymentTokenConfirmationInterceptor_Factory sharedPaymentTokenConfirmationInterceptorProvider;
    Provider sheetTaxRegionUpdaterProvider;
    Provider statusBarColorProvider;
    Provider stripeApiRepositoryProvider;
    Provider stripePaymentLauncherAssistedFactoryProvider;
    StripePaymentLauncher_Factory stripePaymentLauncherProvider;
    Provider viewModelScopeProvider;
    Provider webLinkActivityContractProvider;

    /**
     * Lets the anonymous Provider classes below name this component explicitly; inside those
     * classes a bare this would refer to the anonymous provider instead.
     */
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl = this;

    /**
     * The six steps must run in this order. Each assigns fields that later steps pass into factory
     * create calls, and a field read before its step has run is still null, so the factory would
     * be built around null instead of a provider.
     */
    public EmbeddedSheetComponentImpl(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      initialize(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      initialize2(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      initialize3(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      initialize4(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      initialize5(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      initialize6(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
    }

    /**
     * Sets up the roots of the graph: the caller's values wrapped in InstanceFactory, the
     * selection and customer-state holders, logging, the analytics executors, the
     * configuration-derived key, the event reporter and the Link configuration coordinator.
     */
    private void initialize(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // The saved-state handle is wrapped first because the selection holder built on the next
      // line, and later the customer-state holder, tap-to-add helper factory and Link account
      // holder, read from it.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // DoubleCheck memoises the selection holder, so the screens, interactors, navigator,
      // activity and getSelectionHolder all observe one selection for the lifetime of the
      // component.
      this.defaultEmbeddedSelectionHolderProvider = DoubleCheck.provider(DefaultEmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
      this.paymentMethodMetadataProvider = InstanceFactory.create(paymentMethodMetadataParam);
      // Not memoised: every get asks the module to produce the metadata flow again from the same
      // metadata instance.
      this.providePaymentMethodMetadataFlowProvider = EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory.create(paymentMethodMetadataProvider);
      // The customer-state holder is memoised and built from the saved-state handle, the shared
      // selection holder and the metadata flow, so getCustomerStateHolder and the injected
      // activity field return the same object.
      this.provideCustomerStateHolderProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideCustomerStateHolderFactory.create(savedStateHandleProvider, defaultEmbeddedSelectionHolderProvider, providePaymentMethodMetadataFlowProvider));
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providesContextProvider = EmbeddedActivityModule_Companion_ProvidesContextFactory.create(applicationProvider);
      // The enabled-logging flag comes from an embedded-module factory rather than from the
      // caller; the logger provider itself is not memoised, so each consumer's get calls the
      // module again.
      this.provideLoggerProvider = CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create());
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      // The V2 analytics executor combines the application context, an I/O coroutine context and
      // the logger; like the V1 executor above it is unscoped, so each consumer gets its own
      // executor.
      this.providesAnalyticsRequestV2ExecutorProvider = StripeRepositoryModule_Companion_ProvidesAnalyticsRequestV2ExecutorFactory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider);
      // The payment configuration is read through the module on every get because this provider is
      // not memoised; the publishable key and account id providers derived from it therefore also
      // resolve afresh each time they are requested.
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, providesContextProvider);
      this.providePublishableKeyProvider = PaymentConfigurationModule_ProvidePublishableKeyFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      this.productUsageProvider = InstanceFactory.create(productUsageParam);
      // Analytics requests are stamped with the context, the publishable key and the product-usage
      // set passed to build; the factory is shared by the event reporter, error reporter, Link
      // reporters and several launchers.
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(providesContextProvider, providePublishableKeyProvider, productUsageProvider);
      this.paymentElementCallbackIdentifierProvider = InstanceFactory.create(paymentElementCallbackIdentifierParam);
      // The callback identifier string is the key from which this and many later providers obtain
      // caller callbacks, including the create-intent, prepare-payment-method, external, custom
      // and Google Pay data-update callbacks.
      this.providesAnalyticEventCallbackProvider = EmbeddedCommonModule_Companion_ProvidesAnalyticEventCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(providesContextProvider);
      // The default reporter combines the context, reporter mode, both analytics executors, the
      // request factory, a duration provider, the analytic-event callback, an I/O context, the
      // user-facing logger and the metadata.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), defaultAnalyticsRequestExecutorProvider, providesAnalyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), providesAnalyticEventCallbackProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), realUserFacingLoggerProvider, paymentMethodMetadataProvider);
      // Memoises the otherwise unscoped reporter, so analytics events from the NFC check,
      // tap-to-add, screens and navigator all pass through one reporter instance.
      this.bindsEventReporterProvider = DoubleCheck.provider(defaultEventReporterProvider);
      this.launchModeProvider = InstanceFactory.create(launchModeParam);
      // Each get returns a new LinkComponentFactory bound to this component. No parent field is
      // read until that factory's create runs, so the coordinator can be wired here even though
      // the Link repository and events reporter are assigned only in initialize6.
      this.linkComponentFactoryProvider = new Provider<LinkComponent.Factory>() {
        @Override
        public LinkComponent.Factory get() {
          return new LinkComponentFactory(embeddedSheetComponentImpl);
        }
      };
      // The coordinator is memoised and holds the factory provider, creating Link components on
      // demand; the form helper factory, inline-signup definition and saved payment-method link
      // form helper all share it.
      this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(linkComponentFactoryProvider));
      this.providesRequestSurfaceProvider = PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.create(paymentElementRequestSurfaceModuleParam);
      // Card account ranges are resolved with the context, product usage, request surface and
      // analytics executor; the result feeds only the embedded form helper factory.
      this.defaultCardAccountRangeRepositoryFactoryProvider = DefaultCardAccountRangeRepositoryFactory_Factory.create(providesContextProvider, productUsageProvider, providesRequestSurfaceProvider, defaultAnalyticsRequestExecutorProvider);
      // Global device settings are wrapped here and combined with the OS-settings properties in
      // initialize2 to decide whether the device is secure enough for NFC.
      this.globalSettingsDevicePropertiesProvider = GlobalSettingsDeviceProperties_Factory.create(providesContextProvider);
    }

    /**
     * Continues with NFC availability, the form helper factory, the caller callbacks for intent
     * creation, the request options and the first four interceptor factories.
     */
    private void initialize2(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // Device security for NFC is judged from two sources, the OS settings properties and the
      // global settings properties wired in the previous step.
      this.defaultIsDeviceSecureForNfcProvider = DefaultIsDeviceSecureForNfc_Factory.create(OsSettingsDeviceProperties_Factory.create(), globalSettingsDevicePropertiesProvider);
      this.providesNfcHardwareDelegateProvider = NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory.create(nfcHardwareDelegateModuleParam, applicationProvider);
      // NFC scanning availability combines device security, the hardware delegate, the shared
      // event reporter, the reporter mode and the card-scan availability check.
      this.defaultIsNfcScanningAvailableProvider = DefaultIsNfcScanningAvailable_Factory.create(defaultIsDeviceSecureForNfcProvider, providesNfcHardwareDelegateProvider, bindsEventReporterProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create(), DefaultIsStripeCardScanAvailable_Factory.create());
      // The form helper factory receives the Link coordinator, the shared selection holder, the
      // card range factory, the saved-state handle and NFC availability; form, add-payment-method
      // and initial screen factories use it.
      this.embeddedFormHelperFactoryProvider = EmbeddedFormHelperFactory_Factory.create(realLinkConfigurationCoordinatorProvider, defaultEmbeddedSelectionHolderProvider, defaultCardAccountRangeRepositoryFactoryProvider, savedStateHandleProvider, defaultIsNfcScanningAvailableProvider);
      this.viewModelScopeProvider = InstanceFactory.create(viewModelScopeParam);
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // Memoised, so the state holder and the confirmation helper share one click-override
      // delegate.
      this.provideOnClickOverrideDelegateProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory.create());
      // The create-intent callback, the confirmation-token variant and the prepare-payment-method
      // handler are each produced from the callback identifier; none is memoised, so each get
      // resolves through the module again.
      this.providesCreateIntentCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesCreateIntentWithConfirmationTokenCallbackProvider = IntentConfirmationModule_ProvidesCreateIntentWithConfirmationTokenCallbackFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.providesPreparePaymentMethodHandlerProvider = IntentConfirmationModule_ProvidesPreparePaymentMethodHandlerFactory.create(intentConfirmationModuleParam, paymentElementCallbackIdentifierProvider);
      this.realErrorReporterProvider = RealErrorReporter_Factory.create(defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
      this.provideStripeAccountIdProvider = PaymentConfigurationModule_ProvideStripeAccountIdFactory.create(paymentConfigurationModuleParam, providePaymentConfigurationProvider);
      // Request options are built from the publishable key and the connected account id; because
      // both upstream providers are unscoped, each get of the options rebuilds them from the
      // current configuration.
      this.optionsProvider = ApiRequest_Options_Factory.create(providePublishableKeyProvider, provideStripeAccountIdProvider);
      // The callback retriever is given all three caller callbacks plus the error reporter and
      // request options, and is the first input of the interceptor factory built in initialize3.
      this.deferredIntentCallbackRetrieverProvider = DeferredIntentCallbackRetriever_Factory.create(providesCreateIntentCallbackProvider, providesCreateIntentWithConfirmationTokenCallbackProvider, providesPreparePaymentMethodHandlerProvider, realErrorReporterProvider, optionsProvider);
      this.intentFirstConfirmationInterceptorProvider = IntentFirstConfirmationInterceptor_Factory.create(optionsProvider);
      // Wraps the intent-first interceptor factory into an assisted factory provider, so callers
      // supply their runtime arguments and receive a new interceptor per call.
      this.factoryProvider = IntentFirstConfirmationInterceptor_Factory_Impl.createFactoryProvider(intentFirstConfirmationInterceptorProvider);
      // The API repository is not memoised, so each consumer that calls get, such as the
      // interceptors, Link contracts and the customer repository, receives its own repository
      // built from the same context, key and analytics inputs.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(providesContextProvider, providePublishableKeyProvider, providesRequestSurfaceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider, paymentAnalyticsRequestFactoryProvider, defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      // Memoised flag telling the deferred-intent interceptor whether manual confirmation is
      // allowed; its value comes from the embedded module, not from the caller.
      this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      this.deferredIntentConfirmationInterceptorProvider = DeferredIntentConfirmationInterceptor_Factory.create(stripeApiRepositoryProvider, optionsProvider, provideAllowsManualConfirmationProvider);
      this.factoryProvider2 = DeferredIntentConfirmationInterceptor_Factory_Impl.createFactoryProvider(deferredIntentConfirmationInterceptorProvider);
      // The confirmation-token interceptor also takes the context and user-facing logger, unlike
      // the deferred-intent one, which takes the manual-confirmation flag instead.
      this.confirmationTokenConfirmationInterceptorProvider = ConfirmationTokenConfirmationInterceptor_Factory.create(providesContextProvider, stripeApiRepositoryProvider, optionsProvider, realUserFacingLoggerProvider);
      this.factoryProvider3 = ConfirmationTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(confirmationTokenConfirmationInterceptorProvider);
      // The shared-payment-token interceptor takes the error reporter, the API repository and the
      // request options.
      this.sharedPaymentTokenConfirmationInterceptorProvider = SharedPaymentTokenConfirmationInterceptor_Factory.create(realErrorReporterProvider, stripeApiRepositoryProvider, optionsProvider);
      this.factoryProvider4 = SharedPaymentTokenConfirmationInterceptor_Factory_Impl.createFactoryProvider(sharedPaymentTokenConfirmationInterceptorProvider);
      // The application id is derived from the Application; the elements-session client parameters
      // and the attestation definition read it.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(applicationProvider);
    }

    /**
     * Builds the checkout-session path, the fifth interceptor factory, the intent confirmation
     * definition and most of the remaining confirmation definitions that the set in initialize4
     * collects.
     */
    private void initialize3(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModuleParam);
      // Elements-session client parameters pair the application id with a mobile session id from
      // its module; only the checkout-session repository consumes them.
      this.provideElementsSessionClientParamsProvider = ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.create(provideApplicationIdProvider, mobileSessionIdProvider);
      // The network client used by the checkout-session, autocomplete and Link-adjacent paths is
      // built from the logger and an I/O context; it is not memoised here.
      this.provideStripeNetworkClientProvider = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(stripeNetworkClientModuleParam, provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      // The checkout-session repository combines client parameters, the network client, analytics
      // inputs and both account keys; the tax-region updaters, the fifth interceptor and the saved
      // payment-method repository use it.
      this.checkoutSessionRepositoryProvider = CheckoutSessionRepository_Factory.create(provideElementsSessionClientParamsProvider, provideStripeNetworkClientProvider, defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, providePublishableKeyProvider, provideStripeAccountIdProvider);
      this.checkoutSessionTaxRegionUpdaterProvider = CheckoutSessionTaxRegionUpdater_Factory.create(checkoutSessionRepositoryProvider);
      this.checkoutSessionConfirmationInterceptorProvider = CheckoutSessionConfirmationInterceptor_Factory.create(providesContextProvider, stripeApiRepositoryProvider, checkoutSessionRepositoryProvider, checkoutSessionTaxRegionUpdaterProvider, optionsProvider);
      this.factoryProvider5 = CheckoutSessionConfirmationInterceptor_Factory_Impl.createFactoryProvider(checkoutSessionConfirmationInterceptorProvider);
      // The five interceptor factories are passed positionally in the order intent-first, deferred
      // intent, confirmation token, shared payment token and checkout session, after the callback
      // retriever.
      this.defaultIntentConfirmationInterceptorFactoryProvider = DefaultIntentConfirmationInterceptorFactory_Factory.create(deferredIntentCallbackRetrieverProvider, factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5);
      this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create(EmbeddedCommonModule_Companion_ProvideEnabledLoggingFactory.create(), productUsageProvider);
      // The payment launcher is exposed only through its assisted factory; logging enablement and
      // product usage are fixed here, and the remaining launcher arguments are supplied at
      // creation time.
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(stripePaymentLauncherProvider);
      // The intent confirmation definition joins the interceptor factory, the payment launcher
      // factory and the payment configuration; it is the first member of the
      // confirmation-definition set.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_ProvidesIntentConfirmationDefinitionFactory.create(intentConfirmationModuleParam, defaultIntentConfirmationInterceptorFactoryProvider, stripePaymentLauncherAssistedFactoryProvider, providePaymentConfigurationProvider);
      // Memoised Link store, shared by the inline-signup definition, the Link payment launcher and
      // the Link confirmation definition so they see the same stored Link state.
      this.defaultLinkStoreProvider = DoubleCheck.provider(DefaultLinkStore_Factory.create(providesContextProvider));
      // Each get returns a new analytics component factory, and each create builds a new
      // LinkAnalyticsComponentImpl that reads bindLinkEventsReporterProvider, a field assigned
      // only in initialize6, at construction.
      this.linkAnalyticsComponentFactoryProvider = new Provider<LinkAnalyticsComponent.Factory>() {
        @Override
        public LinkAnalyticsComponent.Factory get() {
          return new LinkAnalyticsComponentFactory(embeddedSheetComponentImpl);
        }
      };
      // The inline-signup Link definition uses the shared store, the configuration coordinator and
      // the analytics component factory.
      this.providesLinkConfirmationDefinitionProvider = LinkInlineSignupConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create(defaultLinkStoreProvider, realLinkConfigurationCoordinatorProvider, linkAnalyticsComponentFactoryProvider);
      // CVC recollection needs only a handler and a launcher factory from its module, with no
      // component inputs.
      this.cvcRecollectionConfirmationDefinitionProvider = CvcRecollectionConfirmationDefinition_Factory.create(CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionHandlerFactory.create(), CvcRecollectionConfirmationModule_Companion_ProvideCvcRecollectionLauncherFactoryFactory.create());
      // One image loader per component; the card-art prefetch definition receives it.
      this.provideStripeImageLoaderProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory.create(providesContextProvider));
      this.defaultPaymentOptionCardArtProvider = DefaultPaymentOptionCardArtProvider_Factory.create(PaymentOptionCardArtModule_Companion_ProvidesImageOptimizerFactory.create());
      // Card-art prefetching combines the shared image loader, its own coroutine scope from the
      // module, the card-art provider, an I/O context and the error reporter.
      this.paymentOptionCardArtPrefetchConfirmationDefinitionProvider = PaymentOptionCardArtPrefetchConfirmationDefinition_Factory.create(provideStripeImageLoaderProvider, PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), defaultPaymentOptionCardArtProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), realErrorReporterProvider);
      this.provideIntegrityRequestManagerProvider = PaymentsIntegrityModule_ProvideIntegrityRequestManagerFactory.create(applicationProvider);
      this.provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider = AttestationAnalyticsModule_ProvideAttestationAnalyticsEventsReporter$paymentsheet_releaseFactory.create(defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      // Eligibility for confirmation challenges is decided with a card-payment-method predicate;
      // the attestation and passive-challenge definitions share this provider.
      this.defaultIsEligibleForConfirmationChallengeProvider = DefaultIsEligibleForConfirmationChallenge_Factory.create(ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory.create());
      // Attestation takes the integrity request manager, its own scope, an I/O context,
      // attestation analytics, the publishable key, product usage, the application id and the
      // eligibility check.
      this.attestationConfirmationDefinitionProvider = AttestationConfirmationDefinition_Factory.create(realErrorReporterProvider, provideIntegrityRequestManagerProvider, AttestationConfirmationModule_Companion_ProvidesCoroutineScopeFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create(), provideAttestationAnalyticsEventsReporter$paymentsheet_releaseProvider, providePublishableKeyProvider, productUsageProvider, provideApplicationIdProvider, defaultIsEligibleForConfirmationChallengeProvider);
      // Passive challenges use a warmer from their module together with the error reporter,
      // publishable key, product usage and the same eligibility check.
      this.passiveChallengeConfirmationDefinitionProvider = PassiveChallengeConfirmationDefinition_Factory.create(realErrorReporterProvider, PassiveChallengeWarmerModule_ProvidePassiveChallengeWarmerFactory.create(), providePublishableKeyProvider, productUsageProvider, defaultIsEligibleForConfirmationChallengeProvider);
      this.bacsConfirmationDefinitionProvider = BacsConfirmationDefinition_Factory.create(BacsConfirmationModule_Companion_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create());
      // The external payment-method confirm handler is looked up through the callback identifier
      // and is consumed by the external definition in initialize4.
      this.providesExternalPaymentMethodConfirmHandlerProvider = ExternalPaymentMethodConfirmationModule_Companion_ProvidesExternalPaymentMethodConfirmHandlerFactory.create(paymentElementCallbackIdentifierProvider);
    }

    /**
     * Completes the confirmation side: the last definitions, the definition set and registry, the
     * confirmation handler, tap-to-add, and the first two cycle placeholders.
     */
    private void initialize4(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.externalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesExternalPaymentMethodConfirmHandlerProvider, realErrorReporterProvider);
      this.provideConfirmCustomPaymentMethodCallbackProvider = CustomPaymentMethodConfirmationModule_Companion_ProvideConfirmCustomPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider);
      // The custom payment-method definition uses the identifier, the callback derived from it on
      // the line above and the error reporter.
      this.customPaymentMethodConfirmationDefinitionProvider = CustomPaymentMethodConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, provideConfirmCustomPaymentMethodCallbackProvider, realErrorReporterProvider);
      this.internalGooglePayPaymentMethodLauncherProvider = InternalGooglePayPaymentMethodLauncher_Factory.create(providesContextProvider, paymentAnalyticsRequestFactoryProvider, defaultAnalyticsRequestExecutorProvider);
      // The Google Pay launcher is exposed only through an assisted factory, so each launch gets a
      // new launcher bound to runtime arguments.
      this.internalGooglePayPaymentMethodLauncherFactoryProvider = InternalGooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(internalGooglePayPaymentMethodLauncherProvider);
      // The data-update callback comes from the no-op module passed in by build, so Google Pay
      // data-update events from this sheet reach that module's callback.
      this.providesGooglePayPaymentDataUpdateCallbackProvider = GooglePayPaymentDataUpdateNoOpModule_ProvidesGooglePayPaymentDataUpdateCallbackFactory.create(googlePayPaymentDataUpdateNoOpModuleParam);
      this.googlePayConfirmationDefinitionProvider = GooglePayConfirmationDefinition_Factory.create(paymentElementCallbackIdentifierProvider, providesContextProvider, internalGooglePayPaymentMethodLauncherFactoryProvider, realUserFacingLoggerProvider, providesGooglePayPaymentDataUpdateCallbackProvider);
      this.nativeLinkActivityContractProvider = NativeLinkActivityContract_Factory.create(paymentElementCallbackIdentifierProvider, providesRequestSurfaceProvider);
      this.webLinkActivityContractProvider = WebLinkActivityContract_Factory.create(stripeApiRepositoryProvider, realErrorReporterProvider);
      // The Link activity contract chooses between the native and web contracts with a gate
      // factory; the native contract uses the callback identifier and request surface, the web one
      // the API repository and error reporter.
      this.linkActivityContractProvider = LinkActivityContract_Factory.create(nativeLinkActivityContractProvider, webLinkActivityContractProvider, DefaultLinkGate_Factory_Factory.create());
      // Memoised Link payment launcher; it and the Link definition share the store and analytics
      // component factory.
      this.linkPaymentLauncherProvider = DoubleCheck.provider(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentFactoryProvider, paymentElementCallbackIdentifierProvider, linkActivityContractProvider, defaultLinkStoreProvider));
      // The Link account holder is memoised and backed by the saved-state handle, so the confirm
      // interactor, manage-screen interactor and Link components all read one holder.
      this.providesLinkAccountHolderProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory.create(savedStateHandleProvider));
      this.linkConfirmationDefinitionProvider = LinkConfirmationDefinition_Factory.create(linkPaymentLauncherProvider, defaultLinkStoreProvider, providesLinkAccountHolderProvider);
      // Built only now because the set reads all eleven definition provider fields, the last of
      // which is assigned on the line above.
      this.setOfConfirmationDefinitionOfAndAndAndProvider = setOfConfirmationDefinitionOfAndAndAndBuilder(coreCommonModuleParam, paymentElementRequestSurfaceModuleParam, paymentConfigurationModuleParam, stripeNetworkClientModuleParam, nfcHardwareDelegateModuleParam, mobileSessionIdModuleParam, intentConfirmationModuleParam, googlePayPaymentDataUpdateNoOpModuleParam, paymentSheetAutocompleteModuleParam, paymentMethodMetadataParam, statusBarColorParam, configurationParam, productUsageParam, paymentElementCallbackIdentifierParam, applicationParam, savedStateHandleParam, incentivesParam, launchModeParam, viewModelScopeParam);
      this.providesConfirmationRegistryProvider = ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create(setOfConfirmationDefinitionOfAndAndAndProvider);
      this.factoryProvider6 = DefaultPrefsRepository_Factory_Factory.create(providesContextProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.confirmationSaverProvider = ConfirmationSaver_Factory.create(factoryProvider6);
      // The confirmation handler factory combines the registry, the saved-state handle, the error
      // reporter, an I/O context, the logger and the confirmation saver.
      this.factoryProvider7 = DefaultConfirmationHandler_Factory_Factory.create(providesConfirmationRegistryProvider, savedStateHandleProvider, realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, confirmationSaverProvider);
      // Binding the handler to viewModelScope and memoising it gives one handler per component
      // whose work runs in the caller's scope.
      this.provideConfirmationHandlerProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory.create(factoryProvider7, viewModelScopeProvider));
      this.factoryProvider8 = DefaultTapToAddHelper_Factory_Factory.create(providesContextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, bindsEventReporterProvider, savedStateHandleProvider, EmbeddedCommonModule_Companion_ProvideEventReporterModeFactory.create());
      // Unlike the other inputs this one may be null: build does not check it, and createNullable
      // yields null from get instead of throwing. With statusBarColor null, tap-to-add, the
      // confirmation helper and the state holder all receive null.
      this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColorParam);
      // The tap-to-add helper is memoised and built from the scope, configuration, its factory,
      // the selection and customer-state holders, the metadata and the status bar colour.
      this.providesTapToAddHelperProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory.create(viewModelScopeProvider, configurationProvider, factoryProvider8, defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, paymentMethodMetadataProvider, statusBarColorProvider));
      // Navigator and state holder depend on each other through the screen factories; their delegates are set later.
      this.provideEmbeddedNavigatorProvider = new DelegateFactory<>();
      // The state-holder delegate is attached in initialize5 and the navigator delegate in
      // initialize6; until then these fields can be handed to other factories but no get may reach
      // them.
      this.defaultSheetActivityStateHolderProvider = new DelegateFactory<>();
      // Link inline-signup availability depends only on the payment method metadata.
      this.defaultLinkInlineSignupAvailabilityProvider = DefaultLinkInlineSignupAvailability_Factory.create(paymentMethodMetadataProvider);
    }

    /**
     * Closes the state-holder cycle, builds the form, manage and update screen factories, the
     * autocomplete pieces, the customer repository and the update-interactor cycle.
     */
    private void initialize5(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      this.defaultSavedPaymentMethodLinkFormHelperProvider = DefaultSavedPaymentMethodLinkFormHelper_Factory.create(defaultLinkInlineSignupAvailabilityProvider, realLinkConfigurationCoordinatorProvider, savedStateHandleProvider, EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory.create());
      // Receives the state holder while it is still a placeholder; that is permitted because the
      // interactor factory only stores the provider and does not call get during construction
      // here.
      this.provideSavedPaymentMethodConfirmInteractorFactoryProvider = EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory.create(viewModelScopeProvider, paymentMethodMetadataProvider, defaultSheetActivityStateHolderProvider, providesLinkAccountHolderProvider, defaultSavedPaymentMethodLinkFormHelperProvider);
      this.sheetTaxRegionUpdaterProvider = SheetTaxRegionUpdater_Factory.create(paymentMethodMetadataProvider, checkoutSessionTaxRegionUpdaterProvider);
      // The continue coordinator combines the tax-region updater, state holder, selection and
      // customer-state holders, launch mode and scope; the confirmation helper and initial
      // payment-options factory use it.
      this.defaultSheetActivityContinueCoordinatorProvider = DefaultSheetActivityContinueCoordinator_Factory.create(sheetTaxRegionUpdaterProvider, defaultSheetActivityStateHolderProvider, defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, launchModeProvider, viewModelScopeProvider);
      // The confirmation helper ties the metadata, the shared confirmation handler, configuration,
      // selection holder, continue coordinator, click-override delegate, reporter, scope and
      // status bar colour together.
      this.defaultSheetActivityConfirmationHelperProvider = DefaultSheetActivityConfirmationHelper_Factory.create(paymentMethodMetadataProvider, provideConfirmationHandlerProvider, configurationProvider, defaultEmbeddedSelectionHolderProvider, defaultSheetActivityContinueCoordinatorProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, statusBarColorProvider);
      this.savedPaymentMethodConfirmScreenFactoryProvider = SavedPaymentMethodConfirmScreenFactory_Factory.create(provideSavedPaymentMethodConfirmInteractorFactoryProvider, paymentMethodMetadataProvider, defaultSheetActivityStateHolderProvider, defaultSheetActivityConfirmationHelperProvider, defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, launchModeProvider);
      // Closes the first cycle: the state holder needs the saved payment-method confirm screen
      // factory, which needs the state holder. DoubleCheck makes the real provider yield one state
      // holder, and the placeholder forwards every get to it, so all earlier consumers share that
      // instance.
      DelegateFactory.setDelegate(defaultSheetActivityStateHolderProvider, DoubleCheck.provider(DefaultSheetActivityStateHolder_Factory.create(paymentMethodMetadataProvider, defaultEmbeddedSelectionHolderProvider, configurationProvider, provideOnClickOverrideDelegateProvider, bindsEventReporterProvider, viewModelScopeProvider, provideConfirmationHandlerProvider, providesTapToAddHelperProvider, provideCustomerStateHolderProvider, launchModeProvider, provideEmbeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider)));
      // The caller's incentive list becomes the promotions input; the promotion helper built from
      // it is not memoised and pairs the list with the shared reporter.
      this.promotionsProvider = InstanceFactory.create(incentivesParam);
      this.providesPaymentMethodMessagePromotionHelperProvider = EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory.create(promotionsProvider, bindsEventReporterProvider);
      this.provideStripeAutocompleteRepositoryProvider = DoubleCheck.provider(PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory.create(paymentSheetAutocompleteModuleParam, provideStripeNetworkClientProvider, providePublishableKeyProvider));
      this.defaultAddressLauncherEventReporterProvider = DoubleCheck.provider(DefaultAddressLauncherEventReporter_Factory.create(defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create(), EmbeddedCommonModule_Companion_IoContextFactory.create()));
      // Address autocomplete is memoised through the repository, the address event reporter and
      // the interactor factory, so form, update and add screens share one interactor factory.
      this.provideAutocompleteAddressInteractorFactoryProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory.create(provideStripeAutocompleteRepositoryProvider, viewModelScopeProvider, paymentMethodMetadataProvider, defaultAddressLauncherEventReporterProvider));
      this.embeddedFormInteractorFactoryProvider = EmbeddedFormInteractorFactory_Factory.create(paymentMethodMetadataProvider, defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, provideAutocompleteAddressInteractorFactoryProvider);
      // The form screen factory built here is also passed to the navigator in initialize6 and
      // wrapped by the default form screen factory below.
      this.factoryProvider9 = EmbeddedNavigator_Screen_Form_Factory_Factory.create(embeddedFormInteractorFactoryProvider, defaultSheetActivityStateHolderProvider, defaultSheetActivityConfirmationHelperProvider, defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider);
      // One customer repository per component, built over the API repository, configuration,
      // logger, error reporter, an I/O context and product usage.
      this.customerApiRepositoryProvider = DoubleCheck.provider(CustomerApiRepository_Factory.create(stripeApiRepositoryProvider, providePaymentConfigurationProvider, provideLoggerProvider, realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), productUsageProvider));
      // Saved payment methods are managed through both the customer repository and the
      // checkout-session repository.
      this.defaultSavedPaymentMethodRepositoryProvider = DefaultSavedPaymentMethodRepository_Factory.create(customerApiRepositoryProvider, checkoutSessionRepositoryProvider);
      this.provideUiContextProvider = DoubleCheck.provider(EmbeddedCommonModule_Companion_ProvideUiContextFactory.create());
      // A second placeholder: the mutator factory below needs the update-screen interactor
      // factory, which needs the mutator.
      this.defaultEmbeddedUpdateScreenInteractorFactoryProvider = new DelegateFactory<>();
      this.manageSavedPaymentMethodMutatorFactoryProvider = ManageSavedPaymentMethodMutatorFactory_Factory.create(bindsEventReporterProvider, defaultSavedPaymentMethodRepositoryProvider, defaultEmbeddedSelectionHolderProvider, provideCustomerStateHolderProvider, provideEmbeddedNavigatorProvider, paymentMethodMetadataProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideUiContextProvider, viewModelScopeProvider, defaultEmbeddedUpdateScreenInteractorFactoryProvider, launchModeProvider);
      // The mutator is memoised, so the update and manage interactor factories act on the same
      // saved payment-method state.
      this.provideSavedPaymentMethodMutatorProvider = DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodMutatorFactory.create(manageSavedPaymentMethodMutatorFactoryProvider));
      // Closes the update-interactor cycle. Unlike the other two delegates this one is not wrapped
      // in DoubleCheck, so each get through the placeholder builds a new update interactor
      // factory.
      DelegateFactory.setDelegate(defaultEmbeddedUpdateScreenInteractorFactoryProvider, DefaultEmbeddedUpdateScreenInteractorFactory_Factory.create(provideSavedPaymentMethodMutatorProvider, paymentMethodMetadataProvider, provideCustomerStateHolderProvider, defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, provideAutocompleteAddressInteractorFactoryProvider));
      this.defaultEmbeddedManageScreenInteractorFactoryProvider = DefaultEmbeddedManageScreenInteractorFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, defaultEmbeddedSelectionHolderProvider, provideSavedPaymentMethodMutatorProvider, providesLinkAccountHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, launchModeProvider);
      // The initial manage screen factory selects from the customer state and metadata using both
      // the update and manage interactor factories.
      this.initialManageScreenFactoryProvider = InitialManageScreenFactory_Factory.create(provideCustomerStateHolderProvider, paymentMethodMetadataProvider, defaultEmbeddedUpdateScreenInteractorFactoryProvider, defaultEmbeddedManageScreenInteractorFactoryProvider);
      this.defaultEmbeddedFormScreenFactoryProvider = DefaultEmbeddedFormScreenFactory_Factory.create(factoryProvider9);
      // The add-payment-method interactor factory takes the same inputs as the form interactor
      // factory plus the customer-state holder.
      this.embeddedAddPaymentMethodInteractorFactoryProvider = EmbeddedAddPaymentMethodInteractorFactory_Factory.create(paymentMethodMetadataProvider, defaultEmbeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, defaultSheetActivityStateHolderProvider, providesTapToAddHelperProvider, bindsEventReporterProvider, providesPaymentMethodMessagePromotionHelperProvider, provideCustomerStateHolderProvider, provideAutocompleteAddressInteractorFactoryProvider);
    }

    /**
     * Closes the navigator cycle and builds the sheet registrar, the Link repository and the Link
     * events reporter that the Link child components read.
     */
    private void initialize6(CoreCommonModule coreCommonModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        StripeNetworkClientModule stripeNetworkClientModuleParam,
        NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
        MobileSessionIdModule mobileSessionIdModuleParam,
        IntentConfirmationModule intentConfirmationModuleParam,
        GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
        PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
        PaymentMethodMetadata paymentMethodMetadataParam, Integer statusBarColorParam,
        EmbeddedPaymentElement.Configuration configurationParam, Set<String> productUsageParam,
        String paymentElementCallbackIdentifierParam, Application applicationParam,
        SavedStateHandle savedStateHandleParam,
        List<PaymentMethodMessagePromotion> incentivesParam, EmbeddedLaunchMode launchModeParam,
        CoroutineScope viewModelScopeParam) {
      // The initial payment-options screen factory draws on nearly every screen-level provider,
      // including the navigator placeholder whose delegate is attached on the next line.
      this.initialPaymentOptionsScreenFactoryProvider = InitialPaymentOptionsScreenFactory_Factory.create(paymentMethodMetadataProvider, provideCustomerStateHolderProvider, defaultEmbeddedSelectionHolderProvider, bindsEventReporterProvider, provideEmbeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, defaultEmbeddedManageScreenInteractorFactoryProvider, defaultEmbeddedUpdateScreenInteractorFactoryProvider, providesPaymentMethodMessagePromotionHelperProvider, defaultSheetActivityStateHolderProvider, defaultEmbeddedFormScreenFactoryProvider, providesLinkAccountHolderProvider, embeddedAddPaymentMethodInteractorFactoryProvider, defaultSheetActivityContinueCoordinatorProvider);
      // Attaching the memoised navigator here completes all three cycles. The navigator receives
      // the launch mode, form screen factory, initial manage and payment-options factories, the
      // scope and the reporter.
      DelegateFactory.setDelegate(provideEmbeddedNavigatorProvider, DoubleCheck.provider(EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory.create(launchModeProvider, factoryProvider9, initialManageScreenFactoryProvider, initialPaymentOptionsScreenFactoryProvider, viewModelScopeProvider, bindsEventReporterProvider)));
      // Memoised registrar combining the confirmation handler, the tap-to-add helper and the
      // metadata; the activity receives it through inject.
      this.defaultSheetActivityRegistrarProvider = DoubleCheck.provider(DefaultSheetActivityRegistrar_Factory.create(provideConfirmationHandlerProvider, providesTapToAddHelperProvider, paymentMethodMetadataProvider));
      this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkCommonModule_Companion_ProvideConsumersApiServiceFactory.create(provideLoggerProvider, EmbeddedCommonModule_Companion_IoContextFactory.create()));
      this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
      // The Link repository combines the application, request surface, both keys, the API
      // repository, the consumers service, an I/O context, the locale and the error reporter.
      this.linkApiRepositoryProvider = LinkApiRepository_Factory.create(applicationProvider, providesRequestSurfaceProvider, providePublishableKeyProvider, provideStripeAccountIdProvider, stripeApiRepositoryProvider, provideConsumersApiServiceProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLocaleProvider, realErrorReporterProvider);
      // Memoised so every Link component created later shares one Link repository; this assignment
      // is one reason Link components must be created only after construction finishes.
      this.bindLinkRepositoryProvider = DoubleCheck.provider(linkApiRepositoryProvider);
      this.defaultLinkEventsReporterProvider = DefaultLinkEventsReporter_Factory.create(defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create(), provideLoggerProvider, EmbeddedCommonModule_Companion_ProvideDurationProviderFactory.create());
      // Memoised Link events reporter, shared by the analytics helper, the account manager and the
      // inline-signup view model in the Link child components.
      this.bindLinkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
    }

    /**
     * Sets the activity's six members in a fixed order. Resolving the navigator and state holder
     * goes through their placeholders, so this works only after the constructor has attached both
     * delegates; memoisation means the activity gets the same instances as the rest of the graph.
     */
    @CanIgnoreReturnValue
    private EmbeddedSheetActivity injectEmbeddedSheetActivity(EmbeddedSheetActivity instance) {
      EmbeddedSheetActivity_MembersInjector.injectEventReporter(instance, (EventReporter) bindsEventReporterProvider.get());
      EmbeddedSheetActivity_MembersInjector.injectCustomerStateHolder(instance, (CustomerStateHolder) provideCustomerStateHolderProvider.get());
      EmbeddedSheetActivity_MembersInjector.injectEmbeddedNavigator(instance, (EmbeddedNavigator) provideEmbeddedNavigatorProvider.get());
      EmbeddedSheetActivity_MembersInjector.injectSelectionHolder(instance, (EmbeddedSelectionHolder) defaultEmbeddedSelectionHolderProvider.get());
      EmbeddedSheetActivity_MembersInjector.injectSheetActivityRegistrar(instance, (SheetActivityRegistrar) defaultSheetActivityRegistrarProvider.get());
      EmbeddedSheetActivity_MembersInjector.injectSheetActivityStateHolder(instance, (SheetActivityStateHolder) defaultSheetActivityStateHolderProvider.get());
      return instance;
    }

    @Override
    public CustomerStateHolder getCustomerStateHolder() {
      // Returns the memoised customer-state holder, the same object the activity and screens
      // receive.
      return (CustomerStateHolder) provideCustomerStateHolderProvider.get();
    }

    @Override
    public EmbeddedSelectionHolder getSelectionHolder() {
      // Returns the memoised selection holder shared with the activity, screens and navigator.
      return (EmbeddedSelectionHolder) defaultEmbeddedSelectionHolderProvider.get();
    }

    @Override
    public void inject(EmbeddedSheetActivity activity) {
      // Delegates to the member-injection routine so the public entry point and the routine share
      // one implementation.
      injectEmbeddedSheetActivity(activity);
    }

    /**
     * Every get of the returned SetFactory calls each of the eleven providers and collects the
     * results into a new set. Most definition providers are unscoped, so each set holds freshly
     * built definitions. The builder's arguments are sized for eleven individual providers and
     * zero collection providers.
     */
    public SetFactory setOfConfirmationDefinitionOfAndAndAndBuilder(
          CoreCommonModule coreCommonModuleParam,
          PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
          PaymentConfigurationModule paymentConfigurationModuleParam,
          StripeNetworkClientModule stripeNetworkClientModuleParam,
          NfcHardwareDelegateModule nfcHardwareDelegateModuleParam,
          MobileSessionIdModule mobileSessionIdModuleParam,
          IntentConfirmationModule intentConfirmationModuleParam,
          GooglePayPaymentDataUpdateNoOpModule googlePayPaymentDataUpdateNoOpModuleParam,
          PaymentSheetAutocompleteModule paymentSheetAutocompleteModuleParam,
          PaymentMethodMetadata paymentMethodMetadataParam,
          Integer statusBarColorParam,
          EmbeddedPaymentElement.Configuration configurationParam,
          Set<String> productUsageParam,
          String paymentElementCallbackIdentifierParam,
          Application applicationParam,
          SavedStateHandle savedStateHandleParam,
          List<PaymentMethodMessagePromotion> incentivesParam,
          EmbeddedLaunchMode launchModeParam,
          CoroutineScope viewModelScopeParam
    ) {
      // The first argument counts the addProvider calls below (eleven), the second counts
      // collection providers (none).
      return SetFactory.builder(11, 0)
          .addProvider(providesIntentConfirmationDefinitionProvider)
          .addProvider(providesLinkConfirmationDefinitionProvider)
          .addProvider(cvcRecollectionConfirmationDefinitionProvider)
          .addProvider(paymentOptionCardArtPrefetchConfirmationDefinitionProvider)
          .addProvider(attestationConfirmationDefinitionProvider)
          .addProvider(passiveChallengeConfirmationDefinitionProvider)
          .addProvider(bacsConfirmationDefinitionProvider)
          .addProvider(externalPaymentMethodConfirmationDefinitionProvider)
          .addProvider(customPaymentMethodConfirmationDefinitionProvider)
          .addProvider(googlePayConfirmationDefinitionProvider)
          .addProvider(linkConfirmationDefinitionProvider)
          .build();
    }
  }

  /**
   * Child component that supplies the Link analytics helper; each instance memoises its own
   * helper, while the events reporter underneath is the parent's shared one.
   */
  public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    Provider bindLinkAnalyticsHelperProvider;

    Provider defaultLinkAnalyticsHelperProvider;

    private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

    /**
     * The parent component whose provider fields this child reads during construction.
     */
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    public LinkAnalyticsComponentImpl(
        EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;

      initialize();
    }

    /**
     * Reads the parent's Link events reporter provider, which is assigned in the parent's last
     * initialize step, so this child has to be created after the parent's constructor has
     * returned.
     */
    private void initialize() {
      this.defaultLinkAnalyticsHelperProvider = DefaultLinkAnalyticsHelper_Factory.create(embeddedSheetComponentImpl.bindLinkEventsReporterProvider);
      // Memoised per child component: two analytics components created through the factory hold
      // two helpers built over the same shared events reporter.
      this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider(defaultLinkAnalyticsHelperProvider);
    }

    @Override
    public LinkAnalyticsHelper getLinkAnalyticsHelper() {
      // Returns this component's single memoised helper.
      return (LinkAnalyticsHelper) bindLinkAnalyticsHelperProvider.get();
    }
  }

  /**
   * Child component for one LinkConfiguration. Its gate, auth, account manager and attestation
   * check are memoised per instance, while the repository, events reporter, account holder,
   * integrity manager and error reporter come from the parent and are shared by every Link
   * component.
   */
  public static final class LinkComponentImpl extends LinkComponent {
    Provider bindLinkAccountManagerProvider;

    Provider bindsLinkAttestationCheckProvider;

    Provider bindsLinkAuthProvider;

    Provider bindsLinkGateProvider;

    Provider configurationProvider;

    Provider defaultLinkAccountManagerProvider;

    Provider defaultLinkAttestationCheckProvider;

    Provider defaultLinkAuthProvider;

    Provider defaultLinkGateProvider;

    InlineSignupViewModel_Factory inlineSignupViewModelProvider;

    Provider linkInlineSignupAssistedViewModelFactoryProvider;

    Provider provideApplicationIdProvider;

    private final LinkComponentImpl linkComponentImpl = this;

    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    /**
     * Kept as a plain field so the configuration getter can return it directly, without going
     * through the provider.
     */
    private final LinkConfiguration configuration;

    /**
     * Stores the parent and configuration before initialize runs, because initialize reads both.
     */
    public LinkComponentImpl(EmbeddedSheetComponentImpl embeddedSheetComponentImpl,
                             LinkConfiguration configurationParam) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
      this.configuration = configurationParam;
      initialize(configurationParam);
    }

    private void initialize(LinkConfiguration configurationParam) {
      // The configuration is wrapped once and passed to the gate, auth, account manager,
      // attestation check and inline-signup view model.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.defaultLinkGateProvider = DefaultLinkGate_Factory.create(configurationProvider);
      // One gate per Link component; auth and the attestation check consult this same gate.
      this.bindsLinkGateProvider = DoubleCheck.provider(defaultLinkGateProvider);
      // Rebuilt from the parent's application provider rather than reusing the parent's
      // application-id provider; both derive the id from the same Application.
      this.provideApplicationIdProvider = ApplicationIdModule_ProvideApplicationIdFactory.create(embeddedSheetComponentImpl.applicationProvider);
      // Auth combines the gate, the parent's shared Link repository, the integrity manager, the
      // error reporter, the configuration and the application id.
      this.defaultLinkAuthProvider = DefaultLinkAuth_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, embeddedSheetComponentImpl.realErrorReporterProvider, configurationProvider, provideApplicationIdProvider);
      this.bindsLinkAuthProvider = DoubleCheck.provider(defaultLinkAuthProvider);
      // The account manager uses the parent's Link account holder, so account state stays shared
      // across Link components while each component holds its own manager; the launch mode comes
      // from the Link module.
      this.defaultLinkAccountManagerProvider = DefaultLinkAccountManager_Factory.create(embeddedSheetComponentImpl.providesLinkAccountHolderProvider, configurationProvider, embeddedSheetComponentImpl.bindLinkRepositoryProvider, embeddedSheetComponentImpl.bindLinkEventsReporterProvider, embeddedSheetComponentImpl.realErrorReporterProvider, LinkModule_Companion_ProvideLinkLaunchModeFactory.create(), bindsLinkAuthProvider);
      this.bindLinkAccountManagerProvider = DoubleCheck.provider(defaultLinkAccountManagerProvider);
      // The attestation check uses this component's gate and account manager together with the
      // parent's integrity manager, error reporter and an I/O context.
      this.defaultLinkAttestationCheckProvider = DefaultLinkAttestationCheck_Factory.create(bindsLinkGateProvider, embeddedSheetComponentImpl.provideIntegrityRequestManagerProvider, bindLinkAccountManagerProvider, configurationProvider, embeddedSheetComponentImpl.realErrorReporterProvider, EmbeddedCommonModule_Companion_IoContextFactory.create());
      this.bindsLinkAttestationCheckProvider = DoubleCheck.provider(defaultLinkAttestationCheckProvider);
      // The inline-signup view model is created through an assisted factory that supplies the
      // configuration, account manager, events reporter and logger and leaves the remaining
      // arguments to the caller.
      this.inlineSignupViewModelProvider = InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, embeddedSheetComponentImpl.bindLinkEventsReporterProvider, embeddedSheetComponentImpl.provideLoggerProvider);
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(inlineSignupViewModelProvider);
    }

    @Override
    public LinkConfiguration getConfiguration$paymentsheet_release() {
      // Returns the configuration stored at construction.
      return configuration;
    }

    @Override
    public LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release() {
      // Not memoised: each call wraps the view-model factory again, while the account manager
      // inside stays this component's single instance.
      return (LinkInlineSignupAssistedViewModelFactory) linkInlineSignupAssistedViewModelFactoryProvider.get();
    }

    @Override
    public LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      // Returns this component's single account manager.
      return (LinkAccountManager) bindLinkAccountManagerProvider.get();
    }

    @Override
    public LinkAttestationCheck getLinkAttestationCheck$paymentsheet_release() {
      // Returns this component's single attestation check.
      return (LinkAttestationCheck) bindsLinkAttestationCheckProvider.get();
    }

    @Override
    public LinkGate getLinkGate$paymentsheet_release() {
      // Returns this component's single gate.
      return (LinkGate) bindsLinkGateProvider.get();
    }
  }

  /**
   * Creates Link analytics child components bound to one parent; a new factory is produced on
   * every get of the parent's analytics factory provider.
   */
  public static final class LinkAnalyticsComponentFactory implements LinkAnalyticsComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private LinkAnalyticsComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
    }

    @Override
    public LinkAnalyticsComponent create() {
      // Each call builds a new analytics component with its own memoised helper.
      return new LinkAnalyticsComponentImpl(embeddedSheetComponentImpl);
    }
  }

  /**
   * Creates Link child components bound to one parent; the Link configuration coordinator obtains
   * this factory through the parent's provider.
   */
  public static final class LinkComponentFactory implements LinkComponent.Factory {
    private final EmbeddedSheetComponentImpl embeddedSheetComponentImpl;

    private LinkComponentFactory(EmbeddedSheetComponentImpl embeddedSheetComponentImpl) {
      this.embeddedSheetComponentImpl = embeddedSheetComponentImpl;
    }

    @Override
    public LinkComponent create(LinkConfiguration configuration) {
      Preconditions.checkNotNull(configuration);
      return new LinkComponentImpl(embeddedSheetComponentImpl, configuration);
    }
  }
}
