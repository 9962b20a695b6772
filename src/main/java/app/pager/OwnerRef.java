/*
 * A plain class that keeps a final AccountPickerCallbacks reference and implements no interface.
 */
package app.pager;

public final class OwnerRef {

    public final AccountPickerCallbacks owner;

    public OwnerRef(AccountPickerCallbacks owner) {
        this.owner = owner;
    }
}
