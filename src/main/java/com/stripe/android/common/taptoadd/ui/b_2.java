/*
 * Wraps one of twenty-two fixed calls in a single Function2, so four stored values and an int can
 * be handed to a target later. A constructor stores the values in fields b, c, d and f, the int in
 * e and the target index in a. invoke casts the stored values back to the types the chosen target
 * expects and adds its own two arguments. The four constructors differ only in which parameter
 * lands in which field, so each caller's argument order can match its target. All fields are
 * final, so one instance can be invoked repeatedly with the same values.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.lifecycle.f0_2;

import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.onramp.ui.UserAttestationScreenKt;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.FormActivityRouter;

import v2.p_2;

import z1.x_2;

// Shared two-argument callback: field a selects the target function, e is forwarded as its flags.
public final class b_2 implements Function2 {
    /**
     * Target index read by invoke: 0 to 20 pick a case, and any other value, including a negative
     * one, falls to the default branch.
     */
    public final int a;
    /**
     * First stored value and the first argument of most targets; in case 20 it is instead cast to
     * d3.e_2 and called itself.
     */
    public final Object b;
    /**
     * Its type depends on the case, as each cast shows: a state object, a String, a Function0 or
     * Function1, or an untyped value in the default.
     */
    public final Object f;
    /**
     * c and d usually hold callbacks, but case 5 reads d as a String, case 13 reads both as String
     * and the default reads c as f0_2, so the constructor that fills them must agree with the case
     * that reads them.
     */
    public final Object c;
    public final Object d;
    /**
     * Passed unchanged after the four values in cases 0 to 19; only case 20 and the default change
     * it, by setting bit 1 and applying v2.j_2.s.
     */
    public final int e;

    /**
     * Stores the values in argument order (first to b, second to f, third to c, fourth to d),
     * which suits targets that read (b, f, c, d), such as cases 0 and 15.
     */
    public b_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.a = kind;
        this.b = first;
        this.f = second;
        this.c = third;
        this.d = fourth;
        this.e = changed;
    }

    /**
     * The second argument is cast to Integer and unboxed in each branch, so a null there throws
     * NullPointerException. A stored value of the wrong type throws ClassCastException only when
     * invoke runs, not at construction.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        Integer number = (Integer) arg;
        // Each numbered case returns its target's result directly, passing the cast values, then
        // e, then obj cast to p_2, then the unboxed int; only case 20 and the default return
        // Unit.INSTANCE themselves.
        switch(this.a) {
            case 0:
                return TapToAddCardAddedScreenKt.c(
                    (x_2)this.b,
                    (TapToAddCardAddedInteractor.State)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 1:
                return TapToAddConfirmationScreenKt.b(
                    (x_2)this.b,
                    (TapToAddConfirmationInteractor.State)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            // The order (b, c, d, f) matches the constructor taking two Function0 values and then
            // a Function. new b_2(error, a1, a2, cb, 0, 2) puts a1 in c, a2 in d and cb in f, and
            // this case hands them back in that order.
            case 2:
                return AttachPaymentScreenKt.a(
                    (Throwable)this.b,
                    (Function0)this.c,
                    (Function0)this.d,
                    (Function1)this.f,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 3:
                return ErrorContentKt.f(
                    (AccountLoadError)this.b,
                    (Function0)this.c,
                    (Function0)this.d,
                    (Function0)this.f,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 4:
                return ModalBottomSheetContentKt.a(
                    (FormActivityRouter)this.b,
                    (Function1)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 5:
                return ModalBottomSheetContentKt.b(
                    (Function1)this.b,
                    (TextResource)this.f,
                    (Function0)this.c,
                    (String)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            // Reads (b, c, f, d), the order the constructor taking one Function0 and two Function1
            // values fills; case 10 follows the same pattern.
            case 6:
                return ConsentScreenKt.a(
                    (ConsentState)this.b,
                    (Function0)this.c,
                    (Function1)this.f,
                    (Function1)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            // Reads (b, f, d, c), matching the constructor that stores a Function1 in d and a
            // Function0 in c; cases 8, 9 and 17 read the same way.
            case 7:
                return ConsentScreenKt.g(
                    (Async)this.b,
                    (ConsentPane)this.f,
                    (Function1)this.d,
                    (Function0)this.c,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 8:
                return ConsentScreenKt.l(
                    (ConsentState.Payload)this.b,
                    (Async)this.f,
                    (Function1)this.d,
                    (Function0)this.c,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 9:
                return NetworkingSaveToLinkVerificationScreenKt.n(
                    (Async)this.b,
                    (NetworkingSaveToLinkVerificationState.Payload)this.f,
                    (Function1)this.d,
                    (Function0)this.c,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 10:
                return IDConsentContentKt.b(
                    (IDConsentContentState)this.b,
                    (Function0)this.c,
                    (Function1)this.f,
                    (Function1)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 11:
                return UserAttestationScreenKt.c(
                    (LinkAppearance.State)this.b,
                    (String)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 12:
                return LinkContentKt.b(
                    (LinkAccount)this.b,
                    (Function0)this.c,
                    (Function0)this.d,
                    (Function1)this.f,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            // All four values are cast to concrete types here, three of them to String. This kind
            // therefore needs the untyped constructor: a typed one would place Function objects in
            // c or d, and the String casts would throw.
            case 13:
                return OAuthConsentScreenKt.v(
                    (StripeImageLoader)this.b,
                    (String)this.f,
                    (String)this.c,
                    (String)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 14:
                return PaymentMethodScreenKt.a(
                    (PaymentMethodState)this.b,
                    (Function1)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 15:
                return UpdateCardScreenKt.d(
                    (EditCardDetailsInteractor)this.b,
                    (UpdateCardScreenState)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 16:
                return WalletScreenKt.p(
                    (WalletUiState)this.b,
                    (Function0)this.c,
                    (Function0)this.d,
                    (Function0)this.f,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 17:
                return WalletScreenKt.k(
                    (WalletViewModel)this.b,
                    (Function1)this.f,
                    (Function1)this.d,
                    (Function0)this.c,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 18:
                return RemovePaymentMethodDialogUIKt.a(
                    (DisplayableSavedPaymentMethod)this.b,
                    (String)this.f,
                    (Function0)this.c,
                    (Function0)this.d,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            case 19:
                return GenericScreenKt.h(
                    (GenericScreenState)this.b,
                    (Function0)this.c,
                    (Function0)this.d,
                    (Function1)this.f,
                    this.e,
                    (p_2)obj,
                    number.intValue()
                );
            // The d3.e_2 stored in b is called with f, c and d. The int argument is unboxed, but
            // its value is discarded. The flags sent are v2.j_2.s(e) with bit 1 set afterwards.
            // The call's result is dropped and Unit.INSTANCE is returned.
            case 20: {
                d3.e_2 lambda = (d3.e_2)this.b;
                p_2 composer = (p_2)obj;
                number.intValue();
                lambda.f(this.f, this.c, this.d, composer, v2.j_2.s(this.e) | 1);
                return Unit.INSTANCE;
            }
            // Reached for kind 21 and for any value outside 0 to 20. Unlike case 20, bit 1 is set
            // on e before v2.j_2.s is applied: for e = 6 the call gets v2.j_2.s(7). The int
            // argument is never read here.
            default:
                f7.c_2.a(
                    (Boolean)this.b,
                    this.f,
                    (f0_2)this.c,
                    (Function1)this.d,
                    (p_2)obj,
                    v2.j_2.s(this.e | 1)
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the Function1 in d and the Function0 in c, so a target reading (b, f, d, c) gets the
     * callback before the action. For example, kind 9 sends them in that order to
     * NetworkingSaveToLinkVerificationScreenKt.n.
     */
    public b_2(Object first, Object second, Function1 callback, Function0 action, int changed, int kind) {
        this.a = kind;
        this.b = first;
        this.f = second;
        this.d = callback;
        this.c = action;
        this.e = changed;
    }

    /**
     * Fills c and d with the two Function0 values and f with the remaining Function. Targets cast
     * f as they need: case 3 and case 16 read it as Function0, and cases 2, 12 and 19 read it as
     * Function1.
     */
    public b_2(Object first, Function0 firstAction, Function0 secondAction, Function callback, int changed, int kind) {
        this.a = kind;
        this.b = first;
        this.c = firstAction;
        this.d = secondAction;
        this.f = callback;
        this.e = changed;
    }

    /**
     * Sends the single Function0 to c and the two Function1 values to f and then d, which matches
     * targets that read (b, c, f, d).
     */
    public b_2(Object first, Function0 action, Function1 firstCallback, Function1 secondCallback, int changed, int kind) {
        this.a = kind;
        this.b = first;
        this.c = action;
        this.f = firstCallback;
        this.d = secondCallback;
        this.e = changed;
    }
}
