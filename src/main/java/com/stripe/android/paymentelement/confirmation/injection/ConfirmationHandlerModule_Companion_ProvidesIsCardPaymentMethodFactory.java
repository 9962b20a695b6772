/*
 * Supplies the IsCardPaymentMethodForChallenge object built by
 * ConfirmationHandlerModule.Companion, either through the static providesIsCardPaymentMethod or
 * through get(). The factory holds no state, so create() hands every caller the same instance.
 */
package com.stripe.android.paymentelement.confirmation.injection;

import com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge;

import app.util.c_2;

import wt.g_2;

public final class ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory implements g_2 {
  public static ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCardPaymentMethodForChallenge providesIsCardPaymentMethod() {
    IsCardPaymentMethodForChallenge isCardPaymentMethod = ConfirmationHandlerModule.Companion.providesIsCardPaymentMethod();
    c_2.h(isCardPaymentMethod);
    return isCardPaymentMethod;
  }

  @Override
  public IsCardPaymentMethodForChallenge get() {
    return providesIsCardPaymentMethod();
  }

  /**
   * Holds the shared factory; INSTANCE is initialized when this class is first used, which in the
   * code shown happens on the first create() call.
   */
  public static final class InstanceHolder {
    static final ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory INSTANCE = new ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory();

    private InstanceHolder() {
    }
  }
}
