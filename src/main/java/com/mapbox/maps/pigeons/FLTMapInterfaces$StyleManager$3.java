/*
 * Delivers a string answer or an error for one asynchronous call, writing it into the caller's map
 * and replying with that map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$3 implements FLTMapInterfaces.Result<String> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(String str) {
        // The string goes under "result" unchanged, and the reply is sent right after the put.
        this.wrapped.put("result", str);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$3(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
