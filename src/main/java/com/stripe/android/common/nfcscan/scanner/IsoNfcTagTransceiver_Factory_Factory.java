/*
 * Supplies a fresh IsoNfcTagTransceiver.Factory on every get() and takes no inputs. create returns
 * the single shared instance kept in InstanceHolder, so the factory object is reused but its
 * product is not.
 */
package com.stripe.android.common.nfcscan.scanner;

import wt.g_2;

public final class IsoNfcTagTransceiver_Factory_Factory implements g_2 {
  @Override
  public IsoNfcTagTransceiver.Factory get() {
    return newInstance();
  }

  public static IsoNfcTagTransceiver_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the nested Factory type of IsoNfcTagTransceiver, not a transceiver itself.
   */
  public static IsoNfcTagTransceiver.Factory newInstance() {
    return new IsoNfcTagTransceiver.Factory();
  }

  public static final class InstanceHolder {
    static final IsoNfcTagTransceiver_Factory_Factory INSTANCE = new IsoNfcTagTransceiver_Factory_Factory();

    private InstanceHolder() {}
  }
}
