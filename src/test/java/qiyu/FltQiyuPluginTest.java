package qiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.flt_qiyu.AssetIcons;
import com.joyfun.umalltoday.MainActivity;
import com.joyfun.umalltoday.R;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import host.Dart;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FltQiyuPluginTest {
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void serviceWindowOpensAsSheetWithHeaderAndTheOtherCallsAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine());
        // The after-sales icons come from the Flutter assets.
        assertTrue(AssetIcons.afterSalesIcon != null && AssetIcons.rightArrowIcon != null);

        // Before registerApp the SDK refuses the user, and the refusal reaches Dart.
        assertEquals("error", dart.call("flt_qiyu", "setUserInfo", map("userId", "u1")).kind);
        assertEquals(true, dart.call("flt_qiyu", "registerApp", map("appKey", "k", "appName", "a")).value);
        assertEquals(true, dart.call("flt_qiyu", "setUserInfo", map("userId", "u1", "data", "[]")).value);
        Dart.Reply opened = dart.call("flt_qiyu", "openServiceWindow", map("useSheet", true, "sessionTitle", "Help",
                "source", map("sourceTitle", "t", "sourceUrl", "u", "sourceCustomInfo", "c"),
                "initialMessages", Arrays.asList("hello"), "groupId", 0, "staffId", 0, "robotId", 0,
                "faqTemplateId", 0, "vipLevel", 0,
                "headerInfo", map("title", "Order 42", "desc", "Refund", "cover", "none", "height", 60.0, "type", 1)));
        Dart.idle();

        assertEquals(true, opened.value);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Order 42", ((TextView) sheet.findViewById(R.id.fltqy_headinfo_title)).getText().toString());
        assertEquals("Refund", ((TextView) sheet.findViewById(R.id.fltqy_headinfo_desc)).getText().toString());
        assertTrue(c_2.i().messages.contains("me: hello"));

        sheet.findViewById(R.id.iv_close).performClick();
        Dart.idle();
        String last = dart.received.get(dart.received.size() - 1);
        assertTrue(last, last.contains("customViewOnCatchEvent") && last.contains("sessionClosed"));

        // As an activity, the window's end-session control tells Dart the session closed and finishes it.
        dart.call("flt_qiyu", "openServiceWindow", map("sessionTitle", "Help",
                "source", map("sourceTitle", "t", "sourceUrl", "u", "sourceCustomInfo", "c"),
                "groupId", 0, "staffId", 0, "robotId", 0, "faqTemplateId", 0, "vipLevel", 0));
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity window = Robolectric.buildActivity(ServiceMessageActivity.class, intent).setup().get();
        int before = dart.received.size();
        window.findViewById(R.id.unicorn_end_session).performClick();
        Dart.idle();
        last = dart.received.get(dart.received.size() - 1);
        assertTrue(last, dart.received.size() > before && last.contains("customViewOnCatchEvent") && last.contains("sessionClosed"));
        assertTrue(window.isFinishing());

        assertEquals(true, dart.call("flt_qiyu", "logout", null).value);
        assertEquals(true, dart.call("flt_qiyu", "cleanCache", null).value);
        assertEquals(0, dart.call("flt_qiyu", "getUnreadCount", null).value);
        assertEquals("error", dart.call("flt_qiyu", "openServiceWindow", map("groupId", 0)).kind);
    }
}
