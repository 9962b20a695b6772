/*
 * Builds CreateCustomerMetadata objects from an ErrorReporter provider: create wraps the provider,
 * and each get pulls a reporter from it and passes that reporter to newInstance.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import inject.Factory;

public final class CreateCustomerMetadata_Factory implements Factory<CreateCustomerMetadata> {
  private final Factory<ErrorReporter> errorReporterProvider;

  private CreateCustomerMetadata_Factory(Factory<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CreateCustomerMetadata get() {
    // The reporter is fetched on every call, so the provider decides whether separate metadata
    // objects share one reporter.
    return newInstance(errorReporterProvider.get());
  }

  public static CreateCustomerMetadata_Factory create(
      Factory<ErrorReporter> errorReporterProvider) {
    return new CreateCustomerMetadata_Factory(errorReporterProvider);
  }

  public static CreateCustomerMetadata newInstance(ErrorReporter errorReporter) {
    return new CreateCustomerMetadata(errorReporter);
  }
}
