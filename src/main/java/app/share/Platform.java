/*
 * Base for a share platform. The constructor builds a ShareConfig backed by a preferences store,
 * adds an ErrorParser with regexes for code and message fields, and makes sure one shared
 * background worker is started. Authorization is read from that store as a non-empty token plus an
 * expiry check. Clearing wipes the store and re-runs core init.
 */
package app.share;

import android.text.TextUtils;

import compat.TypedHolder;
import app.dispatch6.ShareConfig;
import app.logging.Logger2;
import com.mob.MobSDK;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.onesignal.b_2;

import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class Platform {
    public final ShareConfig client;
    public final Object lock;
    public volatile boolean initialized;
    public final TypedHolder store;
    public final ErrorParser errorParser;
    public static PrivacyPolicyGuard privacyPolicy;
    public volatile boolean enabled;
    public StateListener listener;

    public Platform() {
        lock = new Object();
        initialized = false;

        ShareConfig config = new ShareConfig();
        config.platform = this;
        TypedHolder holder = new TypedHolder(22, false);
        SharePrefrenceHelper helper = new SharePrefrenceHelper(MobSDK.getContext());
        holder.value = helper;
        // Preferences are opened under a fixed name, so every Platform instance reads and writes
        // the same token and expiry entries.
        helper.open("cn_sharesdk_weibodb_default", -1);
        config.store = holder;
        config.load();

        ErrorParser parser = new ErrorParser();
        // Captures the digits after a key such as errorCode or code followed by = or :, ignoring
        // case; for example "errCode: 40001" yields 40001.
        parser.codePattern = Pattern.compile("(?:errorCode|code|errCode|error_code)\\s*[=:]\\s*(\\d+)", Pattern.CASE_INSENSITIVE);
        // Captures a message value up to the next comma or newline; for example "msg=bad token,
        // code=1" yields "bad token".
        parser.messagePattern = Pattern.compile("(?:errorMsg|msg|errorMessage|errMsg|errStr|errorDesc|message)\\s*[=:]\\s*([^,\\n]+)", Pattern.CASE_INSENSITIVE);
        parser.entries = new HashMap<>();
        config.errorParser = parser;

        // Create and start the shared worker only once
        synchronized (BiometricPromptInfo.class) {
            if (BiometricPromptInfo.instance == null) {
                synchronized (BiometricPromptInfo.class) {
                    if (BiometricPromptInfo.instance == null) {
                        BiometricPromptInfo info = new BiometricPromptInfo(0);
                        new b_2(info, 1).start();
                        BiometricPromptInfo.instance = info;
                    }
                }
            }
        }

        client = config;
        store = holder;
        errorParser = parser;
    }

    public final boolean isAuthorized() {
        SharePrefrenceHelper prefs = (SharePrefrenceHelper) ((TypedHolder) client.store).value;
        String token = prefs.getString("token");
        // A missing or empty token means not authorized, whatever the expiry says.
        if (token == null || token.length() <= 0) {
            return false;
        }
        // expiresIn may be stored either as a long or as an int
        long expiresIn = 0;
        try {
            expiresIn = prefs.getLong("expiresIn");
        } catch (Throwable t) {
            try {
                expiresIn = prefs.getInt("expiresIn");
            } catch (Throwable t1) {
            }
        }
        // An expiresIn of 0, which includes the case where neither read succeeds, means the token
        // never expires.
        if (expiresIn == 0) {
            return true;
        }
        long expiresTime = prefs.getLong("expiresTime");
        expiresIn = 0;
        try {
            expiresIn = prefs.getLong("expiresIn");
        } catch (Throwable t) {
            try {
                expiresIn = prefs.getInt("expiresIn");
            } catch (Throwable t1) {
            }
        }
        long now = System.currentTimeMillis();
        // expiresIn is in seconds and expiresTime in milliseconds; for example, expiresTime
        // 1,000,000 with expiresIn 3600 stays valid while now is below 4,600,000.
        if ((1000 * expiresIn) + expiresTime > now) {
            return true;
        }
        return false;
    }

    /**
     * The callback gets Boolean.FALSE when the user id is empty or setting up the request throws;
     * a sent request is answered through a HashAndFormatHelper.
     */
    public final void fetchUserInfo(final ResultCallback2 callback) {
        try {
            String userIdToQuery = null;
            if (TextUtils.isEmpty(userIdToQuery)) {
                callback.onResult(Boolean.FALSE);
                return;
            }
            DH.requester(MobSDK.getContext())
                .getPInfoForce(true, userIdToQuery, 0)
                .request(new HashAndFormatHelper(this, callback));
        } catch (Throwable t) {
            callback.onResult(Boolean.FALSE);
        }
    }

    public final void clearAuthorization() {
        ((SharePrefrenceHelper) ((TypedHolder) client.store).value).clear();
        try {
            // Init runs after the stored credentials are wiped; if it fails, the failure is only
            // logged.
            ShareSdkCore.init();
        } catch (Throwable t) {
            Logger2.getInstance().log(t, "ShareSDK removeCookieOnAuthorize catch ", new Object[0]);
        }
    }

    /**
     * The listener is stored on the config's parser, which LoggingAuthListener also resets to its
     * wrapped listener on each callback.
     */
    public final void setAuthListener(PlatformActionListener listener) {
        ((ErrorParser) client.errorParser).listener = listener;
    }
}
