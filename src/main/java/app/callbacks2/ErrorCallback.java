/*
 * Declares a no-argument callback whose single method, onError, takes no details.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface ErrorCallback {
    void onError();
}
