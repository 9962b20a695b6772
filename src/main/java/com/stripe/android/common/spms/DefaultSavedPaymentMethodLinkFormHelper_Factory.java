/*
 * Assembles a DefaultSavedPaymentMethodLinkFormHelper from four inputs: the Link inline signup
 * availability, the Link configuration coordinator, the saved state handle and a
 * LinkFormElementFactory. create() stores the four suppliers, and get() resolves each of them once
 * per call in that fixed order. newInstance then forwards the resolved values to the helper's
 * constructor in the same order.
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.LinkConfigurationCoordinator;

import wt.g_2;

public final class DefaultSavedPaymentMethodLinkFormHelper_Factory implements g_2 {
  private final g_2 linkInlineSignupAvailabilityProvider;

  private final g_2 linkConfigurationCoordinatorProvider;

  private final g_2 savedStateHandleProvider;

  private final g_2 linkFormElementFactoryProvider;

  private DefaultSavedPaymentMethodLinkFormHelper_Factory(
      g_2 linkInlineSignupAvailabilityProvider,
      g_2 linkConfigurationCoordinatorProvider,
      g_2 savedStateHandleProvider,
      g_2 linkFormElementFactoryProvider) {
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.linkConfigurationCoordinatorProvider = linkConfigurationCoordinatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkFormElementFactoryProvider = linkFormElementFactoryProvider;
  }

  @Override
  public DefaultSavedPaymentMethodLinkFormHelper get() {
    // The four get() calls run left to right, so a supplier with side effects runs in field order.
    // A supplier returning the wrong type fails here with ClassCastException rather than inside
    // the helper.
    return newInstance((LinkInlineSignupAvailability) linkInlineSignupAvailabilityProvider.get(), (LinkConfigurationCoordinator) linkConfigurationCoordinatorProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (LinkFormElementFactory) linkFormElementFactoryProvider.get());
  }

  public static DefaultSavedPaymentMethodLinkFormHelper_Factory create(
      g_2 linkInlineSignupAvailabilityProvider,
      g_2 linkConfigurationCoordinatorProvider,
      g_2 savedStateHandleProvider,
      g_2 linkFormElementFactoryProvider) {
    return new DefaultSavedPaymentMethodLinkFormHelper_Factory(linkInlineSignupAvailabilityProvider, linkConfigurationCoordinatorProvider, savedStateHandleProvider, linkFormElementFactoryProvider);
  }

  /**
   * Builds the helper directly from ready values, without suppliers. The argument order must match
   * the constructor's.
   */
  public static DefaultSavedPaymentMethodLinkFormHelper newInstance(
      LinkInlineSignupAvailability linkInlineSignupAvailability,
      LinkConfigurationCoordinator linkConfigurationCoordinator, SavedStateHandle savedStateHandle,
      LinkFormElementFactory linkFormElementFactory) {
    return new DefaultSavedPaymentMethodLinkFormHelper(linkInlineSignupAvailability, linkConfigurationCoordinator, savedStateHandle, linkFormElementFactory);
  }
}
