/*
 * Pairs an AccountPickerCallbacks owner and an enabled flag with a j0_2 that v2.j_2.h builds once
 * from an a0.b_2 wrapping the owner.
 */
package app.pager;

import v2.j0_2;

public final class ViewModelState {

    public final boolean enabled;
    public final AccountPickerCallbacks owner;
    public final j0_2 state;

    public ViewModelState(AccountPickerCallbacks owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
        this.state = v2.j_2.h(new a0.b_2(owner, 7));
    }
}
