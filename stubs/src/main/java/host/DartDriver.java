// The start of a run: MainActivity under Robolectric (the Android host here), driven by a script of
// channel traffic that this class plays as the Dart side. One command a line, '#' starts a comment:
//   call <channel> <method> [json arguments]   a method call; prints its reply ("$reply" in the arguments
//                                              stands for the value of the previous call's reply)
//   listen <channel> [json arguments]          subscribe to an event channel; events print as they come
//   cancel <channel>                           end that subscription
//   view <viewType> <viewId> [json params]     create a platform view, as Dart's platform view does
//   answer <method> <json>                     the reply Dart gives when native code calls <method>
//   timeout <ms>                               how long a call waits for its reply (default 15000)
//   wait <ms>                                  let real time pass (threads, servers)
//   advance <ms>                               move the main looper's clock on (delayed work)
//   location <lat> <lng>                       the device's location fix (location permission granted)
//   biometric <what>                           what the user does at the next biometric prompts:
//                                              succeed, fail, cancel, fallback, none; or enroll
//   keep <name>                                remember the last call's reply value under a name
//   verify <publicKey> <payload> <signature>   check a kept SHA256withECDSA signature (Base64 X.509
//                                              key and signature kept by name, payload in Base64)
//   screenshot <file.png>                      draw the window on top (a started activity, a dialog, else
//                                              the activity) to a PNG file
//   tap <id name>                              click the view of that id in the window on top
//   webview <id> <url>                         a WebView that Dart's webview plugin made, showing url
//   jspost <id> <object> <origin> main|frame <message>   a page script in the WebView's main frame (or
//                                              a subframe) of origin posts message to the injected object
//   apk <file> <package> <app|other>           make an APK for the run in ${APKS}, signed with the app's
//                                              certificate or another one (host.ApkSigning); ${NAME} stands
//                                              for the environment setting NAME
//   voice-server                               the voice server stand-in, started before MainActivity when the
//                                              script holds this line, so every SDK config points at it
//   invite <json>                              have that server call a user ({"to","by":"socket"|"push"|"pending"}); a
//                                              push's data map goes to processPushPayload, as the app's push handler does;
//                                              "pending" leaves it waiting in preferences "age" ms old, as the push
//                                              service does when no engine runs
// Usage: mvn -q test-compile exec:exec -Dscript=<file>
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.joyfun.umalltoday.MainActivity;

import host.keystore.BiometricDevice;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugins.webviewflutter.WebViewFlutterAndroidExternalApi;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

