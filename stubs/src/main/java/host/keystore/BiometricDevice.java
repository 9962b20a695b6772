// Stands in for the device's biometric sensor and the user at it, in runs and tests: a Robolectric
// shadow of the platform BiometricPrompt that answers each prompt as the script said (succeed, fail,
// cancel, fallback: the negative button; none leaves it showing), hands back the CryptoObject it was given as the platform does,
// and on success gives the AndroidKeyStore stand-in the auth token for the prompt's key operation.
package host.keystore;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

@Implements(value = BiometricPrompt.class, minSdk = 30)
public class BiometricDevice {
    @RealObject
    private BiometricPrompt prompt;

    /** What the user does at the next prompts: succeed, fail, cancel, fallback, or none (nothing). */
    public static volatile String outcome = "none";

    /** A new device for a run or a test: an empty keystore, a biometric enrolled, nobody acting. */
    public static void setUp() {
        AndroidKeyStore.install();
        outcome = "none";
    }

    /** A script's biometric line: succeed, fail, cancel, fallback, none, or enroll (a new biometric). */
    public static void act(String what) {
        if (what.equals("enroll")) {
            AndroidKeyStore.enrolled();
        } else if (!what.matches("succeed|fail|cancel|fallback|none")) {
            throw new IllegalArgumentException("biometric succeed|fail|cancel|fallback|none|enroll, not " + what);
        } else {
            outcome = what;
        }
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        boolean[] answered = new boolean[1];
        cancel.setOnCancelListener(() -> {
            if (!answered[0]) {
                answered[0] = true;
                executor.execute(() -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED,
                        "Authentication canceled"));
            }
        });
        String what = outcome;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answered[0] || what.equals("none")) {
                return;
            }
            answered[0] = true;
            switch (what) {
                case "succeed":
                    AndroidKeyStore.authenticated(crypto == null ? null : crypto.getSignature());
                    BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(
                            BiometricPrompt.AuthenticationResult.class,
                            ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                            ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
                    executor.execute(() -> callback.onAuthenticationSucceeded(result));
                    break;
                case "fail":
                    // Not recognised, until the sensor locks out
                    executor.execute(() -> {
                        callback.onAuthenticationFailed();
                        callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT,
                                "Too many attempts. Try again later.");
                    });
                    break;
                case "fallback": {
                    Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
                    Executor buttonExecutor = ReflectionHelpers.getField(button, "executor");
                    DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
                    buttonExecutor.execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
                    break;
                }
                default: // cancel
                    executor.execute(() -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                            "Authentication canceled by user"));
            }
        });
    }
}
