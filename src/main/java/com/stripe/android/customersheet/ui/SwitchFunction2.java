/*
 * Packs the arguments of one of ten composable calls so they can be run later as a Function2 of a
 * Composer and a boxed int. Constructors store up to three objects, a boolean flag and the changed
 * bits. The three generic constructors take kind as a parameter, while two typed ones fix kind 2
 * or 7. invoke() casts the stored objects back to the types the chosen case expects, adds the
 * Composer and the unboxed int, and returns the callee's result. The last case calls
 * FormActivityRouter.render and returns Unit itself.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.financialconnections.features.exit.ExitModalKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.PrimaryButtonState;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.CombinedLinkMandateElement;
import com.stripe.android.lpmfoundations.paymentmethod.link.LinkFormElement;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

import modifier.ComposeModifier;

import java.util.List;
import java.util.Set;

import focus.FocusHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.menu.FormActivityState;
import form.FormActivityRouter;

import runtime.ComposeChangedFlagsKt;
import runtime.Composer;

import layout.NfcScanningState;

import screen.ErrorScreenState;

public final class SwitchFunction2 implements Function2 {
    // Selects which composable call invoke() makes
    public final int kind;
    /**
     * first, second and third hold different types per kind; each case's casts define which object
     * each slot must hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to every callee, but at a different argument position depending on the case.
     */
    public final boolean flag;
    /**
     * Changed bits from the caller. They are forwarded as-is except in the default case, which
     * sets bit 0 and runs them through updateChangedFlags.
     */
    public final int changed;

    /**
     * The three generic constructors differ only in where flag sits among the parameters. All of
     * them fill the same fields, so the caller must supply a kind whose casts match the objects
     * given.
     */
    public SwitchFunction2(Object first, Object second, Object third, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    public SwitchFunction2(Object first, boolean flag, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public SwitchFunction2(boolean flag, Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 2 and stores the action in third, which case 2 reads back as the Function0 for
     * PrimaryButtonKt.b.
     */
    public SwitchFunction2(NfcScanningState state, PrimaryButtonState primaryButtonState, boolean flag, Function0 action, int changed) {
        this.kind = 2;
        this.first = state;
        this.second = primaryButtonState;
        this.flag = flag;
        this.third = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 7 and stores the list in third and the callback in second, the same slots case 7
     * casts them from, so the two must change together.
     */
    public SwitchFunction2(boolean flag, CardBrandChoice brandChoice, List list, Function1 callback, int changed) {
        this.kind = 7;
        this.flag = flag;
        this.first = brandChoice;
        this.third = list;
        this.second = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // If a kind's stored objects have other types, the first cast fails with
        // ClassCastException; a null obj2 fails when unboxed.
        switch (this.kind) {
            case 0:
                return CustomerSheetScreenKt.i((CustomerSheetViewState.AddPaymentMethod) this.first, (Function1) this.second, (UserFacingLogger) this.third, this.flag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1: {
                TextResource title = (TextResource) this.first;
                Function0 onBackPressed = (Function0) this.second;
                Function0 onConfirmPressed = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here flag goes second, between the title and the two callbacks.
                return ExitModalKt.b(title, this.flag, onBackPressed, onConfirmPressed, this.changed, composer, intValue);
            }
            case 2: {
                NfcScanningState state = (NfcScanningState) this.first;
                PrimaryButtonState primaryButtonState = (PrimaryButtonState) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PrimaryButtonKt.b(state, primaryButtonState, this.flag, action, this.changed, composer, intValue);
            }
            case 3: {
                SignUpScreenState state = (SignUpScreenState) this.first;
                Function0 action = (Function0) this.second;
                FocusHandler focusManager = (FocusHandler) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike cases 1 and 2, flag is the first argument here and in case 4.
                return SignUpScreenKt.A(this.flag, state, action, focusManager, this.changed, composer, intValue);
            }
            case 4: {
                LinkBrand brand = (LinkBrand) this.first;
                Function0 action = (Function0) this.second;
                Function3 child = (Function3) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return VerificationBodyKt.e(this.flag, brand, action, child, this.changed, composer, intValue);
            }
            case 5: {
                CombinedLinkMandateElement combinedLinkMandateElement = (CombinedLinkMandateElement) this.first;
                Set hiddenIdentifiers = (Set) this.second;
                IdentifierSpec identifierSpec = (IdentifierSpec) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Cases 5 and 8 share one shape: the element itself, then flag, the set of hidden
                // identifiers and one IdentifierSpec.
                return CombinedLinkMandateElement.a(combinedLinkMandateElement, this.flag, hiddenIdentifiers, identifierSpec, this.changed, composer, intValue);
            }
            case 6: {
                AutocompleteViewModel viewModel = (AutocompleteViewModel) this.first;
                AutocompleteAppearanceContext autocompleteAppearanceContext = (AutocompleteAppearanceContext) this.second;
                Integer num = (Integer) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer in third is cast, not unboxed, so a null value passes through to
                // AutocompleteScreenKt.h.
                return AutocompleteScreenKt.h(viewModel, autocompleteAppearanceContext, num, this.flag, this.changed, composer, intValue);
            }
            case 7: {
                CardBrandChoice brandChoice = (CardBrandChoice) this.first;
                List list = (List) this.third;
                Function1 callback = (Function1) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CardDetailsUIKt.m(this.flag, brandChoice, list, callback, this.changed, composer, intValue);
            }
            case 8: {
                LinkFormElement linkFormElement = (LinkFormElement) this.first;
                Set hiddenIdentifiers = (Set) this.second;
                IdentifierSpec identifierSpec = (IdentifierSpec) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LinkFormElement.a(linkFormElement, this.flag, hiddenIdentifiers, identifierSpec, this.changed, composer, intValue);
            }
            // Catches kind 9 and any other unmatched value.
            default: {
                ErrorScreenState state = (ErrorScreenState) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                FormActivityState viewModel = (FormActivityState) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changed 6 becomes 7 before updateChangedFlags, while an odd value
                // such as 5 stays 5.
                int updatedChanged = ComposeChangedFlagsKt.updateChangedFlags(this.changed | 1);
                FormActivityRouter.render(this.flag, state, modifier, viewModel, composer, updatedChanged);
                // The lambda returns Unit rather than anything from render.
                return Unit.INSTANCE;
            }
        }
    }
}
