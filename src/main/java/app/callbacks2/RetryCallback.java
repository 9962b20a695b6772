/*
 * Declares a no-argument callback whose single method, onRetry, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface RetryCallback {
    void onRetry();
}
