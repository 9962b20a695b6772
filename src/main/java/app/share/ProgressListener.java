/*
 * Callbacks to continue or stop an ongoing operation, or to report an error in it.
 */
package app.share;

public interface ProgressListener {
    public void onContinue();
    public void onStop();
    public void onError(Throwable error);
}
