/*
 * Stores up to four arbitrary arguments plus two int flag words so that a composable call can be
 * replayed later as a Kotlin function of a Composer and an Integer. Construction only sets fields.
 * invoke reads variant and casts first, second, third and fourth back to the types the chosen
 * target expects. A mismatch between a constructor's arguments and the variant therefore surfaces
 * as a ClassCastException at invoke time, not at construction. Variants 0 to 13 pass changed,
 * defaults, the Composer and the unboxed Integer straight through and return the callee's result,
 * while 14 and the default branch return Unit.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.ui.BottomSheetScaffoldKt;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.common.IconSize;
import com.stripe.android.financialconnections.features.common.ShapedIconKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.ui.components.BottomSheetKt;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.ui.ErrorTextKt;
import com.stripe.android.link.ui.ErrorTextStyle;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.PrimaryButtonState;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonColors;
import com.stripe.android.paymentsheet.ui.PrimaryButtonShape;
import com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonTypography;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import ga.AddressFormState;

import j3.ComposeModifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l5.ComposeBottomSheetKt;

import o3.SearchQueryValue;

import q3.ShapedIconState;

import app.ui.menu.PrimaryButtonRouter;
import app.ui.menu.PrimaryButtonState2;
import app.ui.menu.PrimaryButtonStyle;
import app.ui.menu.PrimaryButtonThemeKt2;

import u1.SheetLayoutState;

import v2.ComposeChangedFlags;
import v2.ComposeStateHolder;
import v2.Composer;

import z1.ErrorTextState;

// Composable lambda holding four captured values plus changed/default flags; the variant selects the target composable.
public final class ScreenBodyLambda implements Function2 {
    /**
     * Selects the branch in invoke. Only two constructors hard-code it, to 5 and 11; the others
     * take any caller-supplied value, and anything outside 0 to 14 reaches the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Each branch reads the fields by name, so declaration order has no effect. fourth holds the
     * ComposeModifier in variants 0 to 5, 7, 8, 10, 12 and 14.
     */
    public final Object fourth;
    public final Object third;
    /**
     * Forwarded unchanged to variants 0 to 13; variant 14 and the default set bit 0 first and pass
     * the result through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to every target as is and never altered here.
     */
    public final int defaults;

    /**
     * The caller supplies the variant. The argument after second is stored in fourth and the one
     * after that in third, so callers must pass them in that order.
     */
    public ScreenBodyLambda(int changed, int defaults, int variant, Object first, Object second, Object fourth, Object third, boolean ignored) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 11. The two Function0 arguments after the state go to third and then second,
     * the same order in which case 11 hands them to FormActivityUIKt.c, so the callee receives
     * them as given here.
     */
    public ScreenBodyLambda(SheetActivityStateHolder.State first, Function0 third, Function0 second, Function0 fourth, int changed, int defaults) {
        this.variant = 11;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 5. Case 5 passes the fields to BottomSheetKt.b in the order received here:
     * bottom sheet state, modifier, Function0, then Function2.
     */
    public ScreenBodyLambda(StripeBottomSheetState first, ComposeModifier fourth, Function0 third, Function2 second, int changed, int defaults) {
        this.variant = 5;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Modifier-first form for caller-chosen variants. The values must match the casts of the
     * branch the variant selects; for example, variant 3 needs an IconSize in first and a
     * ShapedIconState in second.
     */
    public ScreenBodyLambda(ComposeModifier fourth, Object first, Object second, Function third, int changed, int defaults, int variant) {
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScreenBodyLambda(Object first, ComposeModifier fourth, Object second, Object third, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form that stores four values in field order; nothing is checked until invoke casts
     * them.
     */
    public ScreenBodyLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        // Unboxed once for every branch, so a null second argument throws NullPointerException
        // even for variant 14 and the default, which never use it.
        int intValue = (Integer) changedValue;
        switch (variant) {
            case 0:
                NfcScanningStatus nfcScanningStatus = (NfcScanningStatus) this.first;
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.second;
                return NfcCoilLayoutKt.a(nfcScanningStatus, composeStateHolder, (Function0) this.third, (ComposeModifier) this.fourth, this.changed, this.defaults, composer, intValue);
            case 1:
                ComposeModifier composeModifier2 = (ComposeModifier) this.fourth;
                SheetLayoutState sheetLayoutState = (SheetLayoutState) this.third;
                // first and second must both be Function2 here and are passed ahead of the
                // modifier and layout state.
                return BottomSheetScaffoldKt.a((Function2) this.first, (Function2) this.second, composeModifier2, sheetLayoutState, this.changed, this.defaults, composer, intValue);
            case 2:
                CustomerSheetViewState.SelectPaymentMethod selectPaymentMethod = (CustomerSheetViewState.SelectPaymentMethod) this.first;
                ComposeModifier composeModifier3 = (ComposeModifier) this.fourth;
                return CustomerSheetScreenKt.p(selectPaymentMethod, (Function1) this.second, (Function1) this.third, composeModifier3, this.changed, this.defaults, composer, intValue);
            case 3:
                ComposeModifier composeModifier4 = (ComposeModifier) this.fourth;
                return ShapedIconKt.d(composeModifier4, (IconSize) this.first, (ShapedIconState) this.second, (Function2) this.third, this.changed, this.defaults, composer, intValue);
            case 4:
                ComposeModifier composeModifier5 = (ComposeModifier) this.fourth;
                return InstitutionPickerScreenKt.A(composeModifier5, (SearchQueryValue) this.first, (String) this.second, (Function1) this.third, this.changed, this.defaults, composer, intValue);
            case 5:
                return BottomSheetKt.b((StripeBottomSheetState) this.first, (ComposeModifier) this.fourth, (Function0) this.third, (Function2) this.second, this.changed, this.defaults, composer, intValue);
            case 6:
                // Passes fourth before third, reversing their field order, with fourth read as a
                // Function2 and third as a Function0.
                return OnrampKYCRefreshScreenKt.b((String) this.first, (String) this.second, (Function2) this.fourth, (Function0) this.third, this.changed, this.defaults, composer, intValue);
            case 7:
                String str = (String) this.first;
                ComposeModifier composeModifier6 = (ComposeModifier) this.fourth;
                ErrorTextStyle errorTextStyle = (ErrorTextStyle) this.second;
                ErrorTextState errorTextState = (ErrorTextState) this.third;
                return ErrorTextKt.a(str, composeModifier6, errorTextStyle, errorTextState, this.changed, this.defaults, composer, intValue);
            case 8:
                AddressFormState addressFormState = (AddressFormState) this.first;
                String str2 = (String) this.second;
                ComposeModifier composeModifier7 = (ComposeModifier) this.fourth;
                return LinkNavHostKt.e(addressFormState, str2, composeModifier7, (Function1) this.third, this.changed, this.defaults, composer, intValue);
            case 9:
                PrimaryButtonState primaryButtonState = (PrimaryButtonState) this.first;
                String str3 = (String) this.second;
                // In this variant third and fourth must hold Integer instances, or the casts fail.
                return PrimaryButtonKt.j(primaryButtonState, str3, (Integer) this.third, (Integer) this.fourth, this.changed, this.defaults, composer, intValue);
            case 10:
                VerificationViewState verificationViewState = (VerificationViewState) this.first;
                OTPElement otpElement = (OTPElement) this.second;
                return LinkInline2FASectionKt.h(verificationViewState, otpElement, (Function0) this.third, (ComposeModifier) this.fourth, this.changed, this.defaults, composer, intValue);
            case 11:
                SheetActivityStateHolder.State state = (SheetActivityStateHolder.State) this.first;
                return FormActivityUIKt.c(state, (Function0) this.third, (Function0) this.second, (Function0) this.fourth, this.changed, this.defaults, composer, intValue);
            case 12:
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.first;
                PaymentSheetFlowType paymentSheetFlowType = (PaymentSheetFlowType) this.second;
                ComposeModifier composeModifier9 = (ComposeModifier) this.fourth;
                SheetLayoutState sheetLayoutState2 = (SheetLayoutState) this.third;
                return PaymentSheetScreenKt.f(baseSheetViewModel, paymentSheetFlowType, composeModifier9, sheetLayoutState2, this.changed, this.defaults, composer, intValue);
            case 13:
                PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) this.first;
                PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) this.second;
                PrimaryButtonTypography primaryButtonTypography = (PrimaryButtonTypography) this.third;
                return PrimaryButtonThemeKt.e(primaryButtonColors, primaryButtonShape, primaryButtonTypography, (Function2) this.fourth, this.changed, this.defaults, composer, intValue);
            case 14:
                ComposeModifier composeModifier10 = (ComposeModifier) this.fourth;
                // Unlike variants 0 to 13, this branch ignores the incoming Integer. Bit 0 of
                // changed is set before updateChangedFlags, so changed 4 becomes 5, and defaults
                // goes after the Composer instead of before it.
                ComposeBottomSheetKt.bottomSheet((Function3) this.first, composeModifier10, (Function1) this.second, (Function1) this.third, composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Catches every variant other than 0 to 14, negative values included, and expects a
            // PrimaryButtonRouter, PrimaryButtonState2, PrimaryButtonStyle and Function2 in first
            // to fourth.
            default:
                PrimaryButtonRouter primaryButtonRouter = (PrimaryButtonRouter) this.first;
                PrimaryButtonState2 primaryButtonState2 = (PrimaryButtonState2) this.second;
                PrimaryButtonStyle primaryButtonStyle = (PrimaryButtonStyle) this.third;
                // Handles flags the same way as variant 14 and returns Unit in place of a callee
                // result.
                PrimaryButtonThemeKt2.applyTheme(primaryButtonRouter, primaryButtonState2, primaryButtonStyle, (Function2) this.fourth, composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
