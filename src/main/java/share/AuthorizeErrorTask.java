/*
 * Delivers the error map built by AuthorizeCallback.onError (state 2 with nested error text)
 * through that callback's result, then logs the map.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class AuthorizeErrorTask implements Runnable {
    public final AuthorizeCallback owner;
    public final HashMap data;

    public AuthorizeErrorTask(AuthorizeCallback owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", "doAuthorize onError" + "()===> " + this.data);
    }
}
