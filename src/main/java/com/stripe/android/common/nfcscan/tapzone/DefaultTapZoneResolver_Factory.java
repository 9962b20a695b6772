/*
 * Builds DefaultTapZoneResolver instances from four injected factories: the NFC hardware delegate,
 * the manufacturer string, the model string and the SDK integer. create() wraps the four factories
 * in a new instance through the private constructor. get() pulls one value from each factory and
 * hands them to newInstance, which calls the resolver's constructor directly.
 */
package com.stripe.android.common.nfcscan.tapzone;

import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;

import inject.Factory;

public final class DefaultTapZoneResolver_Factory implements Factory<DefaultTapZoneResolver> {
  private final Factory<NfcHardwareDelegate> nfcHardwareDelegateProvider;

  private final Factory<String> manufacturerProvider;

  private final Factory<String> modelProvider;

  private final Factory<Integer> sdkProvider;

  private DefaultTapZoneResolver_Factory(Factory<NfcHardwareDelegate> nfcHardwareDelegateProvider,
      Factory<String> manufacturerProvider, Factory<String> modelProvider,
      Factory<Integer> sdkProvider) {
    this.nfcHardwareDelegateProvider = nfcHardwareDelegateProvider;
    this.manufacturerProvider = manufacturerProvider;
    this.modelProvider = modelProvider;
    this.sdkProvider = sdkProvider;
  }

  public static DefaultTapZoneResolver_Factory create(
      Factory<NfcHardwareDelegate> nfcHardwareDelegateProvider,
      Factory<String> manufacturerProvider, Factory<String> modelProvider,
      Factory<Integer> sdkProvider) {
    return new DefaultTapZoneResolver_Factory(nfcHardwareDelegateProvider, manufacturerProvider, modelProvider, sdkProvider);
  }

  public static DefaultTapZoneResolver newInstance(NfcHardwareDelegate nfcHardwareDelegate,
      String manufacturer, String model, int sdk) {
    return new DefaultTapZoneResolver(nfcHardwareDelegate, manufacturer, model, sdk);
  }

  @Override
  public DefaultTapZoneResolver get() {
    // Every call asks each factory again and builds a new resolver, so nothing is cached here. The
    // Integer from sdkProvider is unboxed to int, so a null from it throws NullPointerException.
    return newInstance(nfcHardwareDelegateProvider.get(), manufacturerProvider.get(), modelProvider.get(), sdkProvider.get());
  }
}
