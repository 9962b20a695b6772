/*
 * Wraps LinkControllerModule.Companion.provideStripeImageLoader as an injectable factory. create
 * stores a Context provider. Each get reads a Context from it, asks the module for a loader and
 * passes the result through Preconditions.checkNotNull before returning it.
 */
package com.stripe.android.link.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import checks.Preconditions;

import inject.Factory;

public final class LinkControllerModule_Companion_ProvideStripeImageLoaderFactory implements Factory<StripeImageLoader> {

    private final Factory<Context> contextProvider;

    private LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(Factory<Context> provider) {
        this.contextProvider = provider;
    }

    public static LinkControllerModule_Companion_ProvideStripeImageLoaderFactory create(Factory<Context> provider) {
        return new LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(provider);
    }

    /**
     * Static entry point that works without a factory instance, for callers that already hold a
     * Context.
     */
    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader loader = LinkControllerModule.Companion.provideStripeImageLoader(context);
        Preconditions.checkNotNull(loader);
        return loader;
    }

    @Override
    public StripeImageLoader get() {
        return provideStripeImageLoader(this.contextProvider.get());
    }
}
