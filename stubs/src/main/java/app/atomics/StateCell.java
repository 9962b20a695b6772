// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.atomics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");
    public volatile Object state;

    public StateCell(Object state) {
        this.state = state;
    }
}
