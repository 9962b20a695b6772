/*
 * Supplies a value from the owner's lazy holder, chosen by kind. Kind 0 passes the holder's key
 * through owner.factory. Any other kind returns the holder's session field directly.
 */
package app.camera;

import app.timing2.TimingSession;

import holders.Lazy;

import providers.AutocompleteState;

public final class LazyProvider implements AutocompleteState {

    public final int kind;
    public final AnnotatedString owner;

    public LazyProvider(AnnotatedString owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        Object results;
        switch (this.kind) {
            case 0:
                AnnotatedString owner = this.owner;
                Object value = ((Lazy) owner.lazy.getValue()).key;
                // If the factory returns something other than a TimingSession, this cast throws
                // ClassCastException.
                results = (TimingSession) owner.factory.invoke(value);
                break;
            default:
                results = ((Lazy) this.owner.lazy.getValue()).session;
                break;
        }
        return results;
    }
}
