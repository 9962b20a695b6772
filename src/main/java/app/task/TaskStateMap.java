/*
 * Maps TaskState ordinals to fixed case numbers: RUNNING to 1 and FINISHED to 2, while PENDING
 * stays 0. A missing constant is skipped.
 */
package app.task;

public abstract class TaskStateMap {

    // Ordinal lookup used by switches over TaskState.
    public static final int[] $SwitchMap$app$task$TaskState = new int[TaskState.values().length];

    static {
        try {
            $SwitchMap$app$task$TaskState[TaskState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$task$TaskState[TaskState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
