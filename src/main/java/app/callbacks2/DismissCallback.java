/*
 * Declares a no-argument callback whose single method, onDismiss, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface DismissCallback {
    void onDismiss();
}
