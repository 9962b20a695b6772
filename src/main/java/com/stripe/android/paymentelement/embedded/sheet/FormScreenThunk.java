/*
 * Exposes two no-argument actions of an EmbeddedNavigator.Screen.Form as a Function0, chosen by
 * id.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import kotlin.jvm.functions.Function0;

public final class FormScreenThunk implements Function0 {
    public final int id;
    public final EmbeddedNavigator.Screen.Form form;

    public FormScreenThunk(EmbeddedNavigator.Screen.Form form, int id) {
        this.id = id;
        this.form = form;
    }

    /**
     * Id 0 runs invokePrimaryAction and any other id runs invokeSecondaryAction, each on the same
     * stored form.
     */
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EmbeddedNavigator.Screen.Form.invokePrimaryAction(this.form);
            default:
                return EmbeddedNavigator.Screen.Form.invokeSecondaryAction(this.form);
        }
    }
}
