/*
 * Hands out NoOpPromotionsHelper objects and needs no inputs. The factory is one shared object,
 * but get builds a new helper every time.
 */
package com.stripe.android.paymentsheet.repositories;

import wt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoOpPromotionsHelper_Factory implements g_2 {
  @Override
  public NoOpPromotionsHelper get() {
    return newInstance();
  }

  public static NoOpPromotionsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPromotionsHelper newInstance() {
    return new NoOpPromotionsHelper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder.
     */
    static final NoOpPromotionsHelper_Factory INSTANCE = new NoOpPromotionsHelper_Factory();

    private InstanceHolder() {}
  }
}
