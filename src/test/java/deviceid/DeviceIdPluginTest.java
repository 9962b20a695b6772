package deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import clientid.ClientIdManager;

import com.joyfun.umalltoday.MainActivity;

import host.Dart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdPluginTest {
    @Before
    public void forgetTheCachedId() {
        ClientIdManager.clientId = null;
    }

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

    @Test
    public void deviceIdIsTakenFromTheImeiWhenPhoneStateIsGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setImei(0, "356938035643809");
        Dart dart = new Dart(activity.getFlutterEngine());

        Dart.Reply id = dart.call("flt_utdid", "getDeviceId", null);
        Dart.Reply logs = dart.call("flt_utdid", "getDeviceIdLogs", null);

        assertTrue((String) logs.value, ((String) logs.value).contains("ClientId 2-->356938035643809\n"));
        assertEquals(ClientIdManager.encode("356938035643809"), id.value);
    }
}
