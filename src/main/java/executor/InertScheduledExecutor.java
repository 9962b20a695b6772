/*
 * A ScheduledExecutorService that never runs submitted work: execute and shutdown do nothing, and
 * every submit and invokeAny returns null. The mode fixed at construction decides everything else.
 * Mode 0 reports itself as running and returns null from scheduling, invokeAll and shutdownNow.
 * Any other mode reports shutdown and termination, returns empty lists and hands out a new
 * StubScheduledFuture per scheduling call. Since nothing changes state after construction, these
 * answers never change.
 */
package executor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.stub.StubScheduledFuture;

public final class InertScheduledExecutor implements ScheduledExecutorService, AutoCloseable {
    // 0: never terminates and hands out nothing; any other value: already terminated, hands out empty results
    public final int mode;

    public InertScheduledExecutor(int i) {
        mode = i;
    }

    /**
     * The timeout is ignored and the answer is immediate; in mode 0 it is false, so a caller that
     * loops until it returns true never stops.
     */
    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void close() {
        switch (mode) {
            case 0: {
                ForkJoinPool forkJoinPool = ForkJoinPool.commonPool();
                if (!forkJoinPool.equals(this)) {
                    // This mode never reports termination, so waiting for it never ends
                    while (true) {
                    }
                }
                return;
            }
            default:
                ForkJoinPool.commonPool();
                return;
        }
    }

    /**
     * The runnable is dropped without running.
     */
    @Override
    public final void execute(Runnable runnable) {
    }

    @Override
    public final List invokeAll(Collection collection) {
        switch (mode) {
            case 0:
                // Mode 0 returns null rather than a list, so callers have to check before
                // iterating.
                return null;
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Object invokeAny(Collection collection) {
        // Null in both modes, since no task is ever run to produce a result.
        return null;
    }

    @Override
    public final boolean isShutdown() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                // A new StubScheduledFuture is built on each call, and the callable is never run.
                return new StubScheduledFuture();
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                return new StubScheduledFuture();
        }
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                return new StubScheduledFuture();
        }
    }

    /**
     * Does not change mode, so isShutdown keeps its constructed answer; in mode 0 it still returns
     * false after shutdown().
     */
    @Override
    public final void shutdown() {
    }

    @Override
    public final List shutdownNow() {
        switch (mode) {
            case 0:
                return null;
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Future submit(Callable callable) {
        // Null in every mode, so calling get() on the returned value throws NullPointerException
        // at the caller.
        return null;
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return null;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                return new StubScheduledFuture();
        }
    }

    @Override
    public final Future submit(Runnable runnable) {
        return null;
    }

    private final void drain() {
    }

    private final void dispatch(Runnable runnable) {
    }

    private final void dispatchDelayed(Runnable runnable) {
    }

    private final void reset() {
    }

}
