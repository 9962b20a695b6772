// Stands in for the payments UI's account-picker callbacks (renamed library name): a plain declaration.
package app.pager;

public interface AccountPickerCallbacks {
}
