// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
