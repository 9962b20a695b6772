package com.example.flt_qiyu;

import io.flutter.plugin.common.MethodChannel;

/**
 * What holds the plugin's channel: the sheet sends its events to Dart through it.
 */
public abstract class ChannelHost {
    public MethodChannel channel;
}
