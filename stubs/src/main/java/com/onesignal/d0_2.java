// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.onesignal;

public class d0_2 implements Runnable {
    public final Object callbacks;
    public final int state;
    public final Object error;

    public d0_2(Object callbacks, int state, Object error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
