// Stands in for the library's lazy value holder (renamed library name): its initializer field.
package lazyinit;

public class LazyHolder {
    public Object initializer;
}
