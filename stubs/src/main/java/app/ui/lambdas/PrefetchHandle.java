// Stands in for the UI toolkit's placeable (renamed library name): a plain declaration.
package app.ui.lambdas;

public abstract class PrefetchHandle {
}
