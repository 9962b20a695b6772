/*
 * Runs a task inline when the caller is the thread stored in mainThread, and otherwise queues it
 * on one lazily created single-thread executor built from THREAD_FACTORY. The executor is created
 * under the class lock, so concurrent first posts share one instance, and each post raises
 * pendingTasks.
 */
package app.thread;

import app.factory.IndexedThreadFactory;
import app.task.WrappedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * 单线程调度器
 * 
 * 在调度线程上直接执行任务，否则提交到单线程执行器
 */
public final class MainThreadPoster extends Thread
{
    /** 日志记录器 */
    public static final Logger LOG = Logger.getLogger(MainThreadPoster.class.getName());
    
    /** 线程工厂 */
    public static final IndexedThreadFactory THREAD_FACTORY = new IndexedThreadFactory(2);
    /** 调度线程实例 */
    public static MainThreadPoster mainThread;
    /** 执行器服务 */
    public static ExecutorService executor;
    /** 已提交任务计数 */
    public static int pendingTasks = 0;
    
    /**
     * 执行任务：当前线程为调度线程时直接运行，否则提交到执行器
     * @param task 任务
     */
    public static void runOnUiThread(Runnable task) {
        // While mainThread is null no thread matches, so every task goes to the executor.
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            postToExecutor(task);
        }
    }
    
    /**
     * 提交任务到执行器
     * @param task 任务
     */
    public static void postToExecutor(Runnable task) {
        Executor service;
        // The lock covers the counter and the lazy creation; execute is called only after the lock
        // is released.
        synchronized (MainThreadPoster.class) {
            ++pendingTasks;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(THREAD_FACTORY);
            }
            service = executor;
        }
        // The task is submitted inside a WrappedRunnable tagged 1, not run directly.
        service.execute(new WrappedRunnable(task, 1));
    }
    
    public MainThreadPoster(Runnable target) {
        super(target);
    }
}
