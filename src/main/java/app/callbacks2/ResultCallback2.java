/*
 * Declares a no-argument callback whose single method, onResult, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface ResultCallback2 {
    void onResult();
}
