/*
 * Captures up to six arguments and one changed word so that a composable call can be replayed
 * later through invoke with a Composer and an Integer. Five typed constructors each fix one
 * variant and store their arguments in the slots that variant's branch later reads. A general
 * constructor accepts any variant. invoke casts the Object slots back to the chosen branch's
 * types. Variants 0 to 6 forward changed, the Composer and the incoming Integer and return the
 * target's result, while 7, 8 and the default call a method with a recomputed flag word and return
 * Unit.
 */
package com.stripe.android.common.nfcscan.ui;

import app.pager.AccountPickerCallbacks;

import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.navigation.bottomsheet.SheetContentHostKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.menu.ComposeRouter;
import app.ui.menu.DropdownState;

import v2.ComposeChangedFlags;
import v2.ComposeStateHolder;
import v2.Composer;

import z1.NfcScanningCallback;

// Composable lambda holding six captured values; the variant selects the target composable.
public final class ScreenInvokeLambda implements Function2 {
    public final int variant;
    /**
     * Forwarded raw to variants 0 to 6. Variants 7 and 8 pass it through updateChangedFlags, and
     * the default passes it raw as the first argument, next to a separate flag word.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes variant 9, handled by the default branch; the argument order matches the order in
     * which ComposeRouter.route receives them.
     */
    public ScreenInvokeLambda(int changed, Function2 first, Function3 second, d3.ComposableSlot third, Function2 fourth, NfcScanningCallback fifth, Function2 sixth, int ignored) {
        this.variant = 9;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes variant 1. Parameters land in slots out of order (second, fourth, third, sixth, first,
     * fifth), which is exactly the order case 1 reads them back, so NfcScanningScreenKt.d receives
     * them as passed here.
     */
    public ScreenInvokeLambda(NfcScanningStatus second, TapZone fourth, DeviceRotation third, Function0 sixth, Function0 first, Function0 fifth, int changed) {
        this.variant = 1;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
        this.first = first;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes variant 3. The slot order (first, second, third, sixth, fourth, fifth) mirrors case 3,
     * so the callee sees the arguments in constructor order.
     */
    public ScreenInvokeLambda(LinkAccountPickerState first, Function1 second, Function1 third, Function0 sixth, Function0 fourth, Function1 fifth, int changed) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes variant 6. sixth is stored before fifth, as case 6 reads them, so SignUpScreenKt.h
     * gets the Function0 ahead of the Function1, as given here.
     */
    public ScreenInvokeLambda(TextFieldController first, PhoneNumberController second, TextFieldController third, SignUpScreenState fourth, Function0 sixth, Function1 fifth, int changed) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Only this constructor can produce variants 0, 2, 4, 5 and 7. Any value outside 0 to 8 lands
     * in the default branch, which then expects the types the variant-9 constructor takes.
     */
    public ScreenInvokeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Fixes variant 8; third is typed Boolean because case 8 casts it back to Boolean for
     * renderWithFlag.
     */
    public ScreenInvokeLambda(d3.ComposableSlot first, Object second, Boolean third, Object fourth, Object fifth, Object sixth, int changed) {
        this.variant = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The Integer is cast inside each branch instead of up front, and variants 7 and 8 never
        // read it.
        switch (this.variant) {
            case 0:
                z1.CoilLayoutState coilLayoutState = (z1.CoilLayoutState) this.first;
                NfcScanningStatus nfcScanningStatus = (NfcScanningStatus) this.second;
                // Reads all six slots in field order and passes the coil layout state, status,
                // rotation, tap zone, state holder and Function0 to NfcCoilLayoutKt.i.
                return NfcCoilLayoutKt.i(coilLayoutState, nfcScanningStatus, (DeviceRotation) this.third, (TapZone) this.fourth, (ComposeStateHolder) this.fifth, (Function0) this.sixth, this.changed, composer, (Integer) changedValue);
            case 1:
                NfcScanningStatus nfcScanningStatus2 = (NfcScanningStatus) this.second;
                TapZone tapZone = (TapZone) this.fourth;
                DeviceRotation deviceRotation = (DeviceRotation) this.third;
                return NfcScanningScreenKt.d(nfcScanningStatus2, tapZone, deviceRotation, (Function0) this.sixth, (Function0) this.first, (Function0) this.fifth, this.changed, composer, (Integer) changedValue);
            case 2:
                Async async = (Async) this.first;
                AccountPickerState accountPickerState = (AccountPickerState) this.second;
                AccountPickerCallbacks accountPickerCallbacks = (AccountPickerCallbacks) this.third;
                return AccountPickerScreenKt.w(async, accountPickerState, accountPickerCallbacks, (Function1) this.fourth, (Function1) this.fifth, (Function0) this.sixth, this.changed, composer, (Integer) changedValue);
            case 3:
                LinkAccountPickerState linkAccountPickerState = (LinkAccountPickerState) this.first;
                return LinkAccountPickerScreenKt.v(linkAccountPickerState, (Function1) this.second, (Function1) this.third, (Function0) this.sixth, (Function0) this.fourth, (Function1) this.fifth, this.changed, composer, (Integer) changedValue);
            case 4:
                z1.ComposeBoxScope composeBoxScope = (z1.ComposeBoxScope) this.first;
                ga.SheetContentNavigator sheetContentNavigator = (ga.SheetContentNavigator) this.second;
                return SheetContentHostKt.a(composeBoxScope, sheetContentNavigator, (DropdownState) this.third, (g3.SheetContentBinding) this.fourth, (Function1) this.fifth, (Function1) this.sixth, this.changed, composer, (Integer) changedValue);
            case 5:
                LinkAccount linkAccount = (LinkAccount) this.first;
                return LinkContentKt.e(linkAccount, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function0) this.sixth, this.changed, composer, (Integer) changedValue);
            case 6:
                TextFieldController textFieldController = (TextFieldController) this.first;
                PhoneNumberController phoneNumberController = (PhoneNumberController) this.second;
                TextFieldController textFieldController2 = (TextFieldController) this.third;
                SignUpScreenState signUpScreenState = (SignUpScreenState) this.fourth;
                return SignUpScreenKt.h(textFieldController, phoneNumberController, textFieldController2, signUpScreenState, (Function0) this.sixth, (Function1) this.fifth, this.changed, composer, (Integer) changedValue);
            case 7:
                d3.ComposableSlot composableSlot = (d3.ComposableSlot) this.first;
                // Bit 0 is set on the value updateChangedFlags returns, not on changed beforehand,
                // so the result always has bit 0 set; for example a return of 8 becomes 9.
                composableSlot.render(this.second, this.third, this.fourth, this.fifth, this.sixth, composer, ComposeChangedFlags.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 8:
                d3.ComposableSlot composableSlot2 = (d3.ComposableSlot) this.first;
                // Handles the flag word the same way as variant 7; third must be a Boolean or null
                // for the cast to pass.
                composableSlot2.renderWithFlag(this.second, (Boolean) this.third, this.fourth, this.fifth, this.sixth, composer, ComposeChangedFlags.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            default:
                ((Integer) changedValue).getClass();
                // Passes the fixed constant 24577 through updateChangedFlags instead of deriving
                // it from changed; changed itself goes in raw as the first argument.
                ComposeRouter.route(this.changed, (Function2) this.first, (Function3) this.second, (d3.ComposableSlot) this.third, (Function2) this.fourth, (NfcScanningCallback) this.fifth, (Function2) this.sixth, composer, ComposeChangedFlags.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
