// Stands in for the library's cancellation token (renamed library name): a plain declaration.
package app.observer;

public interface CancellationToken {
}
