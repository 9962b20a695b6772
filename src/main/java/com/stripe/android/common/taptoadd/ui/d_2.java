/*
 * Holds one int and a target index, and on invoke forwards the int and the invoke arguments to one
 * of thirty fixed calls that each take the same three parameters. The index picks a specific
 * function, not just a screen: some screens appear more than once, such as four LoadingContentKt
 * functions in cases 7 to 10. Both fields are final and set only by the single constructor, so an
 * instance always calls the same target with the same int.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.AccountItemKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.LoadingContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.features.exit.ExitModalKt;
import com.stripe.android.financialconnections.features.genericerror.GenericErrorScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.success.SuccessScreenKt;
import com.stripe.android.financialconnections.ui.components.TestModeBannerKt;

import kotlin.jvm.functions.Function2;

import v2.p_2;

// Shared two-argument callback: field a selects the target function, b is passed through to it.
public final class d_2 implements Function2 {
    /**
     * Target index: 0 to 28 pick a case, and any other value, including a negative one, reaches
     * the default.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument of every target, ahead of the cast first argument and
     * the unboxed int.
     */
    public final int b;

    /**
     * Takes the passed-through int first and the index second, which is the reverse of the field
     * declaration order.
     */
    public d_2(int flags, int kind) {
        this.a = kind;
        this.b = flags;
    }

    /**
     * The first argument is cast to p_2 and the second unboxed before the switch, so a null second
     * argument throws NullPointerException whatever the index. Each branch returns its target's
     * result unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        p_2 composer = (p_2)obj;
        int intValue = (Integer)arg;
        switch(this.a) {
            case 0:
                return TapToAddCardKt.c(this.b, composer, intValue);
            case 1:
                return AccountPickerScreenKt.i(this.b, composer, intValue);
            case 2:
                return AccountUpdateRequiredModalKt.a(this.b, composer, intValue);
            case 3:
                // Cases 3 and 4 both reach AttachPaymentScreenKt but call different functions, so
                // renumbering a case changes which function runs even when the screen stays the
                // same.
                return AttachPaymentScreenKt.d(this.b, composer, intValue);
            case 4:
                return AttachPaymentScreenKt.e(this.b, composer, intValue);
            case 5:
                return AccountItemKt.c(this.b, composer, intValue);
            case 6:
                return ErrorContentKt.u(this.b, composer, intValue);
            case 7:
                return LoadingContentKt.f(this.b, composer, intValue);
            case 8:
                return LoadingContentKt.k(this.b, composer, intValue);
            case 9:
                return LoadingContentKt.g(this.b, composer, intValue);
            case 10:
                return LoadingContentKt.h(this.b, composer, intValue);
            case 11:
                return ConsentScreenKt.m(this.b, composer, intValue);
            case 12:
                return ConsentScreenKt.h(this.b, composer, intValue);
            case 13:
                return ErrorScreenKt.f(this.b, composer, intValue);
            case 14:
                return ExitModalKt.a(this.b, composer, intValue);
            case 15:
                return GenericErrorScreenKt.a(this.b, composer, intValue);
            case 16:
                return LinkAccountPickerScreenKt.b(this.b, composer, intValue);
            case 17:
                return ManualEntryScreenKt.f(this.b, composer, intValue);
            case 18:
                return ManualEntryScreenKt.m(this.b, composer, intValue);
            case 19:
                return ManualEntryScreenKt.h(this.b, composer, intValue);
            case 20:
                return ManualEntrySuccessScreenKt.a(this.b, composer, intValue);
            case 21:
                return NetworkingLinkSignupScreenKt.n(this.b, composer, intValue);
            case 22:
                return NetworkingLinkVerificationScreenKt.f(this.b, composer, intValue);
            case 23:
                return NetworkingSaveToLinkVerificationScreenKt.i(this.b, composer, intValue);
            case 24:
                return ResetScreenKt.d(this.b, composer, intValue);
            case 25:
                return ResetScreenKt.c(this.b, composer, intValue);
            case 26:
                return IDConsentContentKt.c(this.b, composer, intValue);
            case 27:
                return SuccessScreenKt.a(this.b, composer, intValue);
            case 28:
                return TestModeBannerKt.a(this.b, composer, intValue);
            // Covers kind 29 and any value outside 0 to 28. For example, new d_2(0, -1) still
            // calls TestModeBannerKt.d with 0 rather than failing.
            default:
                return TestModeBannerKt.d(this.b, composer, intValue);
        }
    }
}
