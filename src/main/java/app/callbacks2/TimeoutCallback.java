/*
 * Declares a no-argument callback whose single method, onTimeout, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface TimeoutCallback {
    void onTimeout();
}
