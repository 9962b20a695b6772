/*
 * Combines ExecutorService with AutoCloseable so an executor can be used in try-with-resources.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

public interface AutoCloseableExecutor extends ExecutorService, AutoCloseable {}
