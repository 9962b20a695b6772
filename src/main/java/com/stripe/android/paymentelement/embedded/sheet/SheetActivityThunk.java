/*
 * Wraps four no-argument calls on an EmbeddedSheetActivity as a Function0, with id selecting which
 * one runs.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import kotlin.jvm.functions.Function0;

public final class SheetActivityThunk implements Function0 {
    public final int id;
    public final EmbeddedSheetActivity activity;

    public SheetActivityThunk(EmbeddedSheetActivity embeddedSheetActivity, int id) {
        this.id = id;
        this.activity = embeddedSheetActivity;
    }

    /**
     * Ids 0, 1 and 2 map exactly to isRowSelectionEnabled, currentTopScreen and isProcessing. Any
     * other id, such as 3 or -1, runs createViewModel.
     */
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EmbeddedSheetActivity.isRowSelectionEnabled(this.activity);
            case 1:
                return EmbeddedSheetActivity.currentTopScreen(this.activity);
            case 2:
                return EmbeddedSheetActivity.isProcessing(this.activity);
            default:
                return EmbeddedSheetActivity.createViewModel(this.activity);
        }
    }
}
