/*
 * Provides the OnClickOverrideDelegate from EmbeddedActivityModule.Companion, which takes no
 * arguments, so the factory needs no suppliers and is shared through InstanceHolder. get() and the
 * static method both ask the module on each call; only the factory object is shared.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;

import app.util.c_2;

import wt.g_2;

public final class EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory implements g_2 {
  @Override
  public OnClickOverrideDelegate get() {
    return provideOnClickOverrideDelegate();
  }

  public static EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnClickOverrideDelegate provideOnClickOverrideDelegate() {
    OnClickOverrideDelegate delegate = EmbeddedActivityModule.Companion.provideOnClickOverrideDelegate();
    c_2.h(delegate);
    return delegate;
  }

  public static final class InstanceHolder {
    static final EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory();

    private InstanceHolder() {
    }
  }
}
