/*
 * Wraps one of fourteen one-argument calls as a no-argument Function0. The constructor fixes kind
 * and the Function1, and invoke() passes that stored function to the call that kind selects and
 * returns its result.
 */
package com.stripe.android.customersheet.ui;

import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction0 implements Function0 {
    // Selects which call invoke() makes
    public final int kind;
    /**
     * Passed unchanged to whichever call is chosen; this class never invokes it itself.
     */
    public final Function1 function;

    public SwitchFunction0(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 7 go to CustomerSheetScreenKt, 8 and 9 to WalletScreenKt, 10 and 11 to
        // BacsMandateConfirmationFormKt, and 12 plus every other value to CvcRecollectionScreenKt.
        switch (this.kind) {
            case 0:
                return CustomerSheetScreenKt.o(this.function);
            case 1:
                return CustomerSheetScreenKt.r(this.function);
            case 2:
                return CustomerSheetScreenKt.q(this.function);
            case 3:
                return CustomerSheetScreenKt.j(this.function);
            case 4:
                return CustomerSheetScreenKt.k(this.function);
            case 5:
                return CustomerSheetScreenKt.h(this.function);
            case 6:
                return CustomerSheetScreenKt.m(this.function);
            case 7:
                return CustomerSheetScreenKt.c(this.function);
            case 8:
                return WalletScreenKt.m(this.function);
            case 9:
                return WalletScreenKt.j(this.function);
            case 10:
                return BacsMandateConfirmationFormKt.e(this.function);
            case 11:
                return BacsMandateConfirmationFormKt.b(this.function);
            case 12:
                return CvcRecollectionScreenKt.a(this.function);
            // Catches kind 13 and also any out-of-range value such as -1 or 99, so an unexpected
            // kind still calls h instead of failing.
            default:
                return CvcRecollectionScreenKt.h(this.function);
        }
    }
}
