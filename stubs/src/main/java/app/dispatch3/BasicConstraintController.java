// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.dispatch3;

import app.trackers.Trackers;
import settings.WorkSpec;

public class BasicConstraintController extends ConstraintController {
    public final int kind;

    public BasicConstraintController(Trackers.Tracker tracker) {
        this(tracker, 0);
    }

    public BasicConstraintController(Trackers.Tracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return false;
    }

    @Override
    public boolean isConstrained(Object state) {
        return Boolean.FALSE.equals(state);
    }
}
