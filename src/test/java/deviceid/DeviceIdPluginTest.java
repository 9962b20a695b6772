package deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.joyfun.umalltoday.MainActivity;

import host.Dart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdPluginTest {
    @Test
    public void deviceIdIsGeneratedOnceAndLogged() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dart dart = new Dart(activity.getFlutterEngine());

        Dart.Reply first = dart.call("flt_utdid", "getDeviceId", null);
        Dart.Reply second = dart.call("flt_utdid", "getDeviceId", null);
        Dart.Reply logs = dart.call("flt_utdid", "getDeviceIdLogs", null);

        assertEquals("success", first.kind);
        assertTrue(((String) first.value).matches("[0-9a-f]{32}"));
        assertEquals(first.value, second.value);
        assertTrue(((String) logs.value).endsWith("ClientId -->" + first.value));
        assertEquals(first.value, activity.getSharedPreferences("AUCLENT", 0).getString("client_id_2", null));
        assertEquals("notImplemented", dart.call("flt_utdid", "other", null).kind);
    }
}
