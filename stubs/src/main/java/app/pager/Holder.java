// Stands in for the payments UI's holder type (renamed library name): a plain declaration.
package app.pager;

public interface Holder {
}
