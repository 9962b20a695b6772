// Stands in for the payments UI's account-picker callbacks (renamed library name): a plain declaration.
package app.pager;

public class AccountPickerCallbacks {
    public static final ec.l_2 SAVER = new ec.l_2();

    public final int firstIndex;
    public final int firstOffset;

    public AccountPickerCallbacks(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }
}
