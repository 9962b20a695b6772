// Stands in for the lifecycle library's lock object (renamed library name).
package lifecycle;

public final class Lock {
}
