/*
 * Runs the completion reply for an AuthorizeCallback: it builds {state=1}, sends it through the
 * callback's result and logs it. Any throwable raised here is logged rather than rethrown.
 */
package share;

import android.util.Log;

import java.util.HashMap;

public final class AuthorizeCompleteTask implements Runnable {
    public final AuthorizeCallback plugin;

    public AuthorizeCompleteTask(AuthorizeCallback plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        try {
            HashMap data = new HashMap();
            data.put("state", 1);
            this.plugin.result.success(data);
            Log.e("SHARESDK", "doAuthorize onComplete" + "()===> " + data);
        } catch (Throwable e) {
            Log.e("SHARESDK", "doAuthorize onComplete" + "() catch===> " + e);
        }
    }
}
