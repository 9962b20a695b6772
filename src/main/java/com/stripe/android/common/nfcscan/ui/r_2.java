/*
 * Wraps two argument objects and an int into one Function2 whose invoke forwards to one of 29
 * numbered targets or a default, chosen by field a. The constructor stores the objects in c and d,
 * the int in b and the selector in a. invoke casts c and d back to the types its branch expects,
 * casts p0 to v2.p_2 and unboxes p1, then returns whatever the target returns. Type agreement
 * between a and the stored objects is checked only when invoke runs, so a wrong pairing surfaces
 * as a ClassCastException at call time.
 */
package com.stripe.android.common.nfcscan.ui;

import androidx.lifecycle.f0_2;

import com.stripe.android.common.nfcscan.NfcScanningViewState;
import com.stripe.android.common.taptoadd.TapToAddImageRepository;
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.common.taptoadd.ui.TapToAddThemeKt;
import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.elements.ece.ExpressCheckoutElementContentKt;
import com.stripe.android.elements.ece.ExpressCheckoutElementInteractor;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.AddNewAccount;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator;
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.components.BottomSheetKt;
import com.stripe.android.financialconnections.ui.components.ScaffoldKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.sdui.BulletUI;
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;

import app.flow2.z1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import v2.l3_2;

/**
 * Immutable once built: its four final fields are set once and read only by invoke.
 */
public final class r_2 implements Function2 {
    /**
     * Cases 0 through 28 each name a target. Any other value, such as 29 or -1, goes to the
     * default branch, which calls TopAppBarKt.d.
     */
    public final int a;
    /**
     * Every branch reads this slot as its first argument.
     */
    public final Object c;
    /**
     * Every branch reads this slot as its second argument.
     */
    public final Object d;
    /**
     * Unlike q_2, every branch here passes this value unchanged, placed between the two stored
     * objects and p0.
     */
    public final int b;

    /**
     * Takes classId without any check, so an unknown id is not rejected here and is only routed to
     * the default branch when invoke runs.
     */
    public r_2(Object first, Object second, int changed, int classId) {
        a = classId;
        c = first;
        d = second;
        b = changed;
    }

