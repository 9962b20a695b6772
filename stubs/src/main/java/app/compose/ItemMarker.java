// Stands in for the list library's item marker type (renamed library name): a plain declaration.
package app.compose;

public interface ItemMarker {
}
