/*
 * Answers a channel request for an operation that returns nothing, reporting success or failure
 * through the map it was given.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$19 implements FLTMapInterfaces.Result<Void> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        // The error value comes from wrapError; this class does not inspect the throwable itself.
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$19(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
