package com.example.flt_qiyu;

import io.flutter.plugin.common.MethodChannel;

/**
 * An after-sales flow that holds the service window: the session it belongs to, the window (sheet
 * or activity) that stays open meanwhile, and the token Dart finishes it with.
 */
public final class AfterSalesSession {
    public long sessionId;
    public Object sheet;
    public Object sessionKey;
    public Object hostActivity;
    public Object token;
    public MethodChannel channel;
}
