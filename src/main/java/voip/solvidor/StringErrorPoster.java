/*
 * Forwards a callback that supplies an exception and a string to the plugin's mainHandler, so the
 * Result is handled on that handler's thread. Kind 0 posts a DispatchTask built from the
 * exception, result, plugin, string and the number 22. Any other kind posts a ValidateApkTask
 * built from the exception, 23, result and string. invoke returns Unit.INSTANCE before the posted
 * task runs.
 */
package voip.solvidor;

import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.camera.session.ValidateApkTask;

import task.DispatchTask;

public final class StringErrorPoster implements Function2 {
    public final int kind;
    public final SolvidorVoicePlugin plugin;
    public final MethodChannel.Result result;

    public StringErrorPoster(SolvidorVoicePlugin plugin, MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public final Object invoke(Object error, Object value) {
        SolvidorVoicePlugin plugin = this.plugin;
        MethodChannel.Result result = this.result;
        switch (kind) {
            case 0: {
                Exception exception = (Exception) error;
                // Both arguments are only cast: a null error or string is passed on as is, while a
                // value that is not a String throws ClassCastException here.
                String text = (String) value;
                Handler handler = plugin.mainHandler;
                DispatchTask task = new DispatchTask(exception, result, plugin, text, 22);
                handler.post((Runnable) task);
                return Unit.INSTANCE;
            }
            default: {
                Exception exception = (Exception) error;
                String text = (String) value;
                Handler handler = plugin.mainHandler;
                ValidateApkTask task = new ValidateApkTask(exception, 23, result, text);
                handler.post((Runnable) task);
                return Unit.INSTANCE;
            }
        }
    }
}
