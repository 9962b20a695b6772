package app.task;

/**
 * Order is PENDING, RUNNING, FINISHED. Kind 0 in DispatchRunnable sets FINISHED.
 */
public enum TaskState {
    /**
     * 等待
     */
    PENDING,
    /**
     * 运行中
     */
    RUNNING,
    /**
     * 结束
     */
    FINISHED;

}
