/*
 * Packs eleven unrelated four-argument targets into one Function4, chosen by classId. Cases 0 to 9
 * cast their Object arguments to the types each target expects and call static methods in express
 * checkout, financial connections, Link, payment sheet and address code. The default case builds a
 * ContextScope instead. Nothing is captured besides classId, so one instance can be invoked
 * repeatedly with different arguments.
 */
package com.stripe.android.elements.ece;

import android.content.Context;

import app.pager.PickerContent;

import b5.PrefetchScheduler;

import com.stripe.android.financialconnections.features.accountpicker.ComposableSingletons$AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.ComposableSingletons$LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.navigation.bottomsheet.ComposableSingletons$BottomSheetNavigationKt;
import com.stripe.android.link.ui.ComposableSingletons$LinkContentKt;
import com.stripe.android.model.Address;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.addresselement.ComposableSingletons$AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.ui.ComposableSingletons$CardArtImageKt;
import com.stripe.android.paymentsheet.ui.ComposableSingletons$PaymentSheetScreenKt;

import ga.AddressElementViewModel;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import r1.AnimatedContentScope;

import r2.ContextScope;
import r2.ScopeOwner;

import v2.Composer;

import v3.ImageOptions;

import z1.CoilLayoutState;
import z1.ComposeBoxScope;

public final class ExpressCheckoutContentLambda implements Function4 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    public ExpressCheckoutContentLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$ExpressCheckoutElementContentKt.a((ExpressButton.GooglePay) obj, (Function0) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                // Arguments are swapped here: the second invoke argument is unboxed to an int and
                // passed first, and the first is cast to PickerContent. Case 2 does the same.
                return ComposableSingletons$AccountPickerScreenKt.a(((Integer) obj2).intValue(), (PickerContent) obj, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return ComposableSingletons$LinkAccountPickerScreenKt.a(((Integer) obj2).intValue(), (PickerContent) obj, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                // Here obj2 becomes the first target argument and obj the second, the reverse of
                // case 4 below.
                return ComposableSingletons$BottomSheetNavigationKt.a((AddressElementViewModel) obj2, (ComposeBoxScope) obj, (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                return ComposableSingletons$LinkContentKt.a((AnimatedContentScope) obj, (AddressElementViewModel) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 5:
                // Unlike most cases, this one takes no Composer. obj, obj3 and obj4 are unboxed
                // booleans, so a null in any of them throws NullPointerException.
                return SavedPaymentMethodMutator.g(((Boolean) obj).booleanValue(), (List) obj2, ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue());
            case 6:
                return ComposableSingletons$AutocompleteScreenKt.a(((Boolean) obj).booleanValue(), (Function0) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 7:
                // Also takes no Composer: three Strings and an Address pass straight through
                // without unboxing.
                return USBankAccountFormViewModel.e((String) obj, (String) obj2, (String) obj3, (Address) obj4);
            case 8:
                return ComposableSingletons$CardArtImageKt.c((CoilLayoutState) obj, (ImageOptions) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 9:
                return ComposableSingletons$PaymentSheetScreenKt.a((AnimatedContentScope) obj, (WalletsProcessingState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // Any classId outside 0 to 9, such as 10 or -1, builds a new ContextScope from the
                // four arguments.
                return new ContextScope((CoroutineContext) obj, (Context) obj2, (ScopeOwner) obj3, (PrefetchScheduler) obj4);
        }
    }
}
