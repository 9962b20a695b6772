/*
 * Creates a PlacesClientProxy from an app Context, PaymentSheetContract.Args and an ErrorReporter,
 * each read from its own g_2 source. It passes them to
 * PaymentSheetViewModelModule.providePlacesClient. create fixes the module and the three sources
 * once, and get reads all three sources again on each call.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSheetViewModelModule_ProvidePlacesClientFactory implements g_2 {
  private final PaymentSheetViewModelModule module;

  private final g_2 appContextProvider;

  private final g_2 starterArgsProvider;

  private final g_2 errorReporterProvider;

  private PaymentSheetViewModelModule_ProvidePlacesClientFactory(PaymentSheetViewModelModule module,
      g_2 appContextProvider, g_2 starterArgsProvider,
      g_2 errorReporterProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.starterArgsProvider = starterArgsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PlacesClientProxy get() {
    // The sources are read left to right: context, then starter args, then error reporter. Each
    // cast throws a ClassCastException if its source yields a different type.
    return providePlacesClient(module, (Context) appContextProvider.get(), (PaymentSheetContract.Args) starterArgsProvider.get(), (ErrorReporter) errorReporterProvider.get());
  }

  public static PaymentSheetViewModelModule_ProvidePlacesClientFactory create(
      PaymentSheetViewModelModule module, g_2 appContextProvider,
      g_2 starterArgsProvider, g_2 errorReporterProvider) {
    return new PaymentSheetViewModelModule_ProvidePlacesClientFactory(module, appContextProvider, starterArgsProvider, errorReporterProvider);
  }

  public static PlacesClientProxy providePlacesClient(PaymentSheetViewModelModule instance,
      Context appContext, PaymentSheetContract.Args starterArgs, ErrorReporter errorReporter) {
    // Unlike the sibling provider methods, this one returns the module's result directly with no
    // c_2.h step.
    return instance.providePlacesClient(appContext, starterArgs, errorReporter);
  }
}
