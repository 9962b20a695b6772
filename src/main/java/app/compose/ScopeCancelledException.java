/*
 * A CancellationException that records an integer reason and the CancellationToken it belongs to,
 * both fixed at construction.
 */
package app.compose;

import java.util.concurrent.CancellationException;

import app.observer.CancellationToken;

public final class ScopeCancelledException extends CancellationException {
    public final int reason;
    public final CancellationToken owner;

    public ScopeCancelledException(int reason, CancellationToken cancellationToken) {
        this.reason = reason;
        this.owner = cancellationToken;
    }
}
