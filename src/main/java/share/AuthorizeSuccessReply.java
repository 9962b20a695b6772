/*
 * Delivers the {state=1} map from AuthorizeHandler.onComplete through the handler's result, then
 * logs it; the map is sent unchanged.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class AuthorizeSuccessReply implements Runnable {
    public final AuthorizeHandler owner;
    public final HashMap data;

    public AuthorizeSuccessReply(AuthorizeHandler owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", " onComplete===> " + this.data);
    }
}
