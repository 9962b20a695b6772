/*
 * Callbacks for a platform action that finishes, or fails with an error code.
 */
package app.share;

public interface PlatformActionListener {
    public void onComplete(Platform platform);
    public void onError(int what, Throwable error, Platform platform);
}
