/*
 * A Runnable that stores one deferred call as a target, two object arguments and a long, then
 * picks the call by type when run. Types 0 to 3 forward to an existing static or handler method.
 * Type 4 starts FlutterLoader initialization with the context from Logger2 and, once that
 * completes, posts a type 5 task on the given Handler. Type 5, like any unlisted type, falls to
 * the default branch, which runs a Dart background callback in a new FlutterEngine unless the
 * channel has already started.
 */
package com.qiyukf.nimlib.apm.event;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.util.Log;

import bridge.ChannelRequest;
import bridge.ChannelResponse;
import bridge.FloatAnimator;
import bridge.ResultHandler;

import channel.BackgroundChannel;

import gesture.MotionEventWrapper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundExecutor;
import io.flutter.view.FlutterCallbackInformation;

import java.util.Map;
import java.util.Objects;

import messaging.ChannelNames;

import app.util.Logger2;

public final class BackgroundTask implements Runnable {

    /**
     * The runtime type depends on type: ApmEventHandler for 0, ResultHandler for 1 and 2, the
     * messaging background executor for 3, BackgroundChannel for 4 and above. A mismatch throws
     * ClassCastException in run.
     */
    public final Object target;

    public final int type;

    public final Object arg1;
    public final Object arg2;
    public final long longArg;

    public BackgroundTask(ResultHandler resultHandler, ChannelRequest request, long longArg, FloatAnimator animator, int type) {
        this.type = type;
        this.target = resultHandler;
        this.arg1 = request;
        this.longArg = longArg;
        this.arg2 = animator;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // For type 0, arg1 must be a String and arg2 a Map.
                ApmEventHandler.reportEvent((ApmEventHandler) this.target, (String) this.arg1, (Map) this.arg2, this.longArg);
                return;
            case 1:
                ((ResultHandler) this.target).handleResponse((ChannelRequest) this.arg1, this.longArg, (ChannelResponse) this.arg2);
                return;
            case 2:
                ((ResultHandler) this.target).handleMotionEvent((ChannelRequest) this.arg1, this.longArg, (MotionEventWrapper) this.arg2);
                return;
            case 3:
                FlutterFirebaseMessagingBackgroundExecutor.a((FlutterFirebaseMessagingBackgroundExecutor) this.target, (FlutterLoader) this.arg1, (FlutterShellArgs) this.arg2, this.longArg);
                return;
            case 4: {
                final BackgroundChannel backgroundChannel = (BackgroundChannel) this.target;
                final Handler handler = (Handler) this.arg1;
                final Context context = (Context) this.arg2;
                final FlutterLoader flutterLoader = new FlutterLoader();
                Context appContext = Logger2.getContext();
                // Throws NullPointerException before initialization starts if Logger2 has no
                // context.
                Objects.requireNonNull(appContext);
                flutterLoader.startInitialization(appContext);
                // once initialized, start the background engine (type 5)
                flutterLoader.ensureInitializationCompleteAsync(Logger2.getContext(), null, handler,
                        new BackgroundTask(backgroundChannel, flutterLoader, context, this.longArg, 5));
                return;
            }
            default: {
                final Context context = (Context) this.arg2;
                final FlutterLoader flutterLoader = (FlutterLoader) this.arg1;
                final BackgroundChannel backgroundChannel = (BackgroundChannel) this.target;
                Log.i("b", "Starting Background Runner");
                String bundlePath = flutterLoader.findAppBundlePath();
                AssetManager assets = context.getAssets();
                // When the channel is already started, no engine or channel is created and the
                // task does nothing.
                if (!backgroundChannel.started.get()) {
                    backgroundChannel.engine = new FlutterEngine(context);
                    // longArg is used as a callback handle, resolved here to the Dart callback
                    // information that is then run.
                    FlutterCallbackInformation callbackInformation = FlutterCallbackInformation.lookupCallbackInformation(longArg);
                    DartExecutor dartExecutor = backgroundChannel.engine.getDartExecutor();
                    MethodChannel methodChannel = new MethodChannel(dartExecutor, ChannelNames.BACKGROUND_MESSAGE_CHANNEL.getChannelName());
                    backgroundChannel.methodChannel = methodChannel;
                    // The handler is attached before the Dart callback executes, so calls the Dart
                    // side makes on this channel as it starts are received.
                    methodChannel.setMethodCallHandler(backgroundChannel);
                    dartExecutor.executeDartCallback(new DartExecutor.DartCallback(assets, bundlePath, callbackInformation));
                }
                return;
            }
        }
    }

    /**
     * General constructor used for the chained type 5 task, where the arguments are a loader and a
     * context rather than a request and an animator.
     */
    public BackgroundTask(Object target, Object arg1, Object arg2, long longArg, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.longArg = longArg;
    }
}