public final class DartDriver {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("driver failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = {BiometricDevice.class, WebViewGlueShadow.class, ApkArchiveShadow.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Run {
        @Test
        public void run() throws Exception {
            String script = System.getProperty("script");
            List<String> lines = Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
            File apks = Files.createTempDirectory("apks").toFile();
            VoiceServer server = lines.stream().anyMatch(l -> l.trim().equals("voice-server")) ? new VoiceServer(System.out::println) : null;
            DeviceSetup.apply(RuntimeEnvironment.getApplication());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            Dart dart = new Dart(activity.getFlutterEngine());
            dart.printer = System.out::println;
            BiometricDevice.setUp();
            Map<String, Object> kept = new HashMap<>();
            Dart.Reply last = null;
            Dart.idle();
            for (String raw : lines) {
                String line = raw.trim().replace("${APKS}", apks.getPath());
                for (Map.Entry<String, String> setting : System.getenv().entrySet()) {
                    line = line.replace("${" + setting.getKey() + "}", setting.getValue());
                }
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] part = line.split("\\s+", 4);
                switch (part[0]) {
                    case "call": {
                        String args = part.length > 3 ? part[3].replace("\"$reply\"", Json.write(last == null ? null : last.value)) : null;
                        last = dart.call(part[1], part[2], args != null ? Json.read(args) : null);
                        print(last);
                        top(activity);
                        break;
                    }
                    case "listen":
                        print(dart.listen(part[1], Json.read(rest(line, 2))));
                        break;
                    case "cancel":
                        print(dart.cancel(part[1]));
                        break;
                    case "view": {
                        Object params = part.length > 3 ? Json.read(part[3]) : null;
                        PlatformView view = activity.getFlutterEngine().platformViewRegistry
                                .createView(activity, part[1], Integer.parseInt(part[2]), params);
                        View child = view == null ? null : view.getView();
                        if (child != null) {
                            ViewGroup content = activity.findViewById(android.R.id.content);
                            ((ViewGroup) content.getChildAt(0)).addView(child);
                        }
                        Dart.idle();
                        System.out.println("< view " + part[2] + " " + (child == null ? "none" : child.getClass().getSimpleName()));
                        break;
                    }
                    case "answer":
                        dart.answers.put(part[1], Json.read(rest(line, 2)));
                        break;
                    case "timeout":
                        dart.timeoutMs = Long.parseLong(part[1]);
                        break;
                    case "wait":
                        Dart.waitFor(Long.parseLong(part[1]));
                        break;
                    case "advance":
                        Dart.advance(Long.parseLong(part[1]));
                        break;
                    case "location":
                        Dart.location(activity, Double.parseDouble(part[1]), Double.parseDouble(part[2]));
                        break;
                    case "screenshot":
                        screenshot(top(activity), part[1]);
                        System.out.println("< screenshot " + part[1]);
                        break;
                    case "biometric":
                        BiometricDevice.act(part[1]);
                        break;
                    case "keep":
                        kept.put(part[1], last == null ? null : last.value);
                        break;
                    case "verify":
                        System.out.println("< verified " + verify((String) kept.get(part[1]), part[2], (String) kept.get(part[3])));
                        break;
                    case "webview": {
                        WebView webView = new WebView(activity);
                        webView.loadUrl(part[2]);
                        WebViewFlutterAndroidExternalApi.addWebView(activity.getFlutterEngine(), Long.parseLong(part[1]), webView);
                        System.out.println("< webview " + part[1] + " " + part[2]);
                        break;
                    }
                    case "jspost": {
                        String[] post = line.split("\\s+", 6);
                        WebView webView = WebViewFlutterAndroidExternalApi.getWebView(activity.getFlutterEngine(), Long.parseLong(post[1]));
                        int delivered = webView == null ? 0
                                : SupportLibReflectionUtil.postMessage(webView, post[2], post[3], post[4].equals("main"), post[5]);
                        Dart.idle();
                        System.out.println("< posted to " + delivered + " listener(s)");
                        break;
                    }
                    case "apk":
                        ApkSigning.makeApk(apks, part[1], part[2], "app".equals(part[3]));
                        System.out.println("< apk " + part[1]);
                        break;
                    case "tap": {
                        View target = top(activity).findViewById(activity.getResources().getIdentifier(part[1], "id", activity.getPackageName()));
                        System.out.println("< tap " + part[1] + (target != null && target.performClick() ? "" : ": nothing to tap"));
                        Dart.idle();
                        break;
                    }
                    case "voice-server":
                        System.out.println("< voice server at " + server.url);
                        break;
                    case "invite": {
                        Map<Object, Object> invite = new HashMap<>((Map<?, ?>) Json.read(rest(line, 1)));
                        // a waiting push is one that the server sent by push
                        boolean pending = "pending".equals(invite.get("by"));
                        if (pending) {
                            invite.put("by", "push");
                        }
                        Map<?, ?> reply = (Map<?, ?>) Json.read(server.request("POST", "/test/invite", Json.write(invite)));
                        System.out.println("< " + Json.write(reply));
                        if (pending) {
                            long age = ((Number) invite.get("age")).longValue();
                            activity.getSharedPreferences("solvidor_voice", 0).edit().putString("pending_push", reply.get("data").toString())
                                    .putLong("pending_push_time", System.currentTimeMillis() - age).commit();
                            System.out.println("< push waiting, " + age + " ms old");
                        } else if (reply.get("data") != null) {
                            print(dart.call("com.example.solvidor_voice/methods", "processPushPayload", Map.of("payload", reply.get("data"))));
                        }
                        break;
                    }
                    default:
                        System.out.println("< unknown command " + part[0]);
                }
            }
            Dart.waitFor(200);
            if (started != null) {
                started.pause().stop().destroy();
            }
            controller.pause().stop().destroy();
            if (server != null) {
                server.stop();
            }
        }

        private static String rest(String line, int words) {
            String[] part = line.split("\\s+", words + 1);
            return part.length > words ? part[words] : null;
        }

        private static boolean verify(String publicKey, String payload, String signature) throws Exception {
            Signature check = Signature.getInstance("SHA256withECDSA");
            check.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            check.update(Base64.getDecoder().decode(payload));
            return check.verify(Base64.getDecoder().decode(signature));
        }

        private static void print(Dart.Reply reply) {
            System.out.println("< " + (reply == null ? "no reply" : reply.toString()));
        }

        /** An activity the app started, brought up as Android would, while it is not finished. */
        private static ActivityController<? extends Activity> started;

        /** The window on top: an activity the app started (or a dialog over it), else the dialog shown last that still shows, else the activity. */
        private static View top(Activity activity) throws Exception {
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                Dart.idle();
            }
            Dialog dialog = null;
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing()) {
                    dialog = shown;
                }
            }
            if (started != null && !started.get().isFinishing() && !(dialog != null && over(dialog.getContext(), started.get()))) {
                return started.get().getWindow().getDecorView();
            }
            return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        }

        /** Whether a dialog of this context shows over the activity (the context is it or wraps it). */
        private static boolean over(Context context, Activity activity) {
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context == activity;
        }

        private static void screenshot(View root, String file) throws Exception {
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
