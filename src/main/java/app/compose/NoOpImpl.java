/*
 * Implements ItemMarker with no members of its own, adding no behavior.
 */
package app.compose;

public final class NoOpImpl
implements ItemMarker {
}
