package biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.joyfun.umalltoday.MainActivity;

import host.Dart;
import host.keystore.BiometricDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricDevice.class)
public class PaymentSecurityPluginTest {
    private static final String CHANNEL = "umall/balance_payment_security";
    private static final String KEY = "umall_balance_" + "0123456789abcdef".repeat(4);
    private static final String PAYLOAD = "cGF5IDEwLjAw";
    private Dart dart;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine());
        BiometricDevice.setUp();
    }

    private Dart.Reply call(String method, String suffix, boolean biometric) {
        Map<String, Object> args = new HashMap<>();
        args.put("alias", KEY + suffix);
        args.put("biometric", biometric);
        args.put("payload", PAYLOAD);
        args.put("reason", "Confirm the payment");
        return dart.call(CHANNEL, method, args);
    }

    private static boolean verifies(Object publicKey, Object signature) throws Exception {
        Signature check = Signature.getInstance("SHA256withECDSA");
        check.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode((String) publicKey))));
        check.update(Base64.getDecoder().decode(PAYLOAD));
        return check.verify(Base64.getDecoder().decode((String) signature));
    }

    @Test
    public void keysAreMadeSignedWithAndWithoutThePromptAndDeleted() throws Exception {
        assertEquals(true, dart.call(CHANNEL, "available", null).value);
        assertEquals(false, call("hasKey", "_biometric", true).value);
        Object biometricKey = call("publicKey", "_biometric", true).value;
        assertEquals(biometricKey, call("publicKey", "_biometric", true).value);
        assertEquals(true, call("hasKey", "_biometric", true).value);

        BiometricDevice.act("succeed");
        assertTrue(verifies(biometricKey, call("sign", "_biometric", true).value));
        assertTrue(verifies(call("publicKey", "_device", false).value, call("sign", "_device", false).value));
        BiometricDevice.act("cancel");
        assertEquals("CANCELED", call("sign", "_biometric", true).code);

        assertNull(call("deleteKey", "_biometric", true).value);
        assertEquals(false, call("hasKey", "_biometric", true).value);
        assertEquals("KEY_MISSING", call("sign", "_biometric", true).code);
    }

    @Test
    public void promptsGoOneAtATimeAndKeysFollowTheirRules() {
        Object key = call("publicKey", "_biometric", true).value;
        assertEquals("KEY_UNAVAILABLE", call("publicKey", "_device", true).code);
        assertEquals("KEY_UNAVAILABLE", dart.call(CHANNEL, "hasKey", Map.of("alias", "umall_balance_1_device")).code);

        dart.timeoutMs = 300;
        assertNull(call("sign", "_biometric", true));
        assertEquals("UNAVAILABLE", call("sign", "_biometric", true).code);
        assertNull(dart.call(CHANNEL, "cancel", null).value);
        BiometricDevice.act("fail");
        assertEquals("BIOMETRIC_FAILED", call("sign", "_biometric", true).code);
        BiometricDevice.act("fallback");
        assertEquals("CANCELED", call("sign", "_biometric", true).code);
        assertEquals("PASSWORD_FALLBACK", dart.call(CHANNEL, "sign", Map.of("alias", KEY + "_biometric",
                "biometric", true, "payload", PAYLOAD, "reason", "Pay", "passwordFallbackLabel", "Use password")).code);

        // A new enrollment: publicKey makes a fresh key, sign drops the invalidated one
        BiometricDevice.act("enroll");
        assertNotEquals(key, call("publicKey", "_biometric", true).value);
        BiometricDevice.act("enroll");
        assertEquals("KEY_INVALIDATED", call("sign", "_biometric", true).code);
        assertEquals(false, call("hasKey", "_biometric", true).value);
    }
}
