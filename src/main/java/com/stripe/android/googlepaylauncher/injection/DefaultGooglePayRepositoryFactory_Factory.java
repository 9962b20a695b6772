/*
 * Builds a DefaultGooglePayRepositoryFactory from three injected providers: a Context, a Logger
 * and an ErrorReporter. create only stores the providers. Each later get call pulls one value from
 * every provider and hands them to newInstance, which calls the constructor directly, so nothing
 * is kept between calls.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import inject.Factory;

public final class DefaultGooglePayRepositoryFactory_Factory implements Factory<DefaultGooglePayRepositoryFactory> {
    private final Factory<Context> appContextProvider;

    private final Factory<ErrorReporter> errorReporterProvider;

    private final Factory<Logger> loggerProvider;

    /**
     * Parameters arrive as context, logger, error reporter, which differs from the field
     * declaration order; because the three generic types differ, the compiler rejects a swapped
     * argument.
     */
    private DefaultGooglePayRepositoryFactory_Factory(Factory<Context> factory, Factory<Logger> factory2, Factory<ErrorReporter> factory3) {
        this.appContextProvider = factory;
        this.loggerProvider = factory2;
        this.errorReporterProvider = factory3;
    }

    public static DefaultGooglePayRepositoryFactory_Factory create(Factory<Context> factory, Factory<Logger> factory2, Factory<ErrorReporter> factory3) {
        return new DefaultGooglePayRepositoryFactory_Factory(factory, factory2, factory3);
    }

    public static DefaultGooglePayRepositoryFactory newInstance(Context context, Logger logger, ErrorReporter errorReporter) {
        return new DefaultGooglePayRepositoryFactory(context, logger, errorReporter);
    }

    @Override
    public DefaultGooglePayRepositoryFactory get() {
        return newInstance(this.appContextProvider.get(), this.loggerProvider.get(), this.errorReporterProvider.get());
    }
}
