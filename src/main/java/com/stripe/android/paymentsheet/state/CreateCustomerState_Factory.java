/*
 * Builds CreateCustomerState objects from two providers, one for a PaymentMethodFilter and one for
 * an ErrorReporter. create stores both providers, get asks each for a value and hands the pair to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import inject.Factory;

public final class CreateCustomerState_Factory implements Factory<CreateCustomerState> {
  private final Factory<PaymentMethodFilter> paymentMethodFilterProvider;

  private final Factory<ErrorReporter> errorReporterProvider;

  private CreateCustomerState_Factory(Factory<PaymentMethodFilter> paymentMethodFilterProvider,
      Factory<ErrorReporter> errorReporterProvider) {
    this.paymentMethodFilterProvider = paymentMethodFilterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CreateCustomerState get() {
    // The providers are queried in constructor order, filter first and then reporter; if either
    // provider throws, no state object is built.
    return newInstance(paymentMethodFilterProvider.get(), errorReporterProvider.get());
  }

  public static CreateCustomerState_Factory create(
      Factory<PaymentMethodFilter> paymentMethodFilterProvider,
      Factory<ErrorReporter> errorReporterProvider) {
    return new CreateCustomerState_Factory(paymentMethodFilterProvider, errorReporterProvider);
  }

  public static CreateCustomerState newInstance(PaymentMethodFilter paymentMethodFilter,
      ErrorReporter errorReporter) {
    return new CreateCustomerState(paymentMethodFilter, errorReporter);
  }
}
