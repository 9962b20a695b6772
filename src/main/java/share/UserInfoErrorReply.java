/*
 * Sends the state-2 error map built by UserInfoHandler.onError through the handler's result, then
 * logs it; the map is not altered.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class UserInfoErrorReply implements Runnable {
    public final UserInfoHandler owner;
    public final HashMap data;

    public UserInfoErrorReply(UserInfoHandler owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", "doUserInfo onError" + this.data);
    }
}
