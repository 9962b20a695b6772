/*
 * Packs up to four captured values and a kind number into one Function2 that is called with a
 * Composer and an int of flags. invoke casts the stored values to the types the chosen branch
 * needs and forwards them, with the composer and flags, to one of ten screen or section functions.
 * The typed constructor fixes kind at 9. The other two constructors take kind explicitly and
 * differ only in which field receives their third and fourth arguments. Any kind outside 0–9 runs
 * an inline body that emits one layout node holding two pieces of content.
 */
package com.stripe.android.common.taptoadd.ui;

import app.pager.StateAction;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.SectionStyle;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import d3.ComposableSlot;

import ga.AddressFormState;

import app.ui.lambdas.ComposeLambdaState;
import app.ui.lambdas.PrefetchHost;

import j3.ComposeModifier;
import j3.ComposeModifierKt;
import j3.ModifierCompanion;

import j4.ComposeNodeConstructors;
import j4.ComposeNodeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n2.ActionContent;

import o3.InstitutionPickerState2;

import q3.ShapedIconState;

import u1.PageLayout;

import unnamed.GenericState;

import v2.ComposeChangedFlagsKt;
import v2.ComposeContext;
import v2.ComposeSlotEmpty;
import v2.ComposeStateHolder;
import v2.ComposeStateRef;
import v2.Composer;
import v2.ComposerImpl;
import v2.EmptySlotMarker;

