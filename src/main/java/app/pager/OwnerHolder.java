/*
 * A Holder that only keeps a final AccountPickerCallbacks reference given at construction.
 */
package app.pager;

public final class OwnerHolder implements Holder {

    public final AccountPickerCallbacks owner;

    public OwnerHolder(AccountPickerCallbacks owner) {
        this.owner = owner;
    }
}
