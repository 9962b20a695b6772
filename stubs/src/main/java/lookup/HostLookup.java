// Stands in for the transfer library's host lookup type (renamed library name): a plain declaration.
package lookup;

public interface HostLookup {
}
