/*
 * Turns the Application from the held supplier into the Context returned by
 * EmbeddedActivityModule.Companion.providesContext. get() reads the supplier on each call, and
 * providesContext is the static path for an Application already available.
 */
package com.stripe.android.paymentelement.embedded;

import android.app.Application;
import android.content.Context;

import app.util.c_2;

import wt.g_2;

public final class EmbeddedActivityModule_Companion_ProvidesContextFactory implements g_2 {
  private final g_2 applicationProvider;

  private EmbeddedActivityModule_Companion_ProvidesContextFactory(
      g_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvidesContextFactory create(
      g_2 applicationProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    Context context = EmbeddedActivityModule.Companion.providesContext(application);
    c_2.h(context);
    return context;
  }

  @Override
  public Context get() {
    // The supplier must yield an Application; any other type fails this cast at runtime.
    return providesContext((Application) applicationProvider.get());
  }
}