    // Dispatches to the composable selected by the class id in field a.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts before calling, so an id paired with the wrong argument types fails
        // here with ClassCastException rather than inside the target.
        switch (a) {
            case 0:
                {
                    NfcScanningStatus status = (NfcScanningStatus) this.c;
                    l3_2 stateValue = (l3_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    // Unboxing p1 throws NullPointerException on null before the target runs.
                    int intValue = (Integer) p1;
                    // Every branch follows the same argument order: c, d, b, then p0 and the
                    // unboxed p1.
                    return NfcCoilLayoutKt.e(status, stateValue, b, composer, intValue);
                }
            case 1:
                {
                    NfcScanningViewState viewState = (NfcScanningViewState) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The handler in d is a Function1, so the object stored second must be a
                    // Function1 for id 1, and likewise for ids 3, 4, 15 to 18, 23 and 24.
                    return NfcScanningScreenKt.g(viewState, handler, b, composer, intValue);
                }
            case 2:
                {
                    CardBrand cardBrand = (CardBrand) this.c;
                    String text = (String) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddCardKt.a(cardBrand, text, b, composer, intValue);
                }
            case 3:
                {
                    z1_2 flow = (z1_2) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddLayoutKt.d(flow, handler, b, composer, intValue);
                }
            case 4:
                {
                    TapToAddNavigator.Screen screen = (TapToAddNavigator.Screen) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Ids 3 and 4 both call into TapToAddLayoutKt with a Function1 second, but id
                    // 3 expects an app.flow2.z1_2 in c and id 4 a TapToAddNavigator.Screen.
                    return TapToAddLayoutKt.i(screen, handler, b, composer, intValue);
                }
            case 5:
                {
                    TapToAddNavigator.Screen screen = (TapToAddNavigator.Screen) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Accepts any TapToAddNavigator.Screen, while ids 6 through 10 require one
                    // specific nested type in c. A Screen of another nested type stored under id 6
                    // passes construction but fails this cast.
                    return TapToAddNavigator.Screen.a(screen, scope, b, composer, intValue);
                }
            case 6:
                {
                    TapToAddNavigator.Screen.CardAdded screen = (TapToAddNavigator.Screen.CardAdded) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Ids 5 through 10 share the layout of a screen in c and a z1.x_2 in d, and
                    // each calls a static method on the screen's own type with the screen as its
                    // first argument.
                    return TapToAddNavigator.Screen.CardAdded.g(screen, scope, b, composer, intValue);
                }
            case 7:
                {
                    TapToAddNavigator.Screen.Collecting screen = (TapToAddNavigator.Screen.Collecting) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddNavigator.Screen.Collecting.b(screen, scope, b, composer, intValue);
                }
            case 8:
                {
                    TapToAddNavigator.Screen.Confirmation screen = (TapToAddNavigator.Screen.Confirmation) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddNavigator.Screen.Confirmation.j(screen, scope, b, composer, intValue);
                }
            case 9:
                {
                    TapToAddNavigator.Screen.Delay screen = (TapToAddNavigator.Screen.Delay) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddNavigator.Screen.Delay.b(screen, scope, b, composer, intValue);
                }
            case 10:
                {
                    TapToAddNavigator.Screen.Error screen = (TapToAddNavigator.Screen.Error) this.c;
                    z1.x_2 scope = (z1.x_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TapToAddNavigator.Screen.Error.b(screen, scope, b, composer, intValue);
                }
            case 11:
                {
                    TapToAddImageRepository imageRepository = (TapToAddImageRepository) this.c;
                    Function2 content = (Function2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Ids 11, 13, 26, 27 and 28 carry a content function as the second object. Its
                    // arity differs by target: Function2 here and for 26 and 27, Function4 for 13,
                    // and Function3 for 28.
                    return TapToAddThemeKt.a(imageRepository, content, b, composer, intValue);
                }
            case 12:
                {
                    String text = (String) this.c;
                    PaymentElementCallbacks callbacks = (PaymentElementCallbacks) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return PaymentElementComposeKt.a(text, callbacks, b, composer, intValue);
                }
            case 13:
                {
                    ExpressCheckoutElementInteractor interactor = (ExpressCheckoutElementInteractor) this.c;
                    Function4 content = (Function4) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The Function4 cast checks only the interface, not the parameter types, which
                    // are checked only when the target calls it.
                    return ExpressCheckoutElementContentKt.e(interactor, content, b, composer, intValue);
                }
            case 14:
                {
                    AccountNoneEligibleForPaymentMethodError error = (AccountNoneEligibleForPaymentMethodError) this.c;
                    Function0 callback = (Function0) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The callback is a Function0 here, unlike the Function1 handlers of ids 15 to
                    // 18.
                    return ErrorContentKt.o(error, callback, b, composer, intValue);
                }
            case 15:
                {
                    BulletUI bullet = (BulletUI) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return ListItemKt.a(bullet, handler, b, composer, intValue);
                }
            case 16:
                {
                    TextResource textResource = (TextResource) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return ModalBottomSheetContentKt.f(textResource, handler, b, composer, intValue);
                }
            case 17:
                {
                    // The raw List cast checks only that c is a List. Its elements are not checked
                    // until the target reads them.
                    List items = (List) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return ModalBottomSheetContentKt.k(items, handler, b, composer, intValue);
                }
            case 18:
                {
                    TextResource.Text text = (TextResource.Text) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Ids 16 and 18 both pass text first, but id 18 requires the TextResource.Text
                    // subtype, while id 16 accepts any TextResource.
                    return ModalBottomSheetContentKt.m(text, handler, b, composer, intValue);
                }
            case 19:
                {
                    j3.q_2 modifier = (j3.q_2) this.c;
                    String text = (String) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The order is reversed compared with id 2: the modifier is the first object
                    // and the string the second.
                    return SharedPartnerAuthKt.j(modifier, text, b, composer, intValue);
                }
            case 20:
                {
                    Function1 handler = (Function1) this.c;
                    FinancialConnectionsColors colors = (FinancialConnectionsColors) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The handler is in c and the colors in d, the reverse of ids such as 15 to
                    // 18, where the handler is the second object. Building with them swapped
                    // throws ClassCastException on invoke.
                    return InstitutionPickerScreenKt.H(handler, colors, b, composer, intValue);
                }
            case 21:
                {
                    Function0 callback = (Function0) this.c;
                    AddNewAccount addNewAccount = (AddNewAccount) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Like id 20, the function comes first here: a Function0 in c and the
                    // AddNewAccount in d.
                    return LinkAccountPickerScreenKt.j(callback, addNewAccount, b, composer, intValue);
                }
            case 22:
                {
                    NetworkingLinkSignupState.Payload payload = (NetworkingLinkSignupState.Payload) this.c;
                    o3.b0_2 focusTarget = (o3.b0_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Id 22 is the only branch that passes an o3.b0_2 as its second argument.
                    return NetworkingLinkSignupScreenKt.w(payload, focusTarget, b, composer, intValue);
                }
            case 23:
                {
                    NetworkingLinkVerificationState state = (NetworkingLinkVerificationState) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return NetworkingLinkVerificationScreenKt.d(state, handler, b, composer, intValue);
                }
            case 24:
                {
                    Async async = (Async) this.c;
                    Function1 handler = (Function1) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return ResetScreenKt.b(async, handler, b, composer, intValue);
                }
            case 25:
                {
                    Destination destination = (Destination) this.c;
                    ga.j_2 backStackEntry = (ga.j_2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Calls a static method on Destination and passes the destination itself as
                    // the first argument, followed by the ga.j_2 value from d.
                    return Destination.d(destination, backStackEntry, b, composer, intValue);
                }
            case 26:
                {
                    f0_2 lifecycleSource = (f0_2) this.c;
                    Function2 content = (Function2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // The androidx.lifecycle.f0_2 value from c goes first, with the content
                    // Function2 from d after it.
                    return BackstackSafeContentKt.a(lifecycleSource, content, b, composer, intValue);
                }
            case 27:
                {
                    BottomSheetNavigator navigator = (BottomSheetNavigator) this.c;
                    Function2 content = (Function2) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Same shape as id 26, with a BottomSheetNavigator in c.
                    return BottomSheetKt.a(navigator, content, b, composer, intValue);
                }
            case 28:
                {
                    Function2 topBar = (Function2) this.c;
                    Function3 content = (Function3) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    // Both slots hold functions here: a Function2 in c and a Function3 in d,
                    // passed in that order.
                    return ScaffoldKt.a(topBar, content, b, composer, intValue);
                }
            default:
                {
                    // The fallback for every id outside 0 to 28, so any object built with such an
                    // id must hold a TopAppBarState in c and a Function0 in d, or invoke fails on
                    // these casts.
                    TopAppBarState state = (TopAppBarState) this.c;
                    Function0 callback = (Function0) this.d;
                    v2.p_2 composer = (v2.p_2) p0;
                    int intValue = (Integer) p1;
                    return TopAppBarKt.d(state, callback, b, composer, intValue);
                }
        }
    }
}
