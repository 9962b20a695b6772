/*
 * Marker interface that adds nothing to the StreamSubscriber it extends.
 */
package app.reactive;

import app.reactive.streams.StreamSubscriber;

public interface Scheduler extends StreamSubscriber
{
}
