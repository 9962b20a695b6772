package com.joyfun.umalltoday;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;

import app.channel.AppChannelHandler;
import app.map2.MapPlugin;
import biometric.PaymentSecurityPlugin;
import app.plugin.MultiTaskHandler;

import com.example.flt_qiyu.FltQiyuPlugin;

import deviceid.DeviceIdPlugin;

import voip.solvidor.SolvidorVoicePlugin;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's start: the Flutter activity that registers the project's plugins and answers the app
 * channel with {@link AppChannelHandler}.
 */
public class MainActivity extends FlutterFragmentActivity {
    public static final String APP_CHANNEL = "com.joyfun.umalltoday/app";
    public static final String ACCOUNT_CANCELLATION_CHANNEL = "com.joyfun.umalltoday/account_cancellation_bridge";

    /** Work that must stay off the UI thread, such as reading a downloaded APK. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // What Flutter's generated plugin registrant does: every plugin of the app, in one place.
        flutterEngine.getPlugins().add(new DeviceIdPlugin());
        flutterEngine.getPlugins().add(new MapPlugin());
        flutterEngine.getPlugins().add(new PaymentSecurityPlugin());
        flutterEngine.getPlugins().add(new SolvidorVoicePlugin());
        flutterEngine.getPlugins().add(new FltQiyuPlugin());
        new MethodChannel(flutterEngine.getDartExecutor(), APP_CHANNEL).setMethodCallHandler(new AppChannelHandler(this));
        new MethodChannel(flutterEngine.getDartExecutor(), ACCOUNT_CANCELLATION_CHANNEL).setMethodCallHandler(new MultiTaskHandler(2, flutterEngine, flutterEngine.getDartExecutor()));
    }

    /** MD5 of the running app's signing certificate, as hex digits. */
    public String getSignatureMd5() {
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            return signatures == null || signatures.length == 0 ? null : signatureMd5(signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The certificate an update must be signed with: the one the installed app is signed with. */
    public String expectedSignatureMd5() {
        return getSignatureMd5();
    }

    public static String signatureMd5(Signature signature) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
