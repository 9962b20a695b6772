/*
 * Abstract factory whose subclasses return a new AbstractScheduler from createWorker.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerSupplier
{
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }
    
    public abstract AbstractScheduler createWorker();
}
