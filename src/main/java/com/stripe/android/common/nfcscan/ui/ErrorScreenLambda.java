/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor fixes the variant, and with it the runtime type held
 * by primary, secondary and tertiary. invoke casts those Object fields back to the types that
 * variant's constructor accepted. Variants 0 and 1 forward the incoming Integer and return the
 * callee's result, while variant 2 checks the Integer, drops it and returns Unit.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;

import j3.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.menu.FormActivityRouter;
import app.ui.menu.FormActivityState;

import v2.ComposeChangedFlags;
import v2.Composer;

// Composable lambda capturing a flag, a callback and three values; the variant selects the target composable.
public final class ErrorScreenLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Throwable, an ErrorScreenState or an NfcScanningState depending on which constructor
     * ran; secondary and tertiary likewise change type per variant.
     */
    public final Object primary;
    public final boolean flag;
    public final Function0 callback;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;

    public ErrorScreenLambda(Throwable primary, boolean flag, Function0 callback, Function0 secondary, Function1 tertiary, int changed) {
        this.variant = 1;
        this.primary = primary;
        this.flag = flag;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    public ErrorScreenLambda(t4.ErrorScreenState primary, Function0 callback, ComposeModifier secondary, boolean flag, FormActivityState tertiary, int changed) {
        this.variant = 2;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    public ErrorScreenLambda(z1.NfcScanningState primary, boolean flag, TapZone secondary, DeviceRotation tertiary, Function0 callback, int changed) {
        this.variant = 0;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Every constructor hard-codes variant as 0, 1 or 2, so the default branch handles exactly
        // variant 2.
        switch (this.variant) {
            case 0:
                z1.NfcScanningState nfcScanningState = (z1.NfcScanningState) this.primary;
                TapZone tapZone = (TapZone) this.secondary;
                return NfcScanningScreenKt.f(nfcScanningState, this.flag, tapZone, (DeviceRotation) this.tertiary, this.callback, this.changed, composer, (Integer) changedValue);
            case 1:
                Throwable throwable = (Throwable) this.primary;
                return ErrorScreenKt.a(throwable, this.flag, this.callback, (Function0) this.secondary, (Function1) this.tertiary, this.changed, composer, (Integer) changedValue);
            default:
                ((Integer) changedValue).getClass();
                // Bit 0 of changed is set before the value goes to updateChangedFlags; for example
                // changed 6 becomes 7, and changed 7 stays 7.
                int updatedChanged = ComposeChangedFlags.updateChangedFlags(this.changed | 1);
                // Unlike the other two branches, the Composer comes after the captured values and
                // the recomputed flag word is the only int passed.
                FormActivityRouter.show((t4.ErrorScreenState) this.primary, this.callback, (ComposeModifier) this.secondary, this.flag, (FormActivityState) this.tertiary, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
