/*
 * Packs six stored values into a three-argument Kotlin function; invoke appends its three call
 * arguments to them and forwards the lot to the target selector picks. The dedicated constructors
 * fix selector at 1, 2 or 3 and place each argument in the field its case reads, while the general
 * constructor takes selector explicitly and is the only way to build selectors 0 and 4. Field
 * names do not track argument positions: each case reads first to sixth in its own order.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.uicore.elements.OTPElement;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import o3.m_2;

import v2.g1_2;
import v2.l3_2;

import yx.d0_2;

import z1.s1_2;

// Dispatches to one of several composables, chosen by selector.
public final class NfcScreenFunction3 implements Function3 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared before fourth, and its position in each call varies: fifth is passed fifth in cases
     * 0 and 4, fourth in case 1, third in case 2 and second in case 3.
     */
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;

    /**
     * Fixes selector at 1; the q3.o_2 goes into fifth and the l3_2 into fourth, and case 1 reads
     * fifth before fourth, so ButtonKt.g receives them in the same order as this constructor's
     * parameters.
     */
    public NfcScreenFunction3(FinancialConnectionsButton.Size first, i5.c_2 second, Function3 third, q3.o_2 fifth, l3_2 fourth, g1_2 sixth) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the fields to what its target takes, so a wrapper built with mismatched
        // values fails with ClassCastException at invoke; any selector other than 0 to 3 goes to
        // WalletScreenKt.b, which expects Function1 values in third through sixth.
        switch (selector) {
            case 0:
                // The first call argument's expected type differs by case: z1.t_2 here, s1_2 in
                // case 1 and z1.x_2 in cases 2 to 4.
                return NfcCoilLayoutKt.f(((TapZone) this.first), ((NfcScanningStatus) this.second), ((DeviceRotation) this.third), ((l3_2) this.fourth), ((Function0) this.fifth), ((Function0) this.sixth), ((z1.t_2) obj), ((v2.p_2) obj2), ((Integer) obj3).intValue());
            case 1:
                return ButtonKt.g(((FinancialConnectionsButton.Size) this.first), ((i5.c_2) this.second), ((Function3) this.third), ((q3.o_2) this.fifth), ((l3_2) this.fourth), ((g1_2) this.sixth), ((s1_2) obj), ((v2.p_2) obj2), ((Integer) obj3).intValue());
            case 2:
                return PaymentMethodScreenKt.d(((PaymentMethodState) this.first), ((m_2) this.second), ((Function0) this.fifth), ((Function0) this.sixth), ((String) this.third), ((Function1) this.fourth), ((z1.x_2) obj), ((v2.p_2) obj2), ((Integer) obj3).intValue());
            case 3:
                return VerificationBodyKt.l(((VerificationViewState) this.first), ((Function0) this.fifth), ((Function0) this.sixth), ((OTPElement) this.second), ((o3.b0_2) this.third), ((Function0) this.fourth), ((z1.x_2) obj), ((v2.p_2) obj2), ((Integer) obj3).intValue());
            default:
                return WalletScreenKt.b(((ConsumerPaymentDetails.PaymentDetails) this.first), ((d0_2) this.second), ((Function1) this.third), ((Function1) this.fourth), ((Function1) this.fifth), ((Function1) this.sixth), ((z1.x_2) obj), ((v2.p_2) obj2), ((Integer) obj3).intValue());
        }
    }

    /**
     * The only constructor that takes selector as a parameter, and so the only route to selectors
     * 0 and 4; fifth and sixth must be Kotlin Function values, which fits the two Function0 reads
     * of case 0 and the Function1 reads of case 4.
     */
    public NfcScreenFunction3(Object first, Object second, Object third, Object fourth, Function fifth, Function sixth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes selector at 2; the String is kept in third and the Function1 in fourth, so case 2 can
     * pass them after the two Function0 values held in fifth and sixth.
     */
    public NfcScreenFunction3(PaymentMethodState first, m_2 second, Function0 fifth, Function0 sixth, String third, Function1 fourth) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes selector at 3; second, third and fourth hold the OTPElement, the o3.b0_2 and a
     * Function0, which case 3 passes after the two Function0 values in fifth and sixth.
     */
    public NfcScreenFunction3(VerificationViewState first, Function0 fifth, Function0 sixth, OTPElement second, o3.b0_2 third, Function0 fourth) {
        this.selector = 3;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
