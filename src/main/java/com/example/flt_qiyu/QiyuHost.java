package com.example.flt_qiyu;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

/**
 * What the SDK's event handlers need from the plugin: its context and its channel to Dart.
 */
public interface QiyuHost {
    Context getContext();

    MethodChannel getChannel();
}
