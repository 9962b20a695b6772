/*
 * Completes a string-returning request over the channel, recording the string or a wrapped error
 * in the given map and sending that map back.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$22 implements FLTMapInterfaces.Result<String> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        // The throwable is not rethrown; failures reach the other side only as this error entry.
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(String str) {
        this.wrapped.put("result", str);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$22(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
