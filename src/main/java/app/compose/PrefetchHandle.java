/*
 * Declares two calls, prefetch and cancel, for implementers to provide.
 */
package app.compose;

public interface PrefetchHandle {

    public void prefetch();

    public void cancel();
}
