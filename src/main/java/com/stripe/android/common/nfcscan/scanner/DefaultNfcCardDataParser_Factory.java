/*
 * Produces a new DefaultNfcCardDataParser on each get() and needs no inputs. create hands out one
 * shared factory held in InstanceHolder rather than building a new factory.
 */
package com.stripe.android.common.nfcscan.scanner;

import wt.g_2;

public final class DefaultNfcCardDataParser_Factory implements g_2 {
  @Override
  public DefaultNfcCardDataParser get() {
    return newInstance();
  }

  public static DefaultNfcCardDataParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultNfcCardDataParser newInstance() {
    return new DefaultNfcCardDataParser();
  }

  /**
   * The nested holder class defers building INSTANCE until create first touches it. JVM class
   * initialization then makes that single instance visible to all threads.
   */
  public static final class InstanceHolder {
    static final DefaultNfcCardDataParser_Factory INSTANCE = new DefaultNfcCardDataParser_Factory();

    private InstanceHolder() {}
  }
}
