/*
 * Supplies the Set of TagValueProducer objects returned by PdolModule.Companion.providesProducers,
 * the same kind of set that DefaultPdolBuilder_Factory consumes. The factory needs no inputs, so
 * create returns one shared instance held in InstanceHolder.
 */
package com.stripe.android.common.nfcscan.scanner.apdu.pdol;

import app.util.c_2;

import java.util.Set;

import wt.g_2;

public final class PdolModule_Companion_ProvidesProducersFactory implements g_2 {
  @Override
  public Set<TagValueProducer> get() {
    return providesProducers();
  }

  public static PdolModule_Companion_ProvidesProducersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<TagValueProducer> providesProducers() {
    Set<TagValueProducer> producers = PdolModule.Companion.providesProducers();
    // The set is passed to c_2.h and then returned as is. Each get() calls the companion method
    // anew.
    c_2.h(producers);
    return producers;
  }

  public static final class InstanceHolder {
    static final PdolModule_Companion_ProvidesProducersFactory INSTANCE = new PdolModule_Companion_ProvidesProducersFactory();

    private InstanceHolder() {}
  }
}
