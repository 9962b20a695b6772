/*
 * Builds a DefaultEmbeddedFormScreenFactory from one provider of the form screen factory. create
 * stores that provider, and each get call asks it for a value and hands that value to newInstance,
 * which calls the constructor directly.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import di.Factory;

public final class DefaultEmbeddedFormScreenFactory_Factory implements Factory<DefaultEmbeddedFormScreenFactory> {
  private final Factory<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider;

  private DefaultEmbeddedFormScreenFactory_Factory(
      Factory<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider) {
    this.formFactoryProvider = formFactoryProvider;
  }

  @Override
  public DefaultEmbeddedFormScreenFactory get() {
    // The provider is asked on every call, not when the factory is created, so each new object
    // gets whatever the provider returns at that moment.
    return newInstance(formFactoryProvider.get());
  }

  public static DefaultEmbeddedFormScreenFactory_Factory create(
      Factory<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider) {
    return new DefaultEmbeddedFormScreenFactory_Factory(formFactoryProvider);
  }

  public static DefaultEmbeddedFormScreenFactory newInstance(
      EmbeddedNavigator.Screen.Form.Factory formFactory) {
    return new DefaultEmbeddedFormScreenFactory(formFactory);
  }
}
