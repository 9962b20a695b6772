/*
 * Sends the {success=true} map built by PolicyGrantCallback.onComplete through that callback's
 * result, then logs the map with a completion label.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class PolicyGrantSuccessReply implements Runnable {
    public final PolicyGrantCallback owner;
    public final HashMap data;

    public PolicyGrantSuccessReply(PolicyGrantCallback owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", "MobSDK.submitPolicyGrantResult onComplete===> " + this.data);
    }
}
