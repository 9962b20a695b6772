/*
 * Drives the activity's account-cancellation bridge over its Flutter channel. A WebView is
 * registered under id 3 with two origin patterns, one exact and one wildcard covering subdomains,
 * and three messages are posted to it. Only the https subdomain message sent with the flag set
 * reaches Dart. The rest checks the refusals: an empty origin list, an id with no WebView, and an
 * unsupported method.
 */
package accountcancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.joyfun.umalltoday.MainActivity;

import host.Dart;
import host.WebViewGlueShadow;

import io.flutter.plugins.webviewflutter.WebViewFlutterAndroidExternalApi;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewGlueShadow.class)
public class AccountCancellationBridgeTest {
    private static final String CHANNEL = MainActivity.ACCOUNT_CANCELLATION_CHANNEL;

    @Test
    public void mainFrameMessagesFromAllowedOriginsReachDart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine());
        WebView webView = new WebView(activity);
        webView.loadUrl("https://umall.example.com/account/cancel");
        // Id 3 is the webViewId that the later channel calls pass through args.
        WebViewFlutterAndroidExternalApi.addWebView(activity.getFlutterEngine(), 3, webView);

        assertEquals(true, dart.call(CHANNEL, "registerGeneral",
                args(3, "origins", Arrays.asList("https://umall.example.com", "https://*.umall.example.com"))).value);
        // The second message is accepted with 1 yet never arrives, since Dart receives only one
        // call. The plain http origin is refused with 0.
        assertEquals(1, SupportLibReflectionUtil.postMessage(webView, "UmallApp", "https://m.umall.example.com", true, "bye"));
        assertEquals(1, SupportLibReflectionUtil.postMessage(webView, "UmallApp", "https://umall.example.com", false, "frame"));
        assertEquals(0, SupportLibReflectionUtil.postMessage(webView, "UmallApp", "http://umall.example.com", true, "http"));
        Dart.idle();

        List<String> received = dart.received;
        assertEquals(1, received.size());
        // Undoes JSON's escaped slashes so the origin and page address can be matched as plain
        // text.
        String call = received.get(0).replace("\\/", "/");
        assertTrue(call, call.startsWith("call " + CHANNEL + "/3 message "));
        assertTrue(call, call.contains("\"message\":\"bye\"")
                && call.contains("\"sourceOrigin\":\"https://m.umall.example.com\"")
                && call.contains("\"url\":\"https://umall.example.com/account/cancel\""));

        assertEquals(false, dart.call(CHANNEL, "registerGeneral", args(3, "origins", Collections.emptyList())).value);
        // register, which takes a single origin, answers false for id 9 because no WebView was
        // added under it.
        assertEquals(false, dart.call(CHANNEL, "register", args(9, "origin", "https://umall.example.com")).value);
        assertEquals("notImplemented", dart.call(CHANNEL, "unregister", args(3, "origin", "x")).kind);
    }

    private static Map<String, Object> args(long id, String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put("webViewId", id);
        map.put(key, value);
        return map;
    }
}
