/*
 * Supplies the EventReporter.Mode from CheckoutControllerModule.Companion through an input-free
 * factory that is shared via InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.util.c_2;

import wt.g_2;

public final class CheckoutControllerModule_Companion_ProvideEventReporterModeFactory implements g_2 {
  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  public static CheckoutControllerModule_Companion_ProvideEventReporterModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    // The mode is passed to c_2.h before it is returned, on every call.
    EventReporter.Mode mode = CheckoutControllerModule.Companion.provideEventReporterMode();
    c_2.h(mode);
    return mode;
  }

  /**
   * INSTANCE is built on first access by create(), and the JVM initializes this class once, so all
   * callers share it.
   */
  public static final class InstanceHolder {
    static final CheckoutControllerModule_Companion_ProvideEventReporterModeFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideEventReporterModeFactory();

    private InstanceHolder() {}
  }
}
