/*
 * Mutable prefetch bookkeeping: a host lambda, a queue built with capacity argument 10, first and
 * last indices, a count and a request.
 */
package app.compose;

import buffers.BoundedQueue;
import app.pager.ActionLambda;

public final class PrefetchState {
    public final ActionLambda host;
    public final BoundedQueue queue;
    public int firstIndex;
    public int lastIndex;
    public int count;
    public androidx.work.v_2 request;

    public PrefetchState(ActionLambda actionLambda) {
        this.host = actionLambda;
        this.queue = new BoundedQueue(10);
        // Both indices start at -1, below any valid index, while count starts at 0.
        this.firstIndex = -1;
        this.lastIndex = -1;
    }
}
