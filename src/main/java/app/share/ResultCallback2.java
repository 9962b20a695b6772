/*
 * Single-method callback for an untyped result, such as the Boolean.FALSE from
 * Platform.fetchUserInfo.
 */
package app.share;

public interface ResultCallback2 {
    public void onResult(Object result);
}
