/*
 * Creates DefaultIsEligibleForConfirmationChallenge objects with their single dependency, an
 * IsCardPaymentMethodForChallenge, taken from an injected provider. create only stores the
 * provider. The provider is consulted on each get, and newInstance calls the constructor, so every
 * get yields a new object.
 */
package com.stripe.android.paymentelement.confirmation;

import inject.Factory;

public final class DefaultIsEligibleForConfirmationChallenge_Factory implements Factory<DefaultIsEligibleForConfirmationChallenge> {

    private final Factory<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider;

    private DefaultIsEligibleForConfirmationChallenge_Factory(Factory<IsCardPaymentMethodForChallenge> factory) {
        this.isCardPaymentMethodForChallengeProvider = factory;
    }

    public static DefaultIsEligibleForConfirmationChallenge_Factory create(Factory<IsCardPaymentMethodForChallenge> factory) {
        return new DefaultIsEligibleForConfirmationChallenge_Factory(factory);
    }

    /**
     * Static route for callers that already hold the dependency and need no provider.
     */
    public static DefaultIsEligibleForConfirmationChallenge newInstance(IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge) {
        return new DefaultIsEligibleForConfirmationChallenge(isCardPaymentMethodForChallenge);
    }

    @Override
    public DefaultIsEligibleForConfirmationChallenge get() {
        return newInstance(this.isCardPaymentMethodForChallengeProvider.get());
    }
}
