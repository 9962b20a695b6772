/*
 * A shared PrefetchHandle whose prefetch and cancel both do nothing, with a shared NoOpImpl
 * session beside it.
 */
package app.compose;

public final class NoOpCallback implements PrefetchHandle {

    public static final NoOpCallback INSTANCE = new NoOpCallback();
    public static final NoOpImpl NO_OP_SESSION = new NoOpImpl();

    @Override
    public void prefetch() {}

    @Override
    public void cancel() {}
}
