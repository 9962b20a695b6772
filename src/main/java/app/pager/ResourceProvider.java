/*
 * Implements j3.o_2 by only storing a final AccountPickerCallbacks reference given at
 * construction.
 */
package app.pager;

public final class ResourceProvider implements j3.o_2 {

    public final AccountPickerCallbacks owner;

    public ResourceProvider(AccountPickerCallbacks owner) {
        this.owner = owner;
    }
}
