/*
 * Packs the arguments of one of five composable calls so they can be run later as a Function2 of a
 * Composer and a boxed int. Each call takes a flag, up to five objects, the changed bits and a
 * defaults mask. Three typed constructors fix kinds 0, 1 and 2, while the generic one takes kind
 * as a parameter and serves 3 and any other value. invoke() casts each slot back to the type the
 * chosen case expects and returns the callee's result.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonState;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.ui.PaymentMethodFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.elements.menu.MenuKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import modifier.ComposeModifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

import node.LayoutNode;

import layout.ColumnScope;

public final class SwitchFunction2Wide implements Function2 {
    // Selects which composable call invoke() makes
    public final int kind;
    /**
     * Slot types vary by kind; the case bodies and constructors must agree on which object goes
     * where.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    /**
     * Forwarded unchanged to every callee, next to changed.
     */
    public final int defaultFlags;

    public SwitchFunction2Wide(CustomerSheetViewState customerSheetViewState, boolean flag, ComposeModifier composeModifier, Function1 firstCallback, Function1 secondCallback, UserFacingLogger userFacingLogger, int changed, int defaultFlags) {
        this.kind = 0;
        this.first = customerSheetViewState;
        this.flag = flag;
        this.second = composeModifier;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.fifth = userFacingLogger;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1. onClick is stored in third and the modifier in second, the slots case 1 reads,
     * so parameter order and slot order differ.
     */
    public SwitchFunction2Wide(LinkButtonState state, boolean flag, Function0 onClick, ComposeModifier composeModifier, LinkBrand brand, PaymentSheet.ButtonThemes.LinkButtonTheme theme, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = state;
        this.flag = flag;
        this.third = onClick;
        this.second = composeModifier;
        this.fourth = brand;
        this.fifth = theme;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic constructor for kinds 3 and up. fifth is typed only as Function: case 3 casts it to
     * Function2 while the default casts it to Function3, so the kind must match the lambda passed.
     */
    public SwitchFunction2Wide(Object first, Object second, boolean flag, Object third, Object fourth, Function fifth, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 2 with a scattered layout: formArgs in fourth, the callback in third, the
     * incentive list in fifth and the modifier in second, mirrored exactly by case 2's casts.
     */
    public SwitchFunction2Wide(String paymentMethodType, FormArguments formArgs, boolean flag, Function1 onFormFieldValuesChanged, List paymentMethodIncentive, ComposeModifier modifier, int changed, int defaultFlags) {
        this.kind = 2;
        this.first = paymentMethodType;
        this.fourth = formArgs;
        this.flag = flag;
        this.third = onFormFieldValuesChanged;
        this.fifth = paymentMethodIncentive;
        this.second = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls CustomerSheetScreenKt.a, 1 calls LinkButtonKt.h, 2 calls
        // PaymentMethodFormKt.a, 3 calls PaymentMethodEmbeddedLayoutUIKt.t, and every other value
        // calls MenuKt.e. A slot of the wrong type throws ClassCastException, and a null obj2
        // throws on unboxing.
        switch (this.kind) {
            case 0:
                // The only case without local variables. Arguments are passed in slot order:
                // first, flag, then second to fifth.
                return CustomerSheetScreenKt.a((CustomerSheetViewState) this.first, this.flag, (ComposeModifier) this.second, (Function1) this.third, (Function1) this.fourth, (UserFacingLogger) this.fifth, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1: {
                LinkButtonState state = (LinkButtonState) this.first;
                Function0 onClick = (Function0) this.third;
                ComposeModifier composeModifier = (ComposeModifier) this.second;
                LinkBrand brand = (LinkBrand) this.fourth;
                PaymentSheet.ButtonThemes.LinkButtonTheme theme = (PaymentSheet.ButtonThemes.LinkButtonTheme) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LinkButtonKt.h(state, this.flag, onClick, composeModifier, brand, theme, this.changed, this.defaultFlags, composer, intValue);
            }
            case 2: {
                String paymentMethodType = (String) this.first;
                FormArguments formArgs = (FormArguments) this.fourth;
                Function1 onFormFieldValuesChanged = (Function1) this.third;
                List paymentMethodIncentive = (List) this.fifth;
                ComposeModifier modifier = (ComposeModifier) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PaymentMethodFormKt.a(paymentMethodType, formArgs, this.flag, onFormFieldValuesChanged, paymentMethodIncentive, modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            case 3: {
                List selectionItems = (List) this.first;
                PaymentMethodVerticalLayoutInteractor.Selection selection = (PaymentMethodVerticalLayoutInteractor.Selection) this.second;
                StripeImageLoader imageLoader = (StripeImageLoader) this.third;
                PaymentSheet.Appearance.Embedded embeddedAppearance = (PaymentSheet.Appearance.Embedded) this.fourth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // flag sits third here, after the selection items and the selection, as it does in
                // case 2.
                return PaymentMethodEmbeddedLayoutUIKt.t(selectionItems, selection, this.flag, imageLoader, embeddedAppearance, content, this.changed, this.defaultFlags, composer, intValue);
            }
            // Reached for kind 4 and any out-of-range value, for example -1.
            default: {
                Function0 action = (Function0) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                ColumnScope contents = (ColumnScope) this.third;
                LayoutNode menu = (LayoutNode) this.fourth;
                Function3 textBox = (Function3) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here the modifier comes before flag, third holds a ColumnScope and fourth holds
                // a LayoutNode.
                return MenuKt.e(action, modifier, this.flag, contents, menu, textBox, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
