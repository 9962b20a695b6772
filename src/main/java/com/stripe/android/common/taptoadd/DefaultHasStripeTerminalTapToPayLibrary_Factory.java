/*
 * Supplies DefaultHasStripeTerminalTapToPayLibrary objects without any inputs. create() returns a
 * single shared factory from InstanceHolder, whereas each get() or newInstance call constructs a
 * separate DefaultHasStripeTerminalTapToPayLibrary.
 */
package com.stripe.android.common.taptoadd;

import wt.g_2;

public final class DefaultHasStripeTerminalTapToPayLibrary_Factory implements g_2 {
  @Override
  public DefaultHasStripeTerminalTapToPayLibrary get() {
    return newInstance();
  }

  public static DefaultHasStripeTerminalTapToPayLibrary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHasStripeTerminalTapToPayLibrary newInstance() {
    return new DefaultHasStripeTerminalTapToPayLibrary();
  }

  public static final class InstanceHolder {
    static final DefaultHasStripeTerminalTapToPayLibrary_Factory INSTANCE = new DefaultHasStripeTerminalTapToPayLibrary_Factory();

    private InstanceHolder() {}
  }
}
