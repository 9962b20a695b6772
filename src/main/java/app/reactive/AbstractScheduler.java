/*
 * Base scheduler that is also Disposable; subclasses implement delayed scheduling, and
 * scheduleDirect builds on it.
 */
package app.reactive;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable
{
    public void scheduleDirect(final Runnable runnable) {
        // Schedules with zero delay and discards the returned Disposable.
        schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }
    
    public abstract Disposable schedule(final Runnable runnable, final long delay, final TimeUnit unit);
}
