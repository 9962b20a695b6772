/*
 * Lists five strategies for items produced faster than consumed.
 */
package app.reactive;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST;
}
