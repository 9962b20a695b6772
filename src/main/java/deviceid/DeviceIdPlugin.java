/*
 * Answers two calls on the "flt_utdid" channel: "getDeviceId" returns a client id, and
 * "getDeviceIdLogs" returns the trace text kept in ClientIdManager.logs. The id is taken from the
 * static ClientIdManager.clientId if set, then from the "client_id_2" preference. Failing both, a
 * fresh value is derived through a chain of fallbacks: optional OAID, IMEI/MEID/device id, serial,
 * ANDROID_ID, ClientIdManager.getFallbackId(), the Wi-Fi MAC, and finally a hash built from Build
 * fields and system properties. The derived value is passed through ClientIdManager.encode, then
 * written to both the static field and preferences, so later calls return it without deriving
 * again. The Activity from the ActivityAware callbacks serves as the Context for every lookup.
 */
package deviceid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import clientid.ClientIdManager;
import clientid.OaidFetcher;

import compat.PermissionCompat;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;

import util.HashCodeKt;

public class DeviceIdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Non-null only between an attach and a detach callback; getDeviceId uses it as its Context
     * and fails with NO_ACTIVITY while it is null.
     */
    public Activity activity;
    /**
     * Kept so onDetachedFromEngine can unregister this handler.
     */
    public MethodChannel channel;

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The channel name must match the one used on the Dart side, or calls never reach this
        // handler.
        MethodChannel methodChannel = new MethodChannel(binding.getBinaryMessenger(), "flt_utdid");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Reuses the normal attach path, so the Activity recreated after a configuration change
        // replaces the old one.
        onAttachedToActivity(binding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // Cleared so a destroyed Activity is never used as a Context before reattachment.
        this.activity = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        MethodChannel methodChannel = this.channel;
        // The null check makes a second detach harmless.
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler(null);
            this.channel = null;
        }
        this.activity = null;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String deviceId;
        if (!call.method.equals("getDeviceId")) {
            if (call.method.equals("getDeviceIdLogs")) {
                // Log text is only written while a new id is derived, so an id served from memory
                // or preferences leaves it unchanged.
                result.success(ClientIdManager.getInstance().logs);
                return;
            } else {
                result.notImplemented();
                return;
            }
        }
        if (this.activity == null) {
            result.error("NO_ACTIVITY", "getDeviceId requires an attached Activity", null);
            return;
        }
        Integer enableOaid = (Integer) call.argument("enableOaid");
        // Only an integer argument exactly equal to 1 turns OAID on; a missing argument or any
        // other number leaves it off.
        boolean needOaid = enableOaid != null && enableOaid == 1;
        ClientIdManager clientIdManager = ClientIdManager.getInstance();
        Context activity = this.activity;
        // A static field, so the id resolved once is shared by every plugin instance in the
        // process.
        if (!TextUtils.isEmpty(ClientIdManager.clientId)) {
            deviceId = ClientIdManager.clientId;
        } else {
            SharedPreferences prefs = activity.getSharedPreferences("AUCLENT", Context.MODE_PRIVATE);
            String id = prefs.getString("client_id_2", null);
            // A stored id equal to this constant is treated like a missing one and regenerated.
            if (!TextUtils.isEmpty(id) && !id.equals("9f89c84a559f573636a47ff8daed0d33")) {
                ClientIdManager.clientId = id;
                deviceId = ClientIdManager.clientId;
            } else {
                String id2 = "";
                if (needOaid) {
                    String id3 = "";
                    try {
                        // Any failure is swallowed and leaves the OAID empty, moving on to the
                        // hardware fallbacks.
                        id3 = new OaidFetcher(activity).fetch(activity);
                    } catch (Exception unused) {
                    }
                    // Resets the log only when OAID is requested; otherwise the later appends
                    // extend whatever text it already held.
                    clientIdManager.logs = "ClientId 1-->" + id3 + "\n";
                    id2 = id3;
                }
                // An all-zero UUID OAID counts as no OAID.
                if (TextUtils.isEmpty(id2) || id2.equals("00000000-0000-0000-0000-000000000000")) {
                    // Fall back through IMEI/MEID, serial, ANDROID_ID and finally the MAC address.
                    String id4 = "";
                    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService("phone");
                    try {
                        if (telephonyManager != null) {
                            if (PermissionCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                                // The test is strictly greater than 26, so API 26 itself takes the
                                // getDeviceId branch; above it, IMEI then MEID for slot 0 are
                                // tried by reflection.
                                if (Build.VERSION.SDK_INT > 26) {
                                    Class<?> telephonyManagerClass = Class.forName("android.telephony.TelephonyManager");
                                    Method getImei = telephonyManagerClass.getMethod("getImei", int.class);
                                    Integer slotIndex = 0;
                                    id4 = (String) getImei.invoke(telephonyManager, slotIndex);
                                    if (TextUtils.isEmpty(id4)) {
                                        Method getMeid = telephonyManagerClass.getMethod("getMeid", int.class);
                                        id4 = (String) getMeid.invoke(telephonyManager, slotIndex);
                                        if (TextUtils.isEmpty(id4)) {
                                            id4 = telephonyManager.getDeviceId();
                                        }
                                    }
                                } else {
                                    id4 = telephonyManager.getDeviceId();
                                }
                            }
                        }
                    } catch (Throwable unused2) {
                        // Missing methods, reflection errors or a SecurityException all end here,
                        // leaving the serial as the next source.
                        id4 = "";
                    }
                    String id5 = id4;
                    if (TextUtils.isEmpty(id5)) {
                        String id6 = "";
                        // Below API 26 the static Build.SERIAL field is read; from 26 on, the
                        // static getSerial method is called by reflection.
                        if (Build.VERSION.SDK_INT < 26) {
                            id6 = Build.SERIAL;
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                Class<?> buildClass = Class.forName("android.os.Build");
                                Method getSerial = buildClass.getMethod("getSerial", new Class[0]);
                                id6 = (String) getSerial.invoke(buildClass, new Object[0]);
                            } catch (Throwable unused3) {
                            }
                        }
                        String id7 = id6;
                        if (TextUtils.isEmpty(id7)) {
                            id7 = Settings.Secure.getString(activity.getContentResolver(), "android_id");
                            if (TextUtils.isEmpty(id7)) {
                                id7 = ClientIdManager.getFallbackId();
                                if (TextUtils.isEmpty(id7)) {
                                    id7 = "";
                                    try {
                                        WifiManager wm = (WifiManager) activity.getSystemService("wifi");
                                        // The MAC is only read when ACCESS_WIFI_STATE is granted;
                                        // otherwise the id stays empty.
                                        if (PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                                            id7 = wm.getConnectionInfo().getMacAddress();
                                        }
                                    } catch (Throwable unused4) {
                                    }
                                }
                            }
                        }
                        id5 = id7;
                    }
                    id2 = id5;
                }
                clientIdManager.logs = clientIdManager.logs + "ClientId 2-->" + id2 + "\n";
                // "unknown" in any letter case also counts as no id, since Android uses that value
                // for unavailable Build fields.
                if (TextUtils.isEmpty(id2) || id2.toLowerCase().equals("unknown")) {
                    // Derive an id from system properties and build information.
                    String baseband = ClientIdManager.getSystemProperty("gsm.version.baseband");
                    String fingerprint = ClientIdManager.getSystemProperty("ro.build.fingerprint");
                    String seed = ClientIdManager.getFallbackId();
                    if (TextUtils.isEmpty(seed)) {
                        String id8 = "";
                        try {
                            // Each of the 13 Build fields adds one digit, its length mod 10; for
                            // example a BRAND of "google" gives 6 and a MODEL of "Pixel 7" gives
                            // 7.
                            id8 = ((((((((((("" + (Build.BOARD.length() % 10)) + (Build.BRAND.length() % 10)) + (Build.CPU_ABI.length() % 10)) + (Build.DEVICE.length() % 10)) + (Build.DISPLAY.length() % 10)) + (Build.HOST.length() % 10)) + (Build.ID.length() % 10)) + (Build.MANUFACTURER.length() % 10)) + (Build.MODEL.length() % 10)) + (Build.PRODUCT.length() % 10)) + (Build.TAGS.length() % 10)) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
                        } catch (Exception unused5) {
                        }
                        seed = id8;
                        if (TextUtils.isEmpty(seed)) {
                            // A time-based seed differs on every derivation; it stays stable only
                            // because the result is persisted below.
                            seed = ClientIdManager.encode(String.valueOf(System.currentTimeMillis()));
                        }
                    }
                    // Mixes the seed with the baseband and build fingerprint properties.
                    id2 = HashCodeKt.combine(seed, baseband, fingerprint);
                }
                clientIdManager.logs = clientIdManager.logs + "ClientId 3-->" + id2 + "\n";
                // Only the encoded form is kept and returned; the raw value appears in the logs
                // alone.
                ClientIdManager.clientId = ClientIdManager.encode(id2);
                clientIdManager.logs = clientIdManager.logs + "ClientId -->" + ClientIdManager.clientId;
                // apply() writes asynchronously, which is enough here because the static field
                // already serves later calls in this process.
                prefs.edit().putString("client_id_2", ClientIdManager.clientId).apply();
                deviceId = ClientIdManager.clientId;
            }
        }
        result.success(deviceId);
    }
}
