// Stands in for the upload library's scheduler type (renamed library name): a plain declaration.
package scheduling;

public interface PrefetchScheduler {
}
