// Stands in for the UI toolkit's slot table (renamed library name): a plain declaration.
package app.compose;

public class SlotTable {
}
