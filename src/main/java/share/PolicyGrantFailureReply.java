/*
 * Sends the {success=false} map built by PolicyGrantCallback.onFailure through that callback's
 * result, then logs it; the map carries no error text.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class PolicyGrantFailureReply implements Runnable {
    public final PolicyGrantCallback owner;
    public final HashMap data;

    public PolicyGrantFailureReply(PolicyGrantCallback owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.result.success(this.data);
        Log.e("SHARESDK", "MobSDK.submitPolicyGrantResult onFailure===> " + this.data);
    }
}
