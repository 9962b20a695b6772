/*
 * Packs a boolean and an int captured at construction into a two-argument Kotlin function. A later
 * call with a Composer and an Integer is forwarded to one of five top-level functions chosen by
 * the variant number, and that function's result is returned unchanged.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.paymentsheet.utils.ComposeUtilsKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;

import kotlin.jvm.functions.Function2;

import v2.Composer;

// Composable lambda capturing a flag and changed bits; the variant selects the target composable.
public final class ComposableFlagLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 to 3 each name one function, and every other value, whether 4,
     * larger or negative, falls to the default branch.
     */
    public final int variant;
    public final boolean flag;
    public final int changed;

    public ComposableFlagLambda(boolean flag, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        // Unboxing throws NullPointerException if the second argument is null, and the cast throws
        // ClassCastException for any non-Integer, before any target runs.
        int intValue = (Integer) changedValue;
        switch (variant) {
            case 0:
                return NfcCoilTextLayoutKt.a(this.flag, this.changed, composer, intValue);
            case 1:
                return SharedPartnerAuthKt.D(this.flag, this.changed, composer, intValue);
            case 2:
                return VerificationBodyKt.m(this.flag, this.changed, composer, intValue);
            case 3:
                return ComposeUtilsKt.a(this.flag, this.changed, composer, intValue);
            default:
                return PaymentMethodEmbeddedLayoutUIKt.f(this.flag, this.changed, composer, intValue);
        }
    }
}
