/*
 * Hands out DefaultHasStripeTerminalCoreLibrary objects, which need no inputs. create() returns
 * the one shared factory held in InstanceHolder, while get() and newInstance build a new object on
 * every call.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

public final class DefaultHasStripeTerminalCoreLibrary_Factory implements g_2 {
  @Override
  public DefaultHasStripeTerminalCoreLibrary get() {
    return newInstance();
  }

  public static DefaultHasStripeTerminalCoreLibrary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHasStripeTerminalCoreLibrary newInstance() {
    return new DefaultHasStripeTerminalCoreLibrary();
  }

  public static final class InstanceHolder {
    static final DefaultHasStripeTerminalCoreLibrary_Factory INSTANCE = new DefaultHasStripeTerminalCoreLibrary_Factory();

    private InstanceHolder() {}
  }
}
