/*
 * Supplies DefaultStripeTerminalVersionValidator objects, which take no arguments. The shared
 * factory lives in InstanceHolder, so the JVM creates it only when create() first touches that
 * class, and every later create() returns that same object.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

public final class DefaultStripeTerminalVersionValidator_Factory implements g_2 {
  @Override
  public DefaultStripeTerminalVersionValidator get() {
    return newInstance();
  }

  public static DefaultStripeTerminalVersionValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultStripeTerminalVersionValidator newInstance() {
    return new DefaultStripeTerminalVersionValidator();
  }

  public static final class InstanceHolder {
    static final DefaultStripeTerminalVersionValidator_Factory INSTANCE = new DefaultStripeTerminalVersionValidator_Factory();

    private InstanceHolder() {}
  }
}
