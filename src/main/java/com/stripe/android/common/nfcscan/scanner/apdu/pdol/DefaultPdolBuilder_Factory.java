/*
 * Builds a DefaultPdolBuilder from a Set of TagValueProducer objects obtained through
 * tagValueProducersProvider. get() fetches the set, casts it, and passes it through newInstance to
 * the builder's constructor.
 */
package com.stripe.android.common.nfcscan.scanner.apdu.pdol;

import java.util.Set;

import wt.g_2;

public final class DefaultPdolBuilder_Factory implements g_2 {
  private final g_2 tagValueProducersProvider;

  private DefaultPdolBuilder_Factory(g_2 tagValueProducersProvider) {
    this.tagValueProducersProvider = tagValueProducersProvider;
  }

  @Override
  public DefaultPdolBuilder get() {
    // The cast is to the raw Set type, so element types go unchecked at this point.
    return newInstance((Set) tagValueProducersProvider.get());
  }

  public static DefaultPdolBuilder_Factory create(
      g_2 tagValueProducersProvider) {
    return new DefaultPdolBuilder_Factory(tagValueProducersProvider);
  }

  public static DefaultPdolBuilder newInstance(Set<TagValueProducer> tagValueProducers) {
    return new DefaultPdolBuilder(tagValueProducers);
  }
}
