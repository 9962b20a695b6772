/*
 * ExecutorService that never runs anything. It reports itself as already shut down and terminated.
 * execute drops the task, the submit and invokeAny methods return null, and invokeAll and
 * shutdownNow return new empty lists.
 */
package app.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class StubExecutorService implements ExecutorService, AutoCloseable {
    @Override
    public final void execute(Runnable runnable) {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return new ArrayList<>();
    }

    @Override
    public final boolean isShutdown() {
        // Reports shutdown from the start, so callers that check this before submitting will skip
        // submitting.
        return true;
    }

    @Override
    public final boolean isTerminated() {
        return true;
    }

    @Override
    public final boolean awaitTermination(long l, TimeUnit timeUnit) {
        // Returns true at once, whatever the timeout.
        return true;
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        // Callers get a null Future, so calling get or cancel on the result throws
        // NullPointerException.
        return null;
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T t) {
        return null;
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return null;
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) {
        // An empty list is returned regardless of how many tasks were passed in.
        return new ArrayList<>();
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit) {
        return new ArrayList<>();
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) {
        return null;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit) {
        return null;
    }

    @Override
    public final void close() {
        ForkJoinPool.commonPool();
    }
}
