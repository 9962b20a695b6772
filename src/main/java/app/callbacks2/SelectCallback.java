/*
 * Declares a no-argument callback whose single method, onSelect, returns nothing.
 */
package app.callbacks2;

/**
 * 无参回调接口
 */
public interface SelectCallback {
    void onSelect();
}
