/*
 * Serves a method channel that manages Android Keystore EC signing keys, whose aliases must match
 * a fixed pattern, and signs payloads with them. Every call except the availability check and
 * cancel first validates the alias. deleteKey and hasKey then act directly, while publicKey and
 * sign also require the biometric flag to agree with the alias suffix. Device keys sign at once;
 * biometric keys sign only through a BiometricPrompt whose AuthCallback replies later. The
 * pendingResult and prompt fields hold the single in-flight prompt and are shared with
 * AuthCallback and cancelAuthentication, which answer that call and clear both fields.
 */
package biometric;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public class PaymentSecurityPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    /**
     * Null when no activity is attached or the attached one is not a FragmentActivity; biometric
     * signing then replies UNAVAILABLE.
     */
    public FragmentActivity activity;
    public Context context;
    public MethodChannel channel;
    public BiometricPrompt prompt;
    /**
     * Non-null only while a biometric sign call waits on its prompt. While set, it blocks a second
     * prompt, and AuthCallback compares against it by identity to ignore stale callbacks.
     */
    public MethodChannel.Result pendingResult;

    public PaymentSecurityPlugin() {
    }

    /**
     * Clears pendingResult before cancelling the prompt, so the error callback from the cancelled
     * prompt sees a mismatch in AuthCallback and does nothing; the waiting call is answered here
     * with CANCELED instead. With nothing pending, it only drops the prompt reference.
     */
    public final void cancelAuthentication() {
        MethodChannel.Result result = this.pendingResult;
        this.pendingResult = null;
        BiometricPrompt prompt = this.prompt;
        if (prompt != null) {
            // Dismiss any biometric prompt that is still showing
            prompt.cancelAuthentication();
        }
        this.prompt = null;
        if (result != null) {
            result.error("CANCELED", "Authentication canceled", null);
        }
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        boolean z = activityPluginBinding.getActivity() instanceof FragmentActivity;
        this.activity = z ? (FragmentActivity) activityPluginBinding.getActivity() : null;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The availability check and the prompt's executor both read context, so method calls
        // depend on this having run.
        this.context = flutterPluginBinding.getApplicationContext();
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "umall/balance_payment_security");
        this.channel.setMethodCallHandler(this);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        // Detaching answers any in-flight prompt with CANCELED, so that call does not stay
        // unanswered.
        cancelAuthentication();
        this.activity = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // A configuration change also cancels the prompt; onReattachedToActivityForConfigChanges
        // stores the new activity afterwards.
        onDetachedFromActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        cancelAuthentication();
        this.channel.setMethodCallHandler(null);
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            if (call.method.equals("available")) {
                // 15: strong biometrics only; 0 means they can be used
                result.success(BiometricManager.from(this.context).canAuthenticate(15) == 0);
                return;
            }
            if (call.method.equals("cancel")) {
                cancelAuthentication();
                result.success(null);
                return;
            }
            // From here on a valid alias is required: the fixed prefix, exactly 64 lowercase hex
            // digits, then _device or _biometric. Any other value throws, and the generic catch
            // answers KEY_UNAVAILABLE.
            String alias = (String) call.argument("alias");
            if (alias == null || !alias.matches("umall_balance_[a-f0-9]{64}_(device|biometric)")) {
                throw new IllegalArgumentException("Invalid key alias");
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // deleteKey and hasKey skip the biometric flag check, so they accept either alias kind
            // with any flag.
            if (call.method.equals("deleteKey")) {
                keyStore.deleteEntry(alias);
                result.success(null);
                return;
            }
            if (call.method.equals("hasKey")) {
                result.success(keyStore.containsAlias(alias));
                return;
            }
            // A missing argument counts as false. For example, an alias ending in _device with
            // biometric true fails the next check and is answered KEY_UNAVAILABLE.
            boolean biometric = Boolean.TRUE.equals(call.argument("biometric"));
            if (biometric != alias.endsWith("_biometric")) {
                throw new IllegalArgumentException("Invalid key purpose");
            }
            if (call.method.equals("publicKey")) {
                if (biometric && keyStore.containsAlias(alias)) {
                    // Drop a biometric key that can no longer be used so a fresh one is generated
                    try {
                        // Only KeyPermanentlyInvalidatedException is caught here; any other
                        // initSign failure reaches the outer handlers.
                        Signature.getInstance("SHA256withECDSA")
                                .initSign((PrivateKey) keyStore.getKey(alias, null));
                    } catch (KeyPermanentlyInvalidatedException invalidated) {
                        keyStore.deleteEntry(alias);
                    }
                }
                // A key is generated only when absent, so repeated publicKey calls return the same
                // public key.
                if (!keyStore.containsAlias(alias)) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                            .setDigests("SHA-256").setUserAuthenticationRequired(biometric);
                    if (biometric) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            io.flutter.view.a_2.n(builder);
                        } else {
                            // Before API 30, a validity of -1 requires authentication for every
                            // use of the key.
                            builder.setUserAuthenticationValidityDurationSeconds(-1);
                        }
                        // A new biometric enrollment invalidates the key. publicKey then
                        // regenerates it, and sign answers KEY_INVALIDATED.
                        builder.setInvalidatedByBiometricEnrollment(true);
                    }
                    generator.initialize(builder.build());
                    generator.generateKeyPair();
                }
                // The public key is read from the key entry's certificate, and its encoded form is
                // returned as Base64.
                result.success(Base64.encodeToString(keyStore.getCertificate(alias).getPublicKey()
                        .getEncoded(), 2));
                return;
            }
            if (!call.method.equals("sign")) {
                result.notImplemented();
                return;
            }
            // Unlike publicKey, sign never creates a key.
            if (!keyStore.containsAlias(alias)) {
                result.error("KEY_MISSING", "Payment key unavailable", null);
                return;
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // For an invalidated key this throws KeyPermanentlyInvalidatedException, which the
            // first catch turns into deleting the key and replying KEY_INVALIDATED.
            signature.initSign((PrivateKey) keyStore.getKey(alias, null));
            // The payload arrives as Base64 and is decoded before either signing path uses it.
            byte[] payload = Base64.decode((String) call.argument("payload"), 0);
            if (!biometric) {
                signature.update(payload);
                result.success(Base64.encodeToString(signature.sign(), 2));
                return;
            }
            // Biometric keys sign only after the user confirms; one prompt at a time
            if (this.activity != null && this.pendingResult == null) {
                String passwordFallbackLabel = (String) call.argument("passwordFallbackLabel");
                // Claimed before the prompt is shown, so a second sign call made while this one
                // waits gets UNAVAILABLE.
                this.pendingResult = result;
                this.prompt = new BiometricPrompt(this.activity, ContextCompat.getMainExecutor(this.context),
                        new AuthCallback(this, result, passwordFallbackLabel, payload));
                BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
                promptInfoBuilder.setTitle((String) call.argument("reason"));
                promptInfoBuilder.setAllowedAuthenticators(15);
                // Without a fallback label, the negative button uses the platform's cancel string.
                promptInfoBuilder.setNegativeButtonText(passwordFallbackLabel == null
                        ? this.context.getString(android.R.string.cancel) : passwordFallbackLabel);
                BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
                // The initialised signature goes in as the crypto object and comes back to
                // AuthCallback on success.
                this.prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));
                return;
            }
            // Reached for a biometric key when no FragmentActivity is attached or another prompt
            // is still pending.
            result.error("UNAVAILABLE", "Authentication unavailable", null);
        } catch (KeyPermanentlyInvalidatedException invalidated) {
            // The key was invalidated (e.g. by a biometric enrollment change): remove it
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                String alias = (String) call.argument("alias");
                if (alias == null || !alias.matches("umall_balance_[a-f0-9]{64}_(device|biometric)")) {
                    throw new IllegalArgumentException("Invalid key alias");
                }
                // Deletion errors are swallowed so the call still gets its KEY_INVALIDATED reply.
                keyStore.deleteEntry(alias);
            } catch (Exception ignored) {
            }
            // pendingResult may already hold this result if the failure came after it was set;
            // clearing it keeps later sign calls from being refused as UNAVAILABLE.
            if (this.pendingResult == result) {
                this.pendingResult = null;
            }
            result.error("KEY_INVALIDATED", "Payment key must be enrolled again", null);
        } catch (Exception e) {
            if (this.pendingResult == result) {
                this.pendingResult = null;
            }
            result.error("KEY_UNAVAILABLE", "Payment security unavailable", null);
        }
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        onAttachedToActivity(activityPluginBinding);
    }
}
