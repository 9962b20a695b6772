/*
 * Declares a no-argument callback whose single method, onAction, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface ActionCallback {
    void onAction();
}
