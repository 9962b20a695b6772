// The device's part for APK signatures in a run: the installed app's signing certificate (set on the
// app's PackageInfo, as a device does at install) and APK files made for the run (aapt), signed with
// APK Signature Scheme v2 (apksig) by that certificate or by another one. The package manager reads
// them as any other APK file (host.ApkArchiveShadow); SigningInfo is a shadow holding set values.
package host;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.android.apksig.ApkSigner;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;

public final class ApkSigning {
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    private static KeyStore.PrivateKeyEntry appKey;

    private ApkSigning() {
    }

    /** Gives the installed app its signing certificate, made once per run. */
    public static void installAppCertificate(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        PackageInfo installed = ((ShadowPackageManager) Shadow.extract(pm)).getInternalMutablePackageInfo(context.getPackageName());
        Signature signature = new Signature(appKey().getCertificate().getEncoded());
        installed.signatures = new Signature[] {signature};
        installed.signingInfo = signingInfo(signature);
    }

    /** Makes dir/name: an APK of packageName (versionCode 2) signed with the app's certificate or a new one. */
    public static File makeApk(File dir, String name, String packageName, boolean appCertificate) throws Exception {
        File manifest = new File(new File(dir, name + ".d"), "AndroidManifest.xml");
        manifest.getParentFile().mkdirs();
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionCode=\"2\" android:versionName=\"2.0\">"
                + "<uses-sdk android:minSdkVersion=\"24\" android:targetSdkVersion=\"35\"/><application/></manifest>")
                .getBytes(StandardCharsets.UTF_8));
        File unsigned = new File(manifest.getParentFile(), "unsigned.apk");
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", FRAMEWORK, "-F", unsigned.getPath());
        KeyStore.PrivateKeyEntry key = appCertificate ? appKey() : newKey(dir, "other");
        ApkSigner.SignerConfig signer = new ApkSigner.SignerConfig.Builder("signer", key.getPrivateKey(),
                Collections.singletonList((X509Certificate) key.getCertificate())).build();
        File apk = new File(dir, name);
        new ApkSigner.Builder(Collections.singletonList(signer)).setInputApk(unsigned).setOutputApk(apk)
                .setMinSdkVersion(24).setV1SigningEnabled(false).setV2SigningEnabled(true).setV3SigningEnabled(false)
                .build().sign();
        return apk;
    }

    static SigningInfo signingInfo(Signature signature) {
        SigningInfo info = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(new Signature[] {signature});
        return info;
    }

    private static synchronized KeyStore.PrivateKeyEntry appKey() throws Exception {
        if (appKey == null) {
            appKey = newKey(Files.createTempDirectory("app-key").toFile(), "app");
        }
        return appKey;
    }

    /** A new RSA key with a self-signed certificate, made by the JDK's keytool. */
    private static KeyStore.PrivateKeyEntry newKey(File dir, String name) throws Exception {
        File store = File.createTempFile(name, ".p12", dir);
        store.delete();
        run(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "password", "-keypass", "password", "-alias", name,
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + name);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "password".toCharArray());
        }
        return new KeyStore.PrivateKeyEntry((PrivateKey) keyStore.getKey(name, "password".toCharArray()),
                keyStore.getCertificateChain(name));
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException(command[0] + " failed: " + output);
        }
    }
}
