/*
 * Turns a failure callback into a Runnable posted to the plugin's mainHandler, so the pending
 * MethodChannel.Result is answered on that handler's thread. The int kind picks which Runnable is
 * built. invoke returns Unit.INSTANCE at once, and the reply happens later when the posted
 * Runnable runs.
 */
package voip.solvidor;

import android.os.Handler;

import app.bridge.BiometricPromptInfo;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorPoster implements Function1 {
    // 0 reports a reject, 2 a session deletion, anything else a hangup
    public final int kind;
    public final SolvidorVoicePlugin plugin;
    public final MethodChannel.Result result;

    public ErrorPoster(SolvidorVoicePlugin plugin, MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public final Object invoke(Object error) {
        SolvidorVoicePlugin plugin = this.plugin;
        MethodChannel.Result result = this.result;
        switch (kind) {
            case 0: {
                // The argument is only cast, so a null error passes through and the posted
                // runnable chooses between success and error.
                Exception exception = (Exception) error;
                Handler handler = plugin.mainHandler;
                SessionResultRunnable runnable = new SessionResultRunnable(plugin, exception, result, 0);
                handler.post((Runnable) runnable);
                return Unit.INSTANCE;
            }
            // Kind 1 is the one branch that posts a BiometricPromptInfo, built from the exception
            // and result alone, without the plugin.
            case 1: {
                Exception exception = (Exception) error;
                Handler handler = plugin.mainHandler;
                BiometricPromptInfo runnable = new BiometricPromptInfo(exception, result, 1);
                handler.post((Runnable) runnable);
                return Unit.INSTANCE;
            }
            case 2: {
                Exception exception = (Exception) error;
                Handler handler = plugin.mainHandler;
                SessionResultRunnable runnable = new SessionResultRunnable(exception, result, plugin);
                handler.post((Runnable) runnable);
                return Unit.INSTANCE;
            }
            // Kinds other than 0, 1 and 2 become SessionResultRunnable kind 1; kind 3, for
            // example, reaches its hangup branch.
            default: {
                Exception exception = (Exception) error;
                Handler handler = plugin.mainHandler;
                SessionResultRunnable runnable = new SessionResultRunnable(plugin, exception, result, 1);
                handler.post((Runnable) runnable);
                return Unit.INSTANCE;
            }
        }
    }

}
