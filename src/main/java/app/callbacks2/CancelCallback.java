/*
 * Declares a no-argument callback whose single method, onCancel, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface CancelCallback {
    void onCancel();
}
