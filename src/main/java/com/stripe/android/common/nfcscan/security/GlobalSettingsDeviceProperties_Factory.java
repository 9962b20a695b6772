/*
 * Creates a GlobalSettingsDeviceProperties from an Android Context, fetched through
 * contextProvider whenever get() runs.
 */
package com.stripe.android.common.nfcscan.security;

import android.content.Context;

import wt.g_2;

public final class GlobalSettingsDeviceProperties_Factory implements g_2 {
  private final g_2 contextProvider;

  private GlobalSettingsDeviceProperties_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalSettingsDeviceProperties get() {
    // The provider's result is cast to Context, so any Context subtype works, while a non-Context
    // value throws ClassCastException here. Each call yields a new properties object.
    return newInstance((Context) contextProvider.get());
  }

  public static GlobalSettingsDeviceProperties_Factory create(g_2 contextProvider) {
    return new GlobalSettingsDeviceProperties_Factory(contextProvider);
  }

  public static GlobalSettingsDeviceProperties newInstance(Context context) {
    return new GlobalSettingsDeviceProperties(context);
  }
}
