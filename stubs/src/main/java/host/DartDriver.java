// The start of a run: MainActivity under Robolectric (the Android host here), driven by a script of
// channel traffic that this class plays as the Dart side. One command a line, '#' starts a comment:
//   call <channel> <method> [json arguments]   a method call; prints its reply
//   listen <channel> [json arguments]          subscribe to an event channel; events print as they come
//   cancel <channel>                           end that subscription
//   view <viewType> <viewId> [json params]     create a platform view, as Dart's platform view does
//   answer <method> <json>                     the reply Dart gives when native code calls <method>
//   timeout <ms>                               how long a call waits for its reply (default 15000)
//   wait <ms>                                  let real time pass (threads, servers)
//   advance <ms>                               move the main looper's clock on (delayed work)
//   screenshot <file.png>                      draw the current activity to a PNG file
//   apk <file> <package> <app|other>           make an APK for the run in ${APKS}, signed with the app's
//                                              certificate or another one (host.ApkSigning)
// Usage: mvn -q test-compile exec:exec -Dscript=<file>
package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.joyfun.umalltoday.MainActivity;

import io.flutter.plugin.platform.PlatformView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public final class DartDriver {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("driver failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Run {
        @Test
        public void run() throws Exception {
            String script = System.getProperty("script");
            List<String> lines = Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
            File apks = Files.createTempDirectory("apks").toFile();
            DeviceSetup.apply(RuntimeEnvironment.getApplication());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            Dart dart = new Dart(activity.getFlutterEngine());
            dart.printer = System.out::println;
            Dart.idle();
            for (String raw : lines) {
                String line = raw.trim().replace("${APKS}", apks.getPath());
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] part = line.split("\\s+", 4);
                switch (part[0]) {
                    case "call":
                        print(dart.call(part[1], part[2], part.length > 3 ? Json.read(part[3]) : null));
                        break;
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
                    case "screenshot":
                        screenshot(activity, part[1]);
                        System.out.println("< screenshot " + part[1]);
                        break;
                    case "apk":
                        ApkSigning.makeApk(activity, apks, part[1], part[2], "app".equals(part[3]));
                        System.out.println("< apk " + part[1]);
                        break;
                    default:
                        System.out.println("< unknown command " + part[0]);
                }
            }
            Dart.waitFor(200);
            controller.pause().stop().destroy();
        }

        private static String rest(String line, int words) {
            String[] part = line.split("\\s+", words + 1);
            return part.length > words ? part[words] : null;
        }

        private static void print(Dart.Reply reply) {
            System.out.println("< " + (reply == null ? "no reply" : reply.toString()));
        }

        private static void screenshot(Activity activity, String file) throws Exception {
            View root = activity.getWindow().getDecorView();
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
