// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.dispatch3;

import app.trackers.Trackers;
import settings.WorkSpec;

public abstract class ConstraintController {
    public final Trackers.Tracker tracker;

    protected ConstraintController(Trackers.Tracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object state);
}
