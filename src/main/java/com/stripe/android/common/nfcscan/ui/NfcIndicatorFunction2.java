/*
 * Wraps one stored model and two ints into a two-argument Kotlin function whose invoke calls one
 * of thirteen targets chosen by selector. Each call passes model, changed and changedBits in that
 * order, then the first call argument cast to v2.p_2 and the second unboxed from Integer. For
 * selectors 0 through 11 the model is cast to j3.q_2, and only the default branch treats it as a
 * BacsMandateConfirmationViewModel.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.ui.LoadingIndicatorKt;
import com.stripe.android.financialconnections.features.common.LoadingContentKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.ui.components.DragHandleKt;
import com.stripe.android.link.ui.LinkDividerKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewModel;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.SelectedBadgeKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.ui.core.elements.AffirmElementUIKt;

import kotlin.jvm.functions.Function2;

// Dispatches to one of several composables, chosen by selector.
public final class NfcIndicatorFunction2 implements Function2 {
    public final int selector;
    /**
     * Typed as Object so one class can hold either kind; the cast happens on each call, so a model
     * of the wrong type for its selector surfaces as ClassCastException in invoke rather than in
     * the constructor.
     */
    public final Object model;
    /**
     * Together with changedBits, fixed at construction and passed through unchanged on every call;
     * this class never reads or alters either value itself.
     */
    public final int changed;
    public final int changedBits;

    /**
     * The two ints come first and selector third, unlike the field order; for example new
     * NfcIndicatorFunction2(0, 0, 2, m) builds a wrapper that runs SpinnerKt.a with m.
     */
    public NfcIndicatorFunction2(int changed, int changedBits, int selector, Object model) {
        this.selector = selector;
        this.model = model;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any selector of 12 or above, or below 0, takes the default branch; selector 12 and
        // selector 99 both call BacsMandateConfirmationFormKt.c and require model to be a
        // BacsMandateConfirmationViewModel.
        switch (selector) {
            case 0:
                // Selectors 0 and 1 reach two different functions of NfcCoilContactlessIconKt with
                // identical arguments, so the selector alone decides which runs.
                return NfcCoilContactlessIconKt.b(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 1:
                return NfcCoilContactlessIconKt.d(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 2:
                return SpinnerKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 3:
                return LoadingIndicatorKt.b(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 4:
                return LoadingContentKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 5:
                return InstitutionPickerScreenKt.m(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 6:
                return DragHandleKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 7:
                return LinkDividerKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 8:
                return PrimaryButtonNewKt.b(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 9:
                return SelectedBadgeKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 10:
                return WalletsDividerKt.b(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 11:
                return AffirmElementUIKt.a(((j3.q_2) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            default:
                return BacsMandateConfirmationFormKt.c(((BacsMandateConfirmationViewModel) this.model), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
        }
    }
}
