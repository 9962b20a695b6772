// Stands in for the UI toolkit's scope owner type (renamed library name): a plain declaration.
package scope;

public interface ScopeOwner {
}
