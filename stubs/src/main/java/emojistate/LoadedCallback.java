// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package emojistate;

import state.ValueState;

public class LoadedCallback {
    public final ValueState state;
    public final Object owner;

    public LoadedCallback(ValueState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }
}
