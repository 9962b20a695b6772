/*
 * Checks each method of the app channel through a Dart test double, then checks validateApk
 * against APK files built in a temporary folder. The signature MD5 the channel reports for the app
 * is kept and compared with the one returned for a valid APK. Each rejection is identified by its
 * reason string.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.joyfun.umalltoday.MainActivity;

import host.ApkArchiveShadow;
import host.ApkSigning;
import host.Dart;
import host.DeviceSetup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApkArchiveShadow.class)
public class AppChannelHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String CHANNEL = MainActivity.APP_CHANNEL;

    @Test
    public void answersEachMethodAndChecksApks() throws Exception {
        // Applied before the activity is built, so the values the channel reports are already in
        // place when it starts.
        DeviceSetup.apply(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine());

        assertEquals("vivo", dart.call(CHANNEL, "getFlavorConfiguration", null).value);
        String md5 = (String) dart.call(CHANNEL, "getSignatureMD5", null).value;
        assertNotNull(md5);
        assertEquals(Boolean.FALSE, dart.call(CHANNEL, "canRequestPackageInstalls", null).value);
        assertEquals(System.getProperty("http.agent"), dart.call(CHANNEL, "getHttpUserAgent", null).value);
        assertEquals("com.android.webview", ((Map<?, ?>) dart.call(CHANNEL, "getAndroidWebViewInfo", null).value).get("packageName"));

        // one file, rewritten between checks: each check reads it as it is then
        File dir = folder.getRoot();
        // The last makeApk argument decides whether the APK is signed like the app. With the app's
        // package, true gives a valid APK with the same MD5 and false gives signature_mismatch. A
        // different package gives package_mismatch.
        Map<?, ?> same = validate(dart, ApkSigning.makeApk(dir, "update.apk", activity.getPackageName(), true).getPath());
        assertEquals(Boolean.TRUE, same.get("valid"));
        assertEquals(md5, same.get("signatureMD5"));
        assertEquals("signature_mismatch", validate(dart, ApkSigning.makeApk(dir, "update.apk", activity.getPackageName(), false).getPath()).get("reason"));
        assertEquals("package_mismatch", validate(dart, ApkSigning.makeApk(dir, "update.apk", "com.example.other", true).getPath()).get("reason"));
        // An empty path fails as empty_path, while a path that names no file fails as
        // invalid_package.
        assertEquals("empty_path", validate(dart, "").get("reason"));
        Map<?, ?> missing = validate(dart, new File(dir, "missing.apk").getPath());
        assertFalse((Boolean) missing.get("valid"));
        assertEquals("invalid_package", missing.get("reason"));
        assertEquals("notImplemented", dart.call(CHANNEL, "other", null).kind);
    }

    /**
     * Map.of rejects a null path with a NullPointerException, so callers pass an empty string
     * instead.
     */
    private static Map<?, ?> validate(Dart dart, String path) {
        return (Map<?, ?>) dart.call(CHANNEL, "validateApk", Map.of("path", path)).value;
    }
}
