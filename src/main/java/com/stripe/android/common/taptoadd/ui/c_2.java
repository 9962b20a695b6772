/*
 * Delays one of two fixed calls until invoke supplies its two arguments. Each constructor fixes
 * the target itself: the r_2/String one sets a to 0 and the t0_2/LinkBrand one sets a to 1, so
 * callers never choose a directly.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.model.LinkBrand;

import kotlin.jvm.functions.Function2;

import u4.t0_2;

import v2.p_2;

import z1.r_2;

// Shared two-argument callback: field a selects the target function, c is forwarded as its flags.
public final class c_2 implements Function2 {
    public final int a;
    public final Object d;
    public final long b;
    public final Object e;
    public final int c;

    public c_2(t0_2 first, long value, LinkBrand brand, int changed) {
        this.a = 1;
        this.d = first;
        this.b = value;
        this.e = brand;
        this.c = changed;
    }

    /**
     * The two targets take the stored values in different orders: case 0 passes (d, e, b, c) and
     * the default passes (d, b, e, c). So the String or LinkBrand in e comes before the long for
     * one target and after it for the other.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        Integer number = (Integer) arg;
        switch(this.a) {
            case 0:
                return TapToAddCardKt.b(
                    (r_2)this.d,
                    (String)this.e,
                    this.b,
                    this.c,
                    (p_2)obj,
                    number.intValue()
                );
            default:
                return LinkInlineSignupKt.h(
                    (t0_2)this.d,
                    this.b,
                    (LinkBrand)this.e,
                    this.c,
                    (p_2)obj,
                    number.intValue()
                );
        }
    }

    public c_2(r_2 first, String text, long value, int changed) {
        this.a = 0;
        this.d = first;
        this.e = text;
        this.b = value;
        this.c = changed;
    }
}
