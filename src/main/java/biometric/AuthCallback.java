/*
 * Answers the Flutter call behind one biometric prompt, at most once. On success it takes the
 * signature from the prompt's crypto object, signs the stored payload and returns it as Base64;
 * errors become short error codes. Each handler first checks that the plugin still holds this
 * call's result as pending, then clears the plugin's pending result and prompt before replying.
 */
package biometric;

import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import io.flutter.plugin.common.MethodChannel;

import java.security.Signature;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final PaymentSecurityPlugin paymentSecurityPlugin;
    public final MethodChannel.Result result;
    public final String passwordFallbackLabel;
    public final byte[] payload;

    public AuthCallback(PaymentSecurityPlugin paymentSecurityPlugin, MethodChannel.Result result, String passwordFallbackLabel, byte[] payload) {
        this.paymentSecurityPlugin = paymentSecurityPlugin;
        this.result = result;
        this.passwordFallbackLabel = passwordFallbackLabel;
        this.payload = payload;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        // A mismatch means the call was already answered, for example by cancelAuthentication, so
        // this late callback is dropped.
        if (paymentSecurityPlugin.pendingResult != result) {
            return;
        }
        paymentSecurityPlugin.pendingResult = null;
        paymentSecurityPlugin.prompt = null;
        // Code 13 with a fallback label gives PASSWORD_FALLBACK; code 13 without a label, or 10 or
        // 5, gives CANCELED; any other code gives BIOMETRIC_FAILED.
        result.error(i == 13 && passwordFallbackLabel != null ? "PASSWORD_FALLBACK" : i == 10 || i == 13 || i == 5 ? "CANCELED" : "BIOMETRIC_FAILED", charSequence.toString(), null);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        if (paymentSecurityPlugin.pendingResult != result) {
            return;
        }
        paymentSecurityPlugin.pendingResult = null;
        paymentSecurityPlugin.prompt = null;
        try {
            // Any failure here becomes SIGN_FAILED, including a null crypto object.
            Signature signature = authenticationResult.getCryptoObject().getSignature();
            signature.update(payload);
            result.success(Base64.encodeToString(signature.sign(), 2));
        } catch (Exception unused) {
            result.error("SIGN_FAILED", "Payment signing failed", null);
        }
    }
}
