// Stands in for the scene library's restore result (renamed library name): a plain declaration.
package restore;

public interface RestoreResult {
}
