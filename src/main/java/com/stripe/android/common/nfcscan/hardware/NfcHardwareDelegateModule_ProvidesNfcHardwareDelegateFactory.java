/*
 * Builds an NfcHardwareDelegate by handing an Application to
 * NfcHardwareDelegateModule.providesNfcHardwareDelegate. get() pulls the Application from
 * applicationProvider on each call, casts it, and routes through the static
 * providesNfcHardwareDelegate, which passes the result to c_2.h before returning it. The
 * constructor is private, so create is the way other code obtains this factory.
 */
package com.stripe.android.common.nfcscan.hardware;

import android.app.Application;

import app.util.c_2;

import wt.g_2;

public final class NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory implements g_2 {
  private final NfcHardwareDelegateModule module;

  private final g_2 applicationProvider;

  private NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory(
      NfcHardwareDelegateModule module, g_2 applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcHardwareDelegate get() {
    // Nothing is cached here, so each call asks applicationProvider again. The cast throws
    // ClassCastException if that object yields something other than an Application.
    return providesNfcHardwareDelegate(module, (Application) applicationProvider.get());
  }

  public static NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory create(
      NfcHardwareDelegateModule module, g_2 applicationProvider) {
    return new NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory(module, applicationProvider);
  }

  public static NfcHardwareDelegate providesNfcHardwareDelegate(
      NfcHardwareDelegateModule instance, Application application) {
    NfcHardwareDelegate delegate = instance.providesNfcHardwareDelegate(application);
    // The delegate is passed to c_2.h and then returned unchanged.
    c_2.h(delegate);
    return delegate;
  }
}
