/*
 * Declares a no-argument callback whose single method, onCompletion, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface CompletionCallback {
    void onCompletion();
}
