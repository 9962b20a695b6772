// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package tasks;

public class TaskCompletion {
    public final Object lock = new Object();
    public boolean completed;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
            lock.notifyAll();
        }
        dispatchCompletion();
        return true;
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            lock.notifyAll();
        }
        dispatchCompletion();
        return true;
    }

    public void dispatchCompletion() {
    }
}
