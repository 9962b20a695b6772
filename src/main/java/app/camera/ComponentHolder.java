/*
 * Gets a ComponentState from the owner: getState casts the owner's field c to ScreenScope, checks
 * it with Preconditions2.checkNotNull, takes a snapshot, checks that too and returns it.
 */
package app.camera;

import androidx.appcompat.widget.x_2;

import app.util.Preconditions2;

import component.ComponentState;

import screen.ScreenScope;

public final class ComponentHolder {

    public final ComponentHolder self = this;
    public final x_2 owner;

    public ComponentHolder(x_2 owner) {
        this.owner = owner;
    }

    public final ComponentState getState() {
        ScreenScope scope = (ScreenScope) this.owner.c;
        Preconditions2.checkNotNull(scope);
        ComponentState state = scope.snapshot();
        Preconditions2.checkNotNull(state);
        return state;
    }
}
