// Stands in for the library's place callback type (renamed library name): a plain declaration.
package app.place;

public interface PlaceCallback {
}
