// Stands in for the UI toolkit's composable slot (renamed library name): a plain declaration.
package slots;

public interface ComposableSlot {
}
