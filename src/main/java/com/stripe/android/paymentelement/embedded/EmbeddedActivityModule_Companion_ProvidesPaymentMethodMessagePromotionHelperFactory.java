/*
 * Builds a PaymentMethodMessagePromotionsHelper from a list of PaymentMethodMessagePromotion
 * values and an EventReporter, both fetched from injected providers when get() runs. The
 * companion's providesPaymentMethodMessagePromotionHelper does the building; this class only
 * gathers the inputs and hands the result to a not-null check.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import util.Preconditions;

import java.util.List;

import inject.Factory;

public final class EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory implements Factory<PaymentMethodMessagePromotionsHelper> {
  private final Factory<List<PaymentMethodMessagePromotion>> promotionsProvider;

  private final Factory<EventReporter> eventReporterProvider;

  private EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(
      Factory<List<PaymentMethodMessagePromotion>> promotionsProvider,
      Factory<EventReporter> eventReporterProvider) {
    this.promotionsProvider = promotionsProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public PaymentMethodMessagePromotionsHelper get() {
    // The promotions list is fetched before the event reporter, because Java evaluates arguments
    // left to right. Each call to get() fetches both again, so nothing is cached between calls.
    return providesPaymentMethodMessagePromotionHelper(promotionsProvider.get(), eventReporterProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory create(
      Factory<List<PaymentMethodMessagePromotion>> promotionsProvider,
      Factory<EventReporter> eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesPaymentMethodMessagePromotionHelperFactory(promotionsProvider, eventReporterProvider);
  }

  /**
   * Being static, this lets callers build the helper from values they already hold without
   * wrapping them in providers; it adds only the not-null check on top of the companion call.
   */
  public static PaymentMethodMessagePromotionsHelper providesPaymentMethodMessagePromotionHelper(
      List<PaymentMethodMessagePromotion> promotions, EventReporter eventReporter) {
    PaymentMethodMessagePromotionsHelper helper = EmbeddedActivityModule.Companion.providesPaymentMethodMessagePromotionHelper(promotions, eventReporter);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
