/*
 * ScheduledFuture that never completes. It has zero delay, is never done or cancelled, refuses
 * cancel, and both get methods throw ExecutionException wrapping UnsupportedOperationException.
 */
package app.stub;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StubScheduledFuture implements ScheduledFuture {
    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-Delayed argument. Otherwise every
        // comparison returns 0, ranking this future equal to any other.
        Delayed d = (Delayed) obj;
        return 0;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // cancel always fails, so isCancelled stays false.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final Object get() throws ExecutionException {
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }
}
