/*
 * Completes a request whose answer is a StylePropertyValue: the value or a wrapped error is
 * written into the given map, which then goes out as the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class FLTMapInterfaces$StyleManager$15 implements FLTMapInterfaces.Result<FLTMapInterfaces.StylePropertyValue> {
    public final Map wrapped;
    public final BasicMessageChannel.Reply reply;

    @Override
    public void error(Throwable throwable) {
        this.wrapped.put("error", FLTMapInterfaces.wrapError(throwable));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(FLTMapInterfaces.StylePropertyValue stylePropertyValue) {
        // The value object is stored as is; encoding it for the channel happens in the channel's
        // codec, not here.
        this.wrapped.put("result", stylePropertyValue);
        this.reply.reply(this.wrapped);
    }

    public FLTMapInterfaces$StyleManager$15(Map map, BasicMessageChannel.Reply reply) {
        this.wrapped = map;
        this.reply = reply;
    }
}
