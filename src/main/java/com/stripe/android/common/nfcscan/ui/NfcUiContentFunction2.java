/*
 * Carries two stored objects and two ints as a two-argument Kotlin function; invoke casts the pair
 * to the types its selected target takes and calls it with them, then changed, changedBits, the
 * first call argument cast to v2.p_2 and the second unboxed from Integer. The two constructors
 * differ in parameter order, so a caller must know which slot, ownerA or ownerB, each case reads.
 * Seventeen targets are reachable: sixteen numbered cases and a default.
 */
package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.financialconnections.ui.theme.ThemeKt;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.model.PaymentMethodMessagePromotion;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.ShimmerEffectKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.ui.core.elements.PaymentMethodMessageHeaderUIKt;
import com.stripe.android.uicore.SectionStyle;

import i5.f_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Dispatches to one of several composables, chosen by selector.
public final class NfcUiContentFunction2 implements Function2 {
    public final int selector;
    /**
     * Usually cast to j3.q_2, but cases 3, 4 and 5 treat it as a Function2 value instead.
     */
    public final Object ownerB;
    /**
     * Holds the case-specific state object; in cases 7 and 11 it holds a Function3 or Function2
     * instead, with the j3.q_2 kept in ownerB.
     */
    public final Object ownerA;
    /**
     * Like changedBits, passed unchanged after the two owners on every call; neither constructor
     * checks its value.
     */
    public final int changed;
    public final int changedBits;

    /**
     * Places modifier, typed j3.q_2, in ownerB and owner in ownerA, matching the cases that cast
     * ownerB to j3.q_2.
     */
    public NfcUiContentFunction2(int changed, int changedBits, int selector, j3.q_2 modifier, Object owner) {
        this.selector = selector;
        this.ownerB = modifier;
        this.ownerA = owner;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Targets do not all take the pair in one order: cases 6, 7, 10 and 11 pass ownerB first
        // and ownerA second, while every other case passes ownerA first. Selector 16, or any value
        // outside 0 to 15, runs LinkMenuKt.c.
        switch (selector) {
            case 0:
                return ErrorBannerKt.b(((ResolvableString) this.ownerA), ((j3.q_2) this.ownerB), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 1:
                return CustomerSheetScreenKt.g((CustomerSheetViewState.UpdatePaymentMethod) this.ownerA, (j3.q_2) this.ownerB, this.changed, this.changedBits, (v2.p_2) obj, ((Integer) obj2).intValue());
            case 2:
                return SharedPartnerAuthKt.h(((OauthPrepane) this.ownerA), ((j3.q_2) this.ownerB), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 3:
                // Cases 3 and 5 both cast ownerA to a theme-related type and ownerB to Function2;
                // they differ only in target, ThemeKt from the financial connections theme package
                // here and ThemeKt from the link theme package in case 5.
                return ThemeKt.b((Theme) this.ownerA, (Function2) this.ownerB, this.changed, this.changedBits, (v2.p_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ColorKt.a(((SectionStyle) this.ownerA), ((Function2) this.ownerB), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 5:
                return com.stripe.android.link.theme.ThemeKt.e(((LinkAppearance.State) this.ownerA), ((Function2) this.ownerB), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 6:
                return LinkLoadingScreenKt.a((j3.q_2) this.ownerB, ((f_2) this.ownerA), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 7:
                return ScrollableTopLevelColumnKt.a((j3.q_2) this.ownerB, (Function3) this.ownerA, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 8:
                return PollingScreenKt.a(((PollingViewModel) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 9:
                return AddPaymentMethodKt.b(((AddPaymentMethodInteractor) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 10:
                return GooglePayButtonKt.d((j3.q_2) this.ownerB, ((PrimaryButton.State) this.ownerA), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 11:
                return ShimmerEffectKt.a((j3.q_2) this.ownerB, (Function2) this.ownerA, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 12:
                return PaymentMethodVerticalLayoutUIKt.b(((PaymentMethodVerticalLayoutInteractor) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 13:
                return AuBecsDebitMandateElementUIKt.a(((AuBecsDebitMandateTextElement) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 14:
                return MandateTextUIKt.a(((MandateTextElement) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            case 15:
                return PaymentMethodMessageHeaderUIKt.a(((PaymentMethodMessagePromotion) this.ownerA), (j3.q_2) this.ownerB, this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
            default:
                return LinkMenuKt.c(((LinkMenuItem) this.ownerA), ((j3.q_2) this.ownerB), this.changed, this.changedBits, ((v2.p_2) obj), ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes owner before content with the two ints split around them; for example new
     * NfcUiContentFunction2(0, theme, body, 0, 3) stores theme in ownerA and body in ownerB, which
     * case 3 passes to ThemeKt.b. Unlike the other constructor, content is typed Object, so it can
     * hold the Function2 that cases 3 to 5 read from ownerB.
     */
    public NfcUiContentFunction2(int changed, Object owner, Object content, int changedBits, int selector) {
        this.selector = selector;
        this.ownerA = owner;
        this.ownerB = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }
}
