/*
 * Runs one deferred call chosen by kind, with target and argument as its two operands. The
 * constructor only stores the three values, and run performs the call. Kinds 0 through 28 each
 * cast target and argument to the types that case needs. Any other kind falls to the default
 * branch, which sends an error string to an event sink. The camera cases share state on their
 * processor target: a counter raised per surface request, an executor, and a map from outputs to
 * their surfaces.
 */
package com.qiyukf.nimlib.dispatch;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.qiyukf.nimlib.net.trace.TraceRoute;
import com.qiyukf.nimlib.sdk.NotificationFoldStyle;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.webview.HCaptchaJSInterface;
import com.solvidor.android_core.AndroidCallbackHandler;
import com.solvidor.android_core.BasicHTTPClient$request$1;
import com.solvidor.android_core.SocketClient;
import com.solvidor.android_core.VGClientConfig;
import com.solvidor.android_core.VGConfigImpl;
import com.solvidor.android_core.VGSessionImpl;
import com.solvidor.clientcore.core.api.PushInvite;
import com.solvidor.voice.api.VGVoiceAPIImpl;

import app.camera.session.n3_2;

import d1.o_2;

import d8.r_2;

import g0.g1_2;
import g0.h1_2;

import io.flutter.plugin.common.EventChannel;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.camera2.g2_2;

import org.json.JSONObject;

import wy.q0_2;

import y.p_2;

