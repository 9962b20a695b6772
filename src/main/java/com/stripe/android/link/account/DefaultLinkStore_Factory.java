/*
 * Supplies DefaultLinkStore instances for injection: each get call reads one Context from the
 * stored provider and passes it to newInstance, which calls the constructor, so a new store is
 * built every time.
 */
package com.stripe.android.link.account;

import android.content.Context;

import inject.Factory;

public final class DefaultLinkStore_Factory implements Factory<DefaultLinkStore> {
    private final Factory<Context> contextProvider;

    private DefaultLinkStore_Factory(Factory<Context> factory) {
        this.contextProvider = factory;
    }

    public static DefaultLinkStore_Factory create(Factory<Context> factory) {
        return new DefaultLinkStore_Factory(factory);
    }

    public static DefaultLinkStore newInstance(Context context) {
        return new DefaultLinkStore(context);
    }

    @Override
    public DefaultLinkStore get() {
        return newInstance(this.contextProvider.get());
    }
}
