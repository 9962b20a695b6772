// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.qiyukf.nimlib.h;

/** A task picked by kind; kind 29 reports a scan error through a barcode handler. */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public k_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((app.bridge.BarcodeHandler) target).publishError("MOBILE_SCANNER_BARCODE_ERROR", (String) payload, null);
        }
    }
}
