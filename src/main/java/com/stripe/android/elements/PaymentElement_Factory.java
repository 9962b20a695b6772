/*
 * Builds a PaymentElement from an EmbeddedContentHelper. get fetches the helper from the stored
 * provider and hands it to newInstance, which calls the constructor, so each call gives a fresh
 * element.
 */
package com.stripe.android.elements;

import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelper;

import wt.Factory;

public final class PaymentElement_Factory implements Factory {
    private final Factory contentHelperProvider;

    private PaymentElement_Factory(Factory contentHelperProvider) {
        this.contentHelperProvider = contentHelperProvider;
    }

    public static PaymentElement_Factory create(Factory contentHelperProvider) {
        return new PaymentElement_Factory(contentHelperProvider);
    }

    public static PaymentElement newInstance(EmbeddedContentHelper embeddedContentHelper) {
        return new PaymentElement(embeddedContentHelper);
    }

    @Override
    public PaymentElement get() {
        // A provider yielding any other type fails here with ClassCastException.
        return newInstance((EmbeddedContentHelper) this.contentHelperProvider.get());
    }
}
