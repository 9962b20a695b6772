/*
 * Packs up to five argument objects and an int into one Function2, so a single class can stand for
 * many two-argument callbacks. The int field a picks which target invoke calls, and the objects in
 * c, d, e, f and g are cast back to the types that target expects. The three constructors fill the
 * same five slots in different orders, so what a slot holds depends on both a and the constructor
 * used. invoke casts p0 to v2.p_2 and unboxes p1, then forwards both, together with the values
 * from b and the slots, to the chosen target.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.CardFundingFilter;
import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.common.taptoadd.ui.TapToAddCardLayoutKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.onramp.ui.VerifyKYCInfo;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s1.q1_2;
import s1.s1_2;
import s1.v1_2;

import z1.i1_2;

/**
 * Holds no mutable state: every field is final and set once by a constructor, so repeated invoke
 * calls with the same p0 and p1 reach the same target with the same stored arguments.
 */
public final class q_2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 10 have their own case, and any other value
     * falls to the default branch. The constructor taking LinkAppearance.State fixes it to 3.
     */
    public final int a;
    /**
     * Every branch casts this slot, so it must hold the type that branch expects for its first
     * argument.
     */
    public final Object c;
    public final Object d;
    public final Object f;
    public final Object g;
    /**
     * Declared after f and g, but the general constructor fills it from its third argument and the
     * callback constructor from its last object argument.
     */
    public final Object e;
    /**
     * Cases 0 through 9 pass it unchanged as the int that comes just before p0. Cases 10 and
     * default run it through v2.j_2.s before use.
     */
    public final int b;

    /**
     * Fixed to class id 3. thirdCallback goes into e rather than f or g, matching case 3, which
     * reads the first two callbacks from f and g and the third from e.
     */
    public q_2(LinkAppearance.State appearanceState, VerifyKYCInfo kycInfo, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed) {
        a = 3;
        this.c = appearanceState;
        this.d = kycInfo;
        this.f = firstCallback;
        this.g = secondCallback;
        this.e = thirdCallback;
        this.b = changed;
    }

    // Dispatches to the composable selected by the class id in field a.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // A cast in a case only succeeds if the instance was built with those types in the slots
        // that case reads. A mismatched id or argument throws ClassCastException here when
        // invoked, not when the object is constructed.
        switch (a) {
            case 0:
                {
                    NfcScanningStatus status = (NfcScanningStatus) this.c;
                    TapZone tapZone = (TapZone) this.d;
                    DeviceRotation rotation = (DeviceRotation) this.e;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    // Unboxing the Integer means a null p1 throws NullPointerException before the
                    // target is reached.
                    int intValue = (Integer) p1;
                    // Argument order here is c, d, e, f, g, then b, p0 and p1, so e (rotation)
                    // comes before the two callbacks even though it is stored after them.
                    return NfcCoilLayoutKt.h(status, tapZone, rotation, firstCallback, secondCallback, b, composer, intValue);
                }
            case 1:
                {
                    z1.x_2 scope = (z1.x_2) this.c;
                    CardBrand cardBrand = (CardBrand) this.d;
                    String firstText = (String) this.e;
                    String secondText = (String) this.f;
                    Function2 content = (Function2) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddCardLayoutKt.a(scope, cardBrand, firstText, secondText, content, b, composer, intValue);
                }
            case 2:
                {
                    NetworkingLinkSignupState state = (NetworkingLinkSignupState) this.c;
                    Function1 firstHandler = (Function1) this.d;
                    Function1 secondHandler = (Function1) this.e;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return NetworkingLinkSignupScreenKt.q(state, firstHandler, secondHandler, firstCallback, secondCallback, b, composer, intValue);
                }
            case 3:
                {
                    LinkAppearance.State appearanceState = (LinkAppearance.State) this.c;
                    VerifyKYCInfo kycInfo = (VerifyKYCInfo) this.d;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    // The third callback comes from e, which only the constructor taking
                    // LinkAppearance.State fills with a Function0 for this id.
                    Function0 thirdCallback = (Function0) this.e;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return OnrampKYCRefreshScreenKt.l(appearanceState, kycInfo, firstCallback, secondCallback, thirdCallback, b, composer, intValue);
                }
            case 4:
                {
                    WalletUiState state = (WalletUiState) this.c;
                    Function1 firstHandler = (Function1) this.d;
                    Function1 secondHandler = (Function1) this.e;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return WalletScreenKt.d(state, firstHandler, secondHandler, firstCallback, secondCallback, b, composer, intValue);
                }
            case 5:
                {
                    VerticalModeFormInteractor interactor = (VerticalModeFormInteractor) this.c;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    // This slot is read as the sheet state after the two callbacks. That fits the
                    // callback constructor, which stores its second object in d and its third in
                    // e.
                    SheetActivityStateHolder.State sheetState = (SheetActivityStateHolder.State) this.d;
                    Function0 thirdCallback = (Function0) this.e;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return FormActivityUIKt.f(interactor, firstCallback, secondCallback, sheetState, thirdCallback, b, composer, intValue);
                }
            case 6:
                {
                    WalletsState walletsState = (WalletsState) this.c;
                    Function0 firstCallback = (Function0) this.f;
                    Function0 secondCallback = (Function0) this.g;
                    // Same layout as case 5: callbacks in f and g, then the two filters in d and
                    // e, passed on in that order.
                    CardBrandFilter cardBrandFilter = (CardBrandFilter) this.d;
                    CardFundingFilter cardFundingFilter = (CardFundingFilter) this.e;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return PaymentSheetScreenKt.m(walletsState, firstCallback, secondCallback, cardBrandFilter, cardFundingFilter, b, composer, intValue);
                }
            case 7:
                {
                    String firstText = (String) this.c;
                    String secondText = (String) this.d;
                    String thirdText = (String) this.e;
                    String fourthText = (String) this.f;
                    // Reads c, d, e, f and g in declaration order, the layout the general
                    // constructor produces when given four strings and then the modifier.
                    j3.q_2 modifier = (j3.q_2) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return UpdatePaymentMethodUIKt.c(firstText, secondText, thirdText, fourthText, modifier, b, composer, intValue);
                }
            case 8:
                {
                    // Cases 8 and 9 read c, d and e the same way. They differ in f, a third
                    // Function3 here and a FlatWithDisclosure row style in case 9.
                    i1_2 scope = (i1_2) this.c;
                    Function3 firstContent = (Function3) this.d;
                    j3.q_2 modifier = (j3.q_2) this.e;
                    Function3 secondContent = (Function3) this.f;
                    Function3 thirdContent = (Function3) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return PaymentMethodRowButtonKt.a(scope, firstContent, modifier, secondContent, thirdContent, b, composer, intValue);
                }
            case 9:
                {
                    i1_2 scope = (i1_2) this.c;
                    Function3 firstContent = (Function3) this.d;
                    j3.q_2 modifier = (j3.q_2) this.e;
                    PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure rowStyle = (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure) this.f;
                    Function3 secondContent = (Function3) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return PaymentMethodRowButtonKt.i(scope, firstContent, modifier, rowStyle, secondContent, b, composer, intValue);
                }
            case 10:
                {
                    d3.e_2 lambda = (d3.e_2) this.c;
                    v2.p_2 composer = (v2.p_2) p0;
                    ((Integer) p1).intValue();
                    // Applies v2.j_2.s to b, then sets bit 1 of the result. For b = 4 this gives
                    // v2.j_2.s(4) | 1.
                    int changedFlags = v2.j_2.s(b) | 1;
                    // The four remaining slots are handed over uncast, in d, e, f, g order, so
                    // their types are checked only by lambda.e itself.
                    lambda.e(this.d, this.e, this.f, this.g, composer, changedFlags);
                    // Returns Unit.INSTANCE itself instead of passing on a result from the call.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any value of a other than 0 through 10, including negative ones.
                    s1_2 first = (s1_2) this.c;
                    q1_2 second = (q1_2) this.d;
                    s1.x_2 third = (s1.x_2) this.g;
                    v2.p_2 composer = (v2.p_2) p0;
                    ((Integer) p1).intValue();
                    // Here 1 is ORed into b before calling v2.j_2.s, the reverse of case 10. For b
                    // = 4 the call receives 5.
                    int changedFlags = v2.j_2.s(b | 1);
                    // e and f go through uncast between the typed first two arguments and the
                    // third, which comes from g.
                    v1_2.a(first, second, this.e, this.f, third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The general constructor places its arguments in c, d, e, f and g in parameter order and
     * records classId in a.
     */
    public q_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int classId) {
        a = classId;
        c = first;
        d = second;
        e = third;
        f = fourth;
        g = fifth;
        b = changed;
    }

    /**
     * Puts the two Function0 values in f and g, the second object in d and the third in e. This
     * fits cases 0, 2, 3, 4, 5 and 6, which read Function0 values from f and g.
     */
    public q_2(Object first, Function0 firstCallback, Function0 secondCallback, Object second, Object third, int changed, int classId) {
        a = classId;
        c = first;
        f = firstCallback;
        g = secondCallback;
        d = second;
        e = third;
        b = changed;
    }
}