/**
 * Runs one of several deferred calls; {@code kind} selects which one.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 28 reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver or first operand of the chosen call; its required type depends on kind, and a
     * mismatch throws ClassCastException only when run casts it.
     */
    public final Object target;
    /**
     * Second operand of the chosen call; kind 28 hands it to the event sink unchanged.
     */
    public final Object argument;

    /**
     * No pairing of kind with operand types is checked here.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case ends in return, so one invocation performs exactly one call.
        switch (this.kind) {
            case 0:
                d_2.c((d_2) this.target, (NotificationFoldStyle) this.argument);
                return;
            case 1:
                com.qiyukf.nimlib.i.f_2 receiver = (com.qiyukf.nimlib.i.f_2) this.target;
                com.qiyukf.nimlib.i.f_2.b(receiver, (String) this.argument);
                return;
            case 2:
                com.qiyukf.nimlib.i.f_2 receiver2 = (com.qiyukf.nimlib.i.f_2) this.target;
                com.qiyukf.nimlib.i.c.b_2 item = (com.qiyukf.nimlib.i.c.b_2) this.argument;
                com.qiyukf.nimlib.i.f_2.a(receiver2, item);
                return;
            case 3:
                com.qiyukf.nimlib.i.f_2 receiver3 = (com.qiyukf.nimlib.i.f_2) this.target;
                com.qiyukf.nimlib.i.d.a_2 entry = (com.qiyukf.nimlib.i.d.a_2) this.argument;
                com.qiyukf.nimlib.i.f_2.d(receiver3, entry);
                return;
            case 4:
                TraceRoute traceRoute = (TraceRoute) this.target;
                String text = (String) this.argument;
                TraceRoute.c(traceRoute, text);
                return;
            case 5:
                View bottomOperation = (View) this.target;
                com.qiyukf.unicorn.m.g_2.b(bottomOperation, (View) this.argument);
                return;
            case 6:
                HCaptchaJSInterface jsInterface = (HCaptchaJSInterface) this.target;
                HCaptchaError error = (HCaptchaError) this.argument;
                HCaptchaJSInterface.a(jsInterface, error);
                return;
            case 7:
                HCaptchaJSInterface jsInterface2 = (HCaptchaJSInterface) this.target;
                String message = (String) this.argument;
                HCaptchaJSInterface.d(jsInterface2, message);
                return;
            case 8:
                AndroidCallbackHandler.a((List) this.target, (Function1) this.argument);
                return;
            case 9:
                BasicHTTPClient$request$1.a((Function2) this.target, (IOException) this.argument);
                return;
            case 10:
                BasicHTTPClient$request$1.b((Function2) this.target, (q0_2) this.argument);
                return;
            case 11:
                SocketClient.a((SocketClient) this.target, this.argument);
                return;
            case 12:
                SocketClient.c((SocketClient) this.target, (JSONObject) this.argument);
                return;
            case 13:
                VGConfigImpl.a((VGConfigImpl) this.target, (VGClientConfig) this.argument);
                return;
            case 14:
                VGSessionImpl.a((VGSessionImpl) this.target, (Function1) this.argument);
                return;
            case 15:
                VGVoiceAPIImpl.k((VGVoiceAPIImpl) this.target, (PushInvite) this.argument);
                return;
            case 16:
                p_2 callbackHolder = (p_2) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.argument;
                // Reports the session as aborted to the holder's field a, passing -1 as the
                // sequence id.
                callbackHolder.a.onCaptureSequenceAborted(session, -1);
                return;
            case 17:
                ((g1_2) this.target).j((h1_2) this.argument);
                return;
            case 18:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 19:
                n3_2 guardedExecutor = (n3_2) this.target;
                Runnable task = (Runnable) this.argument;
                ThreadLocal runningFlag = guardedExecutor.d;
                // The flag is set on the current thread only while the task runs. The finally
                // removes it even if the task throws, so later work on the same thread does not
                // see a stale value.
                runningFlag.set(Boolean.TRUE);
                try {
                    task.run();
                } finally {
                    runningFlag.remove();
                }
                return;
            case 20:
                d1.f_2 processor = (d1.f_2) this.target;
                o_2 output = (o_2) this.argument;
                // Asks the output for a surface on the processor's executor with a callback tagged
                // 0; kind 26 does the same with tag 1 for the dual processor.
                Surface outputSurface = output.b(processor.c, new d1.c_2(0, processor, output));
                processor.a.l(outputSurface);
                // Records the surface under its output; putting the same output again replaces the
                // earlier surface.
                processor.h.put(output, outputSurface);
                return;
            case 21:
                d1.f_2 processor2 = (d1.f_2) this.target;
                g2_2 surfaceRequest = (g2_2) this.argument;
                // Counts surface requests handled by this processor before the renderer is
                // touched.
                processor2.i++;
                d1.h_2 renderer = processor2.a;
                // These calls use the renderer's atomic flag and thread before any texture is
                // created from the renderer's texture name.
                f1.j_2.d(true, (AtomicBoolean) renderer.c);
                f1.j_2.c((Thread) renderer.e);
                int textureName = renderer.a;
                SurfaceTexture texture = new SurfaceTexture(textureName);
                Size size = surfaceRequest.b;
                // The buffer takes the requested size, e.g. a 1920x1080 request gives a 1920x1080
                // default buffer.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                x0.c_2 executor = processor2.c;
                surfaceRequest.b(executor, new com.facebook.imagepipeline.cache.d_2(23, processor2, surfaceRequest));
                // Hands the surface to the request on the shared executor; the callback captures
                // the processor, request, texture and surface.
                surfaceRequest.a(surface, executor, new d1.e_2(processor2, surfaceRequest, texture, surface));
                // Frame notifications go to the processor itself, delivered through its field d.
                texture.setOnFrameAvailableListener(processor2, processor2.d);
                return;
            case 22:
                ((d1.f_2) this.target).k.add((d1.a_2) this.argument);
                return;
            case 23:
                o_2 output2 = (o_2) this.target;
                ((i6.a_2) ((AtomicReference) this.argument).get()).accept(new n0.h_2(output2));
                return;
            case 24:
                r_2 resourceLoader = (r_2) this.target;
                d8.k_2 request = (d8.k_2) this.argument;
                lb.i_2 holder = resourceLoader.c;
                Uri playlistUri = request.m;
                ((e8.b_2) ((d8.l_2) holder.a).b.d.get(playlistUri)).f(true);
                return;
            case 25:
                e1.e_2 dualProcessor = (e1.e_2) this.target;
                g2_2 dualRequest = (g2_2) this.argument;
                dualProcessor.e++;
                e1.c_2 dualRenderer = dualProcessor.a;
                boolean primary = dualRequest.e;
                Size dualSize = dualRequest.b;
                f1.j_2.d(true, (AtomicBoolean) dualRenderer.c);
                f1.j_2.c((Thread) dualRenderer.e);
                // Primary requests bind texture name n and others texture name o; e.g. primary
                // false selects o.
                int dualTextureName = primary ? dualRenderer.n : dualRenderer.o;
                SurfaceTexture dualTexture = new SurfaceTexture(dualTextureName);
                dualTexture.setDefaultBufferSize(dualSize.getWidth(), dualSize.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                dualRequest.a(dualSurface, dualProcessor.c, new e1.d_2(dualProcessor, dualTexture, dualSurface));
                // Only the non-primary texture gets a frame listener; the primary texture is just
                // stored in field i.
                if (primary) {
                    dualProcessor.i = dualTexture;
                } else {
                    dualProcessor.j = dualTexture;
                    dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.d);
                }
                return;
            case 26:
                e1.e_2 dualProcessor2 = (e1.e_2) this.target;
                o_2 dualOutput = (o_2) this.argument;
                Surface dualOutputSurface = dualOutput.b(dualProcessor2.c, new d1.c_2(1, dualProcessor2, dualOutput));
                dualProcessor2.a.l(dualOutputSurface);
                dualProcessor2.h.put(dualOutput, dualOutputSurface);
                return;
            case 27:
                e8.b_2 bundle = (e8.b_2) this.target;
                Uri uri = (Uri) this.argument;
                // Clears flag i before g runs with the URI.
                bundle.i = false;
                bundle.g(uri);
                return;
            case 28:
                EventChannel.EventSink eventSink = ((eu.d_2) this.target).a;
                // With no sink set, the value is dropped.
                if (eventSink != null) {
                    eventSink.success(this.argument);
                    return;
                }
                return;
            // Handles every kind not matched above, including negative values, as a barcode
            // scanner error sent with a fixed code and no details.
            default:
                eu.d_2 scannerHandler = (eu.d_2) this.target;
                String errorMessage = (String) this.argument;
                EventChannel.EventSink eventSink2 = scannerHandler.a;
                if (eventSink2 != null) {
                    eventSink2.error("MOBILE_SCANNER_BARCODE_ERROR", errorMessage, null);
                    return;
                }
                return;
        }
    }
}
