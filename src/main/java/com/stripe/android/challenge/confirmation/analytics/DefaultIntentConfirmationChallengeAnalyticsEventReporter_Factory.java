/*
 * Builds DefaultIntentConfirmationChallengeAnalyticsEventReporter objects from three held g_2
 * suppliers. create wraps the suppliers, and each get call asks every supplier for one value and
 * hands the three values to newInstance, which calls the reporter's constructor. Nothing is kept
 * between calls, so two get calls give two distinct reporters.
 */
package com.stripe.android.challenge.confirmation.analytics;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import wt.g_2;

public final class DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory implements g_2<DefaultIntentConfirmationChallengeAnalyticsEventReporter> {
    private final g_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;
    private final g_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider;
    private final g_2<DurationProvider> durationProvider;

    /**
     * Private, so create is the only way to obtain this class; it only stores the three suppliers
     * and calls none of them.
     */
    private DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(g_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider, g_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider, g_2<DurationProvider> durationProvider) {
        this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
        this.durationProvider = durationProvider;
    }

    public static DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory create(g_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider, g_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider, g_2<DurationProvider> durationProvider) {
        return new DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider);
    }

    /**
     * Skips the suppliers entirely, so code that already holds the three values can build a
     * reporter directly.
     */
    public static DefaultIntentConfirmationChallengeAnalyticsEventReporter newInstance(AnalyticsRequestExecutor analyticsRequestExecutor, AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider) {
        return new DefaultIntentConfirmationChallengeAnalyticsEventReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider);
    }

    @Override
    public DefaultIntentConfirmationChallengeAnalyticsEventReporter get() {
        // Each supplier is queried once per call, so whatever the suppliers return on this call is
        // what the new reporter captures.
        return newInstance(this.analyticsRequestExecutorProvider.get(), this.analyticsRequestFactoryProvider.get(), this.durationProvider.get());
    }
}
