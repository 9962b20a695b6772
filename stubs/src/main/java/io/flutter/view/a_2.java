// Stands in for a renamed API-30 helper of the app's build (no real class of this name): it sets a
// biometric key's user authentication to a strong biometric for every use (timeout 0).
package io.flutter.view;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class a_2 {
    private a_2() {
    }

    public static void n(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
