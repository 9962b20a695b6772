/*
 * Captures a spacing, a content object and change bits, and forwards them on invoke either to
 * CheckmarkKt.c or to ConsentLogoHeaderKt.c. Each constructor fixes which target is used.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import layout.ComposeModifier;

import runtime.Composer;

public final class ListHeaderFunction2 implements Function2 {

    // 0 -> CheckmarkKt.c
    // 1 -> ConsentLogoHeaderKt.c
    public final int selector;
    public final float spacing;
    /**
     * Holds a ComposeModifier when the first constructor is used and a List of logos when the
     * second is used. Each constructor sets the matching selector, so the cast in invoke lines up.
     */
    public final Object content;
    public final int changedBits;

    public ListHeaderFunction2(float spacing, ComposeModifier modifier, int changedBits) {
        this.selector = 0;
        this.spacing = spacing;
        this.content = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                ComposeModifier modifier = (ComposeModifier) this.content;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return CheckmarkKt.c(this.spacing, modifier, this.changedBits, composer, intValue);
            default:
                List logos = (List) this.content;
                Composer logoComposer = (Composer) p1;
                int logoIntValue = ((Integer) p2).intValue();
                // Argument order differs from case 0: the list comes before the spacing here,
                // while CheckmarkKt.c takes the spacing first.
                return ConsentLogoHeaderKt.c(logos, this.spacing, this.changedBits, logoComposer, logoIntValue);
        }
    }

    public ListHeaderFunction2(List logos, float spacing, int changedBits) {
        this.selector = 1;
        this.content = logos;
        this.spacing = spacing;
        this.changedBits = changedBits;
    }
}
