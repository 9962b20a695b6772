// Stands in for the reactive library's subscriber type (renamed library name): a plain declaration.
package app.reactive.streams;

public interface StreamSubscriber {
}