import z1.ComposeStates;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0–9 forward to a named function, and every other value
     * reaches the default body.
     */
    public final int kind;
    /**
     * The four slots are untyped. Their runtime types must match the casts of the branch that kind
     * selects, otherwise invoke fails with ClassCastException when it is called, not when the
     * object is built.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Sets kind 9, and the parameter types line up with the casts in case 9, so objects built here
     * cannot hit a cast mismatch.
     */
    public ComposableSwitchLambda(GenericState primary, Function0 secondary, Function0 tertiary, Function1 quaternary) {
        this.kind = 9;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch arg1 is treated as the Composer and arg2 as the Integer flags, passed
        // last.
        switch (this.kind) {
            case 0: {
                TapToAddConfirmationInteractor.State state = (TapToAddConfirmationInteractor.State) this.primary;
                InstitutionPickerState2 pickTileState = (InstitutionPickerState2) this.quaternary;
                Function0 onOpenTerms = (Function0) this.secondary;
                Function0 onCancel = (Function0) this.tertiary;
                // Argument order is primary, quaternary, secondary, tertiary, followed by the
                // composer and the flags.
                return TapToAddConfirmationScreenKt.a(state, pickTileState, onOpenTerms, onCancel, (Composer) arg1, ((Integer) arg2));
            }
            case 1: {
                AccountPickerState.Payload state = (AccountPickerState.Payload) this.primary;
                Function1 onInteraction = (Function1) this.quaternary;
                AccountPickerState payload = (AccountPickerState) this.tertiary;
                Function0 onBackArrowClick = (Function0) this.secondary;
                // This branch passes tertiary before secondary: primary, quaternary, tertiary,
                // secondary.
                return AccountPickerScreenKt.v(state, onInteraction, payload, onBackArrowClick, (Composer) arg1, ((Integer) arg2));
            }
            case 2: {
                Function1 hideSheet = (Function1) this.primary;
                TextResource applicationName = (TextResource) this.quaternary;
                Function0 navigateToPrivacyPolicy = (Function0) this.secondary;
                String text = (String) this.tertiary;
                // Order is primary, quaternary, secondary, tertiary, the same as case 0.
                return ModalBottomSheetContentKt.d(hideSheet, applicationName, navigateToPrivacyPolicy, text, (Composer) arg1, ((Integer) arg2));
            }
            case 3: {
                ConsentState.Payload state = (ConsentState.Payload) this.primary;
                Async payload4 = (Async) this.quaternary;
                Function1 onClickableTextClick = (Function1) this.tertiary;
                Function0 openPartnerUrl = (Function0) this.secondary;
                // Like case 1, tertiary goes before secondary here.
                return ConsentScreenKt.o(state, payload4, onClickableTextClick, openPartnerUrl, (Composer) arg1, ((Integer) arg2));
            }
            case 4: {
                FinancialConnectionsSheetNativeActivity payload2 = (FinancialConnectionsSheetNativeActivity) this.primary;
                ComposeStateHolder args = (ComposeStateHolder) this.quaternary;
                AddressFormState destination = (AddressFormState) this.secondary;
                Destination navComposeStateHolder = (Destination) this.tertiary;
                // Order is primary, quaternary, secondary, tertiary.
                return FinancialConnectionsSheetNativeActivity.m(payload2, args, destination, navComposeStateHolder, (Composer) arg1, ((Integer) arg2));
            }
            case 5: {
                LinkActivityViewModel viewModel = (LinkActivityViewModel) this.primary;
                StripeBottomSheetState stripeBottomSheetState = (StripeBottomSheetState) this.quaternary;
                ComposeStateHolder blockerStateFlow = (ComposeStateHolder) this.secondary;
                ComposeStateHolder toastStateFlow = (ComposeStateHolder) this.tertiary;
                // Order is primary, quaternary, secondary, tertiary. Both flow holders are cast to
                // ComposeStateHolder, so secondary and tertiary must hold that type.
                return LinkScreenContentKt.d(viewModel, stripeBottomSheetState, blockerStateFlow, toastStateFlow, (Composer) arg1, ((Integer) arg2));
            }
            case 6: {
                ComposeModifier modifier = (ComposeModifier) this.primary;
                VerificationViewState state2 = (VerificationViewState) this.quaternary;
                OTPElement otpElement = (OTPElement) this.tertiary;
                Function0 resendCode = (Function0) this.secondary;
                // Order is primary, quaternary, tertiary, secondary, with secondary cast to
                // Function0.
                return LinkInline2FASectionKt.l(modifier, state2, otpElement, resendCode, (Composer) arg1, ((Integer) arg2));
            }
            case 7: {
                ConsumerPaymentDetails.Card state3 = (ConsumerPaymentDetails.Card) this.primary;
                TextFieldController nameController = (TextFieldController) this.quaternary;
                CvcController cvcController = (CvcController) this.secondary;
                WalletUiState onNavigationStateChange = (WalletUiState) this.tertiary;
                // Order is primary, quaternary, secondary, tertiary.
                return WalletScreenKt.G(state3, nameController, cvcController, onNavigationStateChange, (Composer) arg1, ((Integer) arg2));
            }
            case 8: {
                SectionStyle style = (SectionStyle) this.primary;
                PageLayout iconState = (PageLayout) this.quaternary;
                ShapedIconState content = (ShapedIconState) this.secondary;
                Function2 modifier2 = (Function2) this.tertiary;
                // Order is primary, quaternary, secondary, tertiary. tertiary must itself be a
                // Function2.
                return SectionUIKt.b(style, iconState, content, modifier2, (Composer) arg1, ((Integer) arg2));
            }
            case 9: {
                GenericState state4 = (GenericState) this.primary;
                Function0 onOpenApp = (Function0) this.secondary;
                Function0 onChangeCountry = (Function0) this.tertiary;
                Function1 onOpenUserEmail = (Function1) this.quaternary;
                // The only branch that passes the slots in field order: primary, secondary,
                // tertiary, quaternary.
                return GenericScreenKt.j(state4, onOpenApp, onChangeCountry, onOpenUserEmail, (Composer) arg1, ((Integer) arg2));
            }
            default: {
                ComposeModifier $this$TapToAddLayout = (ComposeModifier) this.primary;
                ComposeStateRef destination2 = (ComposeStateRef) this.quaternary;
                ComposableSlot primary2 = (ComposableSlot) this.secondary;
                ActionContent secondary2 = (ActionContent) this.tertiary;
                Composer $composer = (Composer) arg1;
                // Unboxing means arg2 must be a non-null Integer here.
                int $dirty = (Integer) arg2;
                // The composer decides whether to run or skip, given two tests: whether the low
                // two bits differ from 2, and the lowest bit. For example, flags 6 give 6 & 3 = 2,
                // so shouldRun is false and skipFlag is 0; flags 7 give 3 and 1.
                boolean shouldRun = ($dirty & 3) != 2;
                int skipFlag = $dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Remembered values are matched by their position in the composition, so this
                    // read and the one after the node's first child must keep their order.
                    Object modifierCallback = composerImpl.rememberedValue();
                    EmptySlotMarker empty = ComposeSlotEmpty.empty;
                    // The empty marker means nothing is stored at this position yet. The callback
                    // is then built from destination2 once and stored, and later recompositions
                    // get the same instance back.
                    if (modifierCallback == empty) {
                        modifierCallback = new com.stripe.android.financialconnections.features.networkinglinkverification.a_2(destination2,
                                7);
                        composerImpl.updateRememberedValue(modifierCallback);
                    }
                    // The caller's modifier is extended with the remembered callback through
                    // PrefetchHost.modify before it is materialized below.
                    ComposeModifier modifier = PrefetchHost.modify($this$TapToAddLayout, (Function1) modifierCallback);
                    ComposeLambdaState measurePolicy = ComposeStates.stateFor(ModifierCompanion.DEFAULT, true);
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                    // example, 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeContext localScope = composerImpl.currentCompositionLocalScope();
                    ComposeModifier materialized = ComposeModifierKt.materialize(modifier, composerImpl);
                    ComposeNodeFactory factory = ComposeNodeConstructors.factory;
                    // Emit a layout node that holds the slot content.
                    composerImpl.startNode();
                    // On the first composition a new node is created from the factory. Afterwards
                    // the existing node is reused, so the property updates below apply to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node's properties are applied in this order after the node exists:
                    // measure policy, local scope, key hash, attach callback, then the
                    // materialized modifier.
                    ComposeChangedFlagsKt.set(measurePolicy, ComposeNodeConstructors.setMeasurePolicy, composerImpl);
                    ComposeChangedFlagsKt.set(localScope, ComposeNodeConstructors.setLocalScope, composerImpl);
                    ComposeChangedFlagsKt.setCompositeHash(composerImpl, keyHash, ComposeNodeConstructors.setKeyHash);
                    ComposeChangedFlagsKt.update(composerImpl, ComposeNodeConstructors.onAttach);
                    ComposeChangedFlagsKt.set(materialized, ComposeNodeConstructors.setModifier, composerImpl);
                    // Content composed between startNode and endNode lands inside this node.
                    // primary2 gets flags 0, and secondary2 follows it.
                    primary2.invoke(composerImpl, Integer.valueOf(0));
                    Object onAction = composerImpl.rememberedValue();
                    if (onAction == empty) {
                        // Built once from destination2 with kind 9 and reused on later
                        // recompositions, like the modifier callback.
                        onAction = new StateAction(destination2, 9);
                        composerImpl.updateRememberedValue(onAction);
                    }
                    // secondary2 receives the remembered action, the composer and the constant
                    // flags 6.
                    secondary2.render((Function0) onAction, composerImpl, 6);
                    // Closes the node opened by startNode. Every successful path must reach this
                    // call so the start and end calls stay balanced.
                    composerImpl.endNode(true);
                } else {
                    // When skipping, the whole group, node included, is left as it was.
                    composerImpl.skipToGroupEnd();
                }
                // Both the executed and the skipped path return Unit.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the slots in the order primary, quaternary, secondary, tertiary.
     */
    public ComposableSwitchLambda(Object primary, Object quaternary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fills the same fields as the constructor above, but its third argument goes to tertiary and
     * its fourth, typed Function0, to secondary.
     */
    public ComposableSwitchLambda(Object primary, Object quaternary, Object tertiary, Function0 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }
}
