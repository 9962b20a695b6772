/*
 * Produces a Context from the Application read from applicationProvider by calling
 * TapToAddViewModelModule.Companion.providesContext. create stores the g_2, and get reads it on
 * each call.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import app.util.c_2;

import wt.g_2;

public final class TapToAddViewModelModule_Companion_ProvidesContextFactory implements g_2 {
  private final g_2 applicationProvider;

  private TapToAddViewModelModule_Companion_ProvidesContextFactory(
      g_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The g_2 result must be an Application, so any other type fails the cast here. Each call
    // reads the g_2 again.
    return providesContext((Application) applicationProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesContextFactory create(
      g_2 applicationProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    Context context = TapToAddViewModelModule.Companion.providesContext(application);
    c_2.h(context);
    return context;
  }
}
