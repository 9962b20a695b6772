/*
 * Sends the error map that AuthorizeHandler.onError prepared through the handler's result, then
 * logs it; the map goes out as given, unchanged.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class AuthorizeErrorReply implements Runnable {
    public final AuthorizeHandler owner;
    public final HashMap data;

    public AuthorizeErrorReply(AuthorizeHandler owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", " onError===> " + this.data);
    }
}
