// The device's package manager reading an APK file when getPackageArchiveInfo is asked, as a phone's does:
// package and version by the framework's parser (Robolectric's), the signer by apksig's verifier for the running
// platform level only (the device judges for itself, not for every level from the APK's minSdkVersion), since
// Robolectric's parser collects no signers (v1: no native jar reader; v2: its memory-mapped reader needs
// Android's DirectByteBuffer). signatures and signingInfo are set only when the APK verifies. Robolectric
// keeps every APK it has loaded by path (ApkAssetsCache) where a phone opens the file anew, so that
// entry is dropped first: a file rewritten since is read as it is now.
package host;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.android.apksig.ApkVerifier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.res.android.ApkAssetsCache;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
@SuppressWarnings("unchecked")
public class ApkArchiveShadow extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        forget(path);
        int signers = flags & (PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES);
        PackageInfo info = super.getPackageArchiveInfo(path, flags & ~signers);
        if (info == null || signers == 0) {
            return info;
        }
        try {
            ApkVerifier.Result verified = new ApkVerifier.Builder(new File(path))
                    .setMinCheckedPlatformVersion(Build.VERSION.SDK_INT)
                    .setMaxCheckedPlatformVersion(Build.VERSION.SDK_INT)
                    .build().verify();
            if (verified.isVerified()) {
                Signature signature = new Signature(verified.getSignerCertificates().get(0).getEncoded());
                if ((flags & PackageManager.GET_SIGNATURES) != 0) {
                    info.signatures = new Signature[] {signature};
                }
                if ((flags & PackageManager.GET_SIGNING_CERTIFICATES) != 0) {
                    info.signingInfo = ApkSigning.signingInfo(signature);
                }
            }
        } catch (Exception e) {
            // not a signed APK that apksig reads: no signers, as the framework answers for it
        }
        return info;
    }

    private static void forget(String path) {
        try {
            Field cache = ApkAssetsCache.class.getDeclaredField("cachedApkAssetsPtrs");
            cache.setAccessible(true);
            ((Map<ApkAssetsCache.Key, Long>) cache.get(null)).keySet().removeIf(key -> key.path().equals(path));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
